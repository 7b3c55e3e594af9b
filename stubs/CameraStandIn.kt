// Stand-in for the device's camera: under Robolectric the camera is its ShadowCamera. This hands
// the scan screen's camera one NV21 preview frame that shows the QR code of a given text (ZXing's
// encoder), as the real camera would hand a frame.
package com.prinelix.theconceptmart.stubs

import android.view.SurfaceView
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.fragments.nav.ScanFragment
import org.robolectric.Shadows.shadowOf

object CameraStandIn {

    /** Shows the QR code of [text] (nothing for an empty text) to the camera of the scan screen that [activity] shows. */
    fun scan(activity: FragmentActivity, text: String) {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        val scanFragment = navHost.childFragmentManager.primaryNavigationFragment as ScanFragment
        if (scanFragment.camera == null) {
            // Robolectric's SurfaceView never makes its surface: report it made, as the display would
            val surfaceView = scanFragment.requireView().findViewById<SurfaceView>(R.id.surfaceView)
            shadowOf(surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surfaceView.holder) }
        }
        val camera = scanFragment.camera ?: return
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height))
    }

    /** An NV21 frame: the QR code in the luminance plane (a blank one for an empty text), grey chroma. */
    fun frame(text: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height)
        val code = if (text.isEmpty()) null else QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) {
            for (x in 0 until width) {
                frame[y * width + x] = if (x < side && y < side && code?.get(x, y) == true) 0 else 255.toByte()
            }
        }
        return frame
    }
}
