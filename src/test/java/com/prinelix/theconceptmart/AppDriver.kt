/*
 * Test helpers that start MainActivity under Robolectric after setting up ShopApiStandIn, the
 * network state and the camera permission, then drive the scan flow. launch prepares and builds
 * the activity, and currentFragment walks from the nav host to the fragment it shows. scanDetails
 * hands text to CameraStandIn.scan and polls the main looper until the details binding has either
 * a product or the not-found flag.
 */
package com.prinelix.theconceptmart

import android.Manifest
import android.net.NetworkCapabilities
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinelix.theconceptmart.databinding.FragmentProductDetailsBinding
import com.prinelix.theconceptmart.stubs.CameraStandIn
import com.prinelix.theconceptmart.stubs.NetworkStandIn
import com.prinelix.theconceptmart.stubs.ShopApiStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Runs the app as it joins itself (TaggOneApplication's Koin, MainActivity, its nav graph)
// against the stand-ins in stubs/.
object AppDriver {

    /**
     * The network value goes to NetworkStandIn.set unchanged; the default is Wi-Fi, and the
     * offline test passes null.
     */
    fun launch(network: Int? = NetworkCapabilities.TRANSPORT_WIFI): MainActivity {
        ShopApiStandIn.use()
        val app = RuntimeEnvironment.getApplication()
        NetworkStandIn.set(app, network)
        // Granting CAMERA up front lets ScanFragment open the camera in surfaceCreated without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // setup drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms, advancing the paused clock.
     */
    fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Shows [text]'s QR code to the camera and waits for the details screen to show its answer. */
    fun MainActivity.scanDetails(text: String): FragmentProductDetailsBinding {
        // Lets the scan screen finish starting before the text is passed on.
        idle()
        CameraStandIn.scan(this, text)
        // Up to 200 rounds of idle plus a 20 ms sleep, at least 4 s of wall time, before giving
        // up.
        repeat(200) {
            idle()
            val binding = currentFragment().view?.let { DataBindingUtil.getBinding<FragmentProductDetailsBinding>(it) }
            // A product or a true productNotfound each count as an answer, so either one ends the
            // wait.
            if (binding?.product != null || binding?.productNotfound == true) {
                // Flushes pending binding work, so the views hold the bound values before the
                // caller reads them.
                binding.executePendingBindings()
                idle()
                return binding
            }
            // A real sleep lets work on other threads progress between looper runs.
            Thread.sleep(20)
        }
        throw AssertionError("the details screen did not answer")
    }
}
