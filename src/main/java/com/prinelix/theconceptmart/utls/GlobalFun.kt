/*
 * Shared helpers for debug logging, dp-to-pixel scaling and grouping digits.
 */
package com.prinelix.theconceptmart.utls

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object GlobalFun {

    fun print(text: String) {
        Log.d("GlobalFun", text)
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        // Divides densityDpi by the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    // "1234567" gives "1,234,567"; a text that is not a number is shown as it is
    fun thousandSeparator(number: String): String {
        return try {
            // Locale.US fixes the separators; "1234.567" gives "1,234.57".
            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(number.trim().toDouble())
        } catch (e: NumberFormatException) {
            number
        }
    }
}
