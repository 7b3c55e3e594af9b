/*
 * End-to-end Robolectric tests of the app: splash to main, scanning a code into the details
 * screen, the details content and swatches, not-found and offline handling, the chat and share
 * buttons, and back navigation with the double-press exit. Most tests start through
 * AppDriver.launch and reach the details screen with scanDetails. stopKoin after each test clears
 * the global Koin context, so the next test can start the app again.
 */
package com.prinelix.theconceptmart

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prinelix.theconceptmart.AppDriver.currentFragment
import com.prinelix.theconceptmart.AppDriver.idle
import com.prinelix.theconceptmart.AppDriver.launch
import com.prinelix.theconceptmart.AppDriver.scanDetails
import com.prinelix.theconceptmart.databinding.FragmentProductDetailsBinding
import com.prinelix.theconceptmart.fragments.nav.ScanFragment
import com.prinelix.theconceptmart.stubs.CameraStandIn
import com.prinelix.theconceptmart.stubs.NetworkStandIn
import com.prinelix.theconceptmart.stubs.ShopApiStandIn
import com.prinelix.theconceptmart.viewmodels.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    /**
     * The scan screen keeps only this link's last path segment, so it opens the same product as
     * the bare slug.
     */
    private val chairLink = "https://www.shop.example/products/oak-lounge-chair"

    @After
    fun stop() = stopKoin()

    @Test
    fun splashStartsMainOnTheScanScreenWithTheToolbarAsActionBar() {
        // setup runs the splash through resume, and by then it has started the next activity and
        // is finishing.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Built from the intent the splash started, so main starts as the splash asked.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(R.id.ScanFragment, main.navController.currentDestination?.id)
        // Setting the title through supportActionBar and reading it back from the toolbar shows
        // that the toolbar is the action bar.
        main.supportActionBar!!.title = "Scan"
        assertEquals("Scan", main.findViewById<Toolbar>(R.id.activity_main_toolbar).title)
    }

    @Test
    fun aFrameWithAProductLinkOpensThatProductAndAFrameWithoutACodeDoesNothing() {
        val main = launch()
        val scan = main.currentFragment() as ScanFragment
        // A scan with no usable code must leave the camera previewing and the screen on
        // ScanFragment.
        CameraStandIn.scan(main, "")
        idle()
        assertTrue(shadowOf(scan.camera!!).isPreviewing)
        assertEquals(R.id.ScanFragment, main.navController.currentDestination?.id)

        // scanDetails waits for the details binding, so the destination check after it does not
        // race the navigation.
        val details = main.scanDetails(chairLink)
        assertEquals(R.id.ProductsDetailsFragment, main.navController.currentDestination?.id)
        assertEquals("Oak Lounge Chair", details.pTitle.text.toString())
        // Leaving the scan screen runs releaseCamera, which nulls the field.
        assertNull("the camera is released", scan.camera)
    }

    @Test
    fun withoutCameraPermissionTheScanScreenAsksForItAndOpensNoCamera() {
        // Built without launch, so CAMERA is not granted and surfaceCreated asks for it instead of
        // opening the camera.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CameraStandIn.scan(main, chairLink)
        // single also checks that exactly one permission was requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        assertNull((main.currentFragment() as ScanFragment).camera)
    }

    @Test
    fun detailsShowTitlePriceAvailabilityDescriptionPictureAndSwatches() {
        val main = launch()
        val chair = main.scanDetails(chairLink)
        assertEquals("Oak Lounge Chair", chair.pTitle.text.toString())
        assertEquals("$ 120", chair.pPrice.text.toString())
        assertEquals("Available", chair.textView3.text.toString())
        // In-stock text is green here, while the out-of-stock table below is red.
        assertEquals(main.getColor(R.color.green), chair.textView3.currentTextColor)
        assertEquals("Solid oak frame with a linen seat.", chair.specTitleRC.text.toString().trim())
        // The expected URL is ShopApiStandIn.baseUrl plus the picture path for the colour shown by
        // default.
        assertEquals(ShopApiStandIn.baseUrl + "pictures/1e88e5.png", chair.selectedUrlPicture)
        // Waits up to 100 rounds while the progress placeholder still shows.
        repeat(100) { if (chair.imageView2.drawable is CircularProgressDrawable) { idle(); Thread.sleep(20) } }
        // Glide crossfades a fresh load into a TransitionDrawable; a memory-cached one (an earlier test's) comes plain
        val picture = chair.imageView2.drawable.let { if (it is TransitionDrawable) it.getDrawable(1) else it } as BitmapDrawable
        // The corner pixel is checked against the colour in the picture path, which shows that the
        // bitmap itself was loaded.
        assertEquals(Color.parseColor("#1E88E5"), picture.bitmap.getPixel(0, 0))
        assertEquals(2, chair.rvColors.adapter!!.itemCount)
        assertEquals(View.VISIBLE, chair.container1.visibility)
        // The progress panel is hidden once the product is shown.
        assertEquals(View.GONE, chair.fragmentMainProgress.visibility)

        // Back returns to the scan screen, which can then take another code.
        main.onBackPressed()
        // A bare slug with no slashes is used as it stands.
        val table = main.scanDetails("marble-side-table")
        assertEquals("$ 89.9", table.pPrice.text.toString())
        assertEquals("Not in stock", table.textView3.text.toString())
        assertEquals(main.getColor(R.color.red), table.textView3.currentTextColor)
    }

    @Test
    fun clickingAnotherSwatchChangesPriceAndPicture() {
        val main = launch()
        val chair = main.scanDetails(chairLink)
        // Position 1 is the second swatch; findViewHolderForAdapterPosition is non-null only for
        // items that have been laid out.
        val swatch = chair.rvColors.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(Color.parseColor("#E53935"), swatch.findViewById<CardView>(R.id.cardView).cardBackgroundColor.defaultColor)
        swatch.performClick()
        // Forces the pending binding pass, so price and picture reflect the click before they are
        // read.
        chair.executePendingBindings()
        // The second swatch carries its own price, 135.5 in place of 120.
        assertEquals("$ 135.5", chair.pPrice.text.toString())
        assertEquals(ShopApiStandIn.baseUrl + "pictures/e53935.png", chair.selectedUrlPicture)
    }

    @Test
    fun anUnknownSlugOrNoNetworkShowsTheNotFoundPanel() {
        val main = launch()
        val unknown = main.scanDetails("no-such-product")
        // notFoundPanel finds the panel by its position, since it has no id.
        assertEquals(View.VISIBLE, unknown.notFoundPanel().visibility)
        assertEquals(View.GONE, unknown.container1.visibility)

        main.onBackPressed()
        // null takes the network away for the next scan, and the view model reports this through
        // errorText.
        NetworkStandIn.set(main, null)
        val offline = main.scanDetails(chairLink)
        // The error is read from MainViewModel's errorText through Koin's getViewModel on the
        // details fragment.
        val error = main.currentFragment().getViewModel<MainViewModel>().errorText.value
        assertEquals(main.getString(R.string.no_internet_connection), error)
        assertEquals(View.VISIBLE, offline.notFoundPanel().visibility)
        assertEquals(View.GONE, offline.container1.visibility)
    }

    @Test
    fun chatButtonOpensWhatsAppWithTheShopNumber() {
        val main = launch()
        main.scanDetails(chairLink).chatBtn.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected link is a send URL with the chat_link_number string appended.
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=" + main.getString(R.string.chat_link_number)), intent.data)
    }

    @Test
    fun shareButtonSharesTheProductLinkAndNothingWithoutOne() {
        val main = launch()
        // An unknown product has no link, so share must start no activity.
        main.scanDetails("no-such-product").shareBtn.performClick()
        assertNull(shadowOf(main).nextStartedActivity)

        main.onBackPressed()
        main.scanDetails(chairLink).shareBtn.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the link as
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated, and the suppression covers that warning.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(chairLink, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backAndScanButtonReturnToScanAndBackTwiceOnScanExits() {
        val main = launch()
        main.scanDetails(chairLink)
        // Back from the details screen returns to ScanFragment.
        main.onBackPressed()
        assertEquals(R.id.ScanFragment, main.navController.currentDestination?.id)
        // The details screen's scan button also leads back to ScanFragment.
        main.scanDetails(chairLink).scanBtn.performClick()
        assertEquals(R.id.ScanFragment, main.navController.currentDestination?.id)

        // The first Back on the scan screen shows the press-back-to-exit toast instead of
        // finishing.
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Advancing 3 s lets the exit window lapse, so the next Back counts as a first press
        // again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        main.onBackPressed()
        assertFalse("a Back after 3 s asks again", main.isFinishing)
        // A second Back inside the window finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    // the not-found panel has no id: it follows the details and the progress panels
    private fun FragmentProductDetailsBinding.notFoundPanel(): View = (container1.parent as ViewGroup).getChildAt(2)
}
