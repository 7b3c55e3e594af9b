/*
 * Tests the utility helpers: encryption round trips, stored preferences, image compression,
 * network detection and the no-internet dialog. The network state is set through NetworkStandIn,
 * and the dialog runs on a Robolectric activity whose main looper is run by hand. Koin is stopped
 * after each test, as in the data tests.
 */
package com.prinelix.theconceptmart

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinelix.theconceptmart.networkUtls.NetworkManager
import com.prinelix.theconceptmart.stubs.NetworkStandIn
import com.prinelix.theconceptmart.utls.AppPreferences
import com.prinelix.theconceptmart.utls.BitmapUtils
import com.prinelix.theconceptmart.utls.Cipher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun cipherRoundTripsWithTheDefaultOrAGivenKeyRejectsOtherKeyLengthsAndKeepsBlankText() {
        // The key is 32 characters long; the checks below need keys of other lengths to be
        // rejected.
        val key = "0123456789abcdef0123456789abcdef"
        // Text encrypted with a null key decrypts with a blank key, so a null key and a blank key
        // must both select the same default key.
        assertEquals("card 42", Cipher.decrypt(Cipher.encrypt("card 42", null), " "))
        val withKey = Cipher.encrypt("card 42", key)
        assertNotEquals(Cipher.encrypt("card 42", null), withKey)
        // The padded key still works, so decrypt must trim the key before using it.
        assertEquals("card 42", Cipher.decrypt(withKey, " $key "))
        // A 9-character key is rejected with a RuntimeException.
        assertThrows(RuntimeException::class.java) { Cipher.encrypt("card 42", "short key") }
        // The same bad key passes when the text is blank: blank text comes back unchanged before
        // the key is ever checked.
        assertEquals("  ", Cipher.encrypt("  ", "short key"))
        assertEquals("", Cipher.decrypt("", key))
    }

    @Test
    fun preferencesAreReadBackAfterInitAndResetClearsTheMemberFields() {
        AppPreferences.init(context)
        AppPreferences.memberID = 7
        AppPreferences.memberType = "Vendor"
        AppPreferences.profilePassword = "secret"
        AppPreferences.accountInfoAdded = true
        AppPreferences.languageCode = "ar"
        // Calling init again re-reads storage, so the checks that follow prove the values were
        // saved and not just kept in memory.
        AppPreferences.init(context)
        assertEquals(7, AppPreferences.memberID)
        assertEquals("secret", AppPreferences.profilePassword)

        // Reset clears the member fields to 0, "" and false, but the language code must survive
        // it.
        AppPreferences.resetPreferences()
        assertEquals(0, AppPreferences.memberID)
        assertEquals("", AppPreferences.memberType)
        assertEquals("", AppPreferences.profilePassword)
        assertFalse(AppPreferences.accountInfoAdded)
        assertEquals("ar", AppPreferences.languageCode)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compressedImageFileGivesAStreamUnderOneMegabyteAndNullForAFileThatIsNoImage() {
        val picture = File(context.cacheDir, "picture.png")
        // At 4 bytes per pixel, this bitmap holds 16,000,000 bytes in memory, far above ONE_MO.
        val bitmap = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val size = BitmapUtils.compressedImageFile(picture.path)!!.readBytes().size
        // The size must be at least 1 byte and at most ONE_MO; the message shows the actual size
        // if the check fails.
        assertTrue("$size bytes", size in 1..BitmapUtils.ONE_MO)

        val text = File(context.cacheDir, "notes.txt").apply { writeText("not an image") }
        // A file that does not decode as an image gives null instead of an exception.
        assertNull(BitmapUtils.compressedImageFile(text.path))
    }

    @Test
    fun networkManagerTellsWifiCellularAndNone() {
        NetworkStandIn.set(context, NetworkCapabilities.TRANSPORT_WIFI)
        // The result is a code: 2 for Wi-Fi, 1 for cellular and 0 for no network.
        assertEquals(2, NetworkManager.isWifiOrCellularAvailable(context))
        NetworkStandIn.set(context, NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(1, NetworkManager.isWifiOrCellularAvailable(context))
        NetworkStandIn.set(context, null)
        assertEquals(0, NetworkManager.isWifiOrCellularAvailable(context))
        assertFalse(NetworkManager.isOnline(context))
    }

    @Test
    fun noInternetDialogOffersContinueExitAndSettingsAndExitFinishesTheApp() {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = NetworkManager.showNoInternetDialog(activity)
        // The dialog is returned unshown, and its title and buttons can only be found after show()
        // builds its views.
        dialog.show()
        assertEquals("No Internet Connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Continue", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Setting", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The click's handling is posted to the main looper; running the looper lets finish() take
        // effect before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
