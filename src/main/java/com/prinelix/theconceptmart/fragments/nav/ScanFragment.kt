/*
 * Scan screen that shows the camera preview on a SurfaceView, decodes each preview frame as a QR
 * code, and opens product details with the code's last path segment. Surface callbacks drive the
 * camera. surfaceCreated opens it when the permission is held, or else asks for it; the grant
 * callback then opens the camera against the same surface. surfaceDestroyed and onDestroyView
 * release it. The scanned flag is reset on each start, so one decoded frame per camera session
 * navigates.
 */
package com.prinelix.theconceptmart.fragments.nav

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.databinding.FragmentScanBinding
import com.prinelix.theconceptmart.utls.GlobalFun

class ScanFragment : Fragment(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private var _binding: FragmentScanBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Readable from outside but set only here; null means no camera is open.
     */
    var camera: Camera? = null
        private set
    /**
     * Set after the first successful decode, so frames still arriving do not navigate again;
     * startCamera resets it.
     */
    private var scanned = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A grant that comes after the view is gone finds _binding null and
     * opens nothing.
     */
    private val requestCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) _binding?.let { startCamera(it.surfaceView.holder) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        // The fragment receives the surface lifecycle callbacks, and the camera opens only once
        // the surface exists.
        binding.surfaceView.holder.addCallback(this)
        return binding.root
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // With the permission already granted, the camera opens at once; otherwise the request
        // result decides, through requestCamera.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(holder)
        } else {
            requestCamera.launch(Manifest.permission.CAMERA)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The preview cannot outlive its surface, so the camera is closed as soon as the surface
        // goes.
        releaseCamera()
    }

    private fun startCamera(holder: SurfaceHolder) {
        // Both surfaceCreated and the permission callback can reach this point; the null check
        // keeps the camera from being opened twice.
        if (camera != null) return
        scanned = false
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null if
            // there is none, in which case apply is skipped.
            camera = Camera.open()
            camera?.apply {
                setPreviewDisplay(holder)
                // Each preview frame is delivered to onPreviewFrame.
                setPreviewCallback(this@ScanFragment)
                startPreview()
            }
        } catch (e: Exception) {
            GlobalFun.print(e.toString())
            // Any failure, such as a camera already in use, leaves camera null, so a later
            // surfaceCreated can try again.
            releaseCamera()
        }
    }

    // Each preview frame (NV21) is decoded as a QR code; its text is a product link or a slug
    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        // Frames are ignored after a hit, and a null buffer has nothing to decode.
        if (scanned || data == null) return
        val size = camera.parameters.previewSize
        // NV21 stores width × height luminance bytes first, and that is all this source reads; the
        // crop is the full frame at offset 0,0 with no horizontal flip.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val text = try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader looks
            // for a code.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // A frame with no code, or with one that fails to decode, is skipped, and the next
            // frame is tried.
            return
        }
        // Set before navigating, so frames that arrive during the transition return early.
        scanned = true
        // Example: a link ending in /products/oak-lounge-chair/ followed by a space is trimmed,
        // loses the final slash and yields oak-lounge-chair; a bare slug with no slash is kept
        // whole.
        val slug = text.trim().trimEnd('/').substringAfterLast('/')
        // Passes the slug as the details destination's argument, packed into a bundle by
        // ProductDetailsFragmentArgs.
        findNavController().navigate(
            R.id.action_ScanFragment_to_ProductDetailsFragment,
            ProductDetailsFragmentArgs(slug).toBundle()
        )
    }

    private fun releaseCamera() {
        // The callback is cleared before release, so no frame reaches onPreviewFrame for a
        // released camera.
        camera?.setPreviewCallback(null)
        camera?.release()
        // Nulling the field lets startCamera open a new camera later.
        camera = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Harmless when surfaceDestroyed already released the camera, since every call here is
        // null-safe.
        releaseCamera()
        // Drops the binding, so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
