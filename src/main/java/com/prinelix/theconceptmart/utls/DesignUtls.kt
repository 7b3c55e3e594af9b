package com.prinelix.theconceptmart.utls

import android.graphics.Color
import android.view.View
import android.view.Window

object DesignUtls {

    // Draws the app under a transparent status bar
    fun transparentStatusBar2(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    // dark = true gives dark status bar icons (on a light background)
    fun darkModeStatusBar(window: Window, dark: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
