/*
 * Re-encodes an image file as JPEG in memory, lowering the quality until the result is at most one
 * mebibyte, and returns the bytes as a stream. It returns null for an empty path, a file that
 * cannot be decoded, or any caught exception.
 */
package com.prinelix.theconceptmart.utls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

object BitmapUtils {

    const val ONE_KO = 1024
    const val ONE_MO = ONE_KO * ONE_KO

    fun compressedImageFile(filePath: String): InputStream? {
        if (filePath.isNotEmpty()) {
            var qualityChooser = 30
            val out = ByteArrayOutputStream()
            try {
                var bmp = BitmapFactory.decodeFile(filePath)
                // the file could not be decoded as an image
                if (bmp == null) return null
                // Starting above the limit makes the loop run at least once. Passes try quality
                // 30, 20, 10 and 0; a pass at -10 makes compress throw, and the catch turns that
                // into null.
                var length = Int.MAX_VALUE
                while (length > ONE_MO) {
                    if (bmp != null) {
                        // Clears the bytes from the previous pass so that size measures only this
                        // attempt.
                        out.reset()
                        bmp.compress(Bitmap.CompressFormat.JPEG, qualityChooser, out)
                        length = out.size()
                        qualityChooser -= 10
                    }
                }
                val inStream = ByteArrayInputStream(out.toByteArray())
                out.close()
                return inStream
            } catch (ex: Exception) {
                Log.e("ex", ex.toString())
            }
        }
        return null
    }

}
