/*
 * Sets light mode and status bar styling, then opens MainActivity and closes itself, so the splash
 * never stays on screen.
 */
package com.prinelix.theconceptmart

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.prinelix.theconceptmart.utls.DesignUtls

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light theme applies when this activity is first built.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        DesignUtls.darkModeStatusBar(window, true)
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        // Removes the splash from the back stack, so Back from MainActivity does not return here.
        finish()
    }
}
