// The README's start command (host side only): runs the app under Robolectric, the host here,
// the way Android starts it, from its launcher activity SplashActivity, with the shop API
// stand-in running and the app pointed at it. -Dscan=<product link or slug> shows that QR code
// to the camera stand-in; -Dnetwork=none starts the device without a network. For each screen
// it prints what the user sees and writes a PNG screenshot under target/screens/.
package com.prinelix.theconceptmart.stubs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prinelix.theconceptmart.MainActivity
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.SplashActivity
import com.prinelix.theconceptmart.databinding.FragmentProductDetailsBinding
import com.prinelix.theconceptmart.viewmodels.MainViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        ShopApiStandIn.use()
        val app = RuntimeEnvironment.getApplication()
        val network = if (System.getProperty("network") == "none") null else NetworkCapabilities.TRANSPORT_WIFI
        NetworkStandIn.set(app, network)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        val activity = main.setup().get()
        idle()
        show(activity, "scan")

        val text = System.getProperty("scan") ?: return
        println("scanning: $text")
        CameraStandIn.scan(activity, text)
        for (i in 0 until 100) {
            idle()
            val title = activity.findViewById<TextView>(R.id.pTitle)
            if (title?.text?.isNotEmpty() == true || notFoundShown(activity)) break
            Thread.sleep(50)
        }
        val details = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        details.getViewModel<MainViewModel>().errorText.value?.let { println("error: $it") }
        DataBindingUtil.getBinding<FragmentProductDetailsBinding>(details.requireView())?.selectedUrlPicture?.let { url ->
            println("picture: $url")
            val picture = activity.findViewById<ImageView>(R.id.imageView2)
            for (i in 0 until 100) {
                idle()
                if (picture.drawable !is CircularProgressDrawable) break
                Thread.sleep(50)
            }
            picture.drawable?.draw(Canvas()) // the crossfade's clock starts at its first draw
            idle()
        }
        show(activity, "details")
    }

    private fun idle() {
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun notFoundShown(activity: Activity) = texts(activity.window.decorView).contains(activity.getString(R.string.product_not_found))

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity, screen: String) {
        println("== $screen screen")
        println("toolbar title: ${(activity as AppCompatActivity).supportActionBar?.title}")
        texts(activity.window.decorView).forEach { println("text: $it") }
        activity.findViewById<RecyclerView>(R.id.rvColors)?.takeIf { it.isShown }?.let {
            println("colour swatches: ${it.adapter?.itemCount ?: 0}")
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
