/*
 * Answers connectivity questions for the app and builds its offline dialog. isOnline and
 * pingServer both start from isWifiOrCellularAvailable, which reads the active network's transport
 * through ConnectivityManager. pingServer also runs one system ping to the release host, but only
 * when a transport exists. showNoInternetDialog returns a dialog that has not been shown yet; its
 * buttons continue, close the activity stack, or open the Wi-Fi picker.
 */
package com.prinelix.theconceptmart.networkUtls

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.utls.Links
import java.io.IOException

object NetworkManager {
    /**
     * Any Wi-Fi or cellular transport counts as online, and no server is contacted.
     */
    fun isOnline(context: Context): Boolean {
        // check network connection
        return isWifiOrCellularAvailable(context) !=0
    }


    fun pingServer(context: Context) : Boolean {
        var connected = false
        // With no active transport the ping is skipped and false is returned.
        if (isWifiOrCellularAvailable(context) != 0){
            val command = "ping -c 1 "+Links.ipRelease.link
            connected = try {
                // Blocks the calling thread until the ping process exits, so call this off the
                // main thread. Exit code 0 means a reply arrived.
                Runtime.getRuntime().exec(command).waitFor() == 0
            } catch (e: InterruptedException) {
                e.printStackTrace()
                false
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }

        return connected
    }

    // 2 = wifi, 1 = cellular, 0 = no connection
    fun isWifiOrCellularAvailable(context: Context): Int {
        // A null ConnectivityManager yields 0 on both branches.
        val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
         return when {
            // On API 23 and later, Wi-Fi is checked first, so a network with both transports
            // reports 2.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val nw = conMgr?.getNetworkCapabilities(conMgr.activeNetwork)
                nw?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)-> 2
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                        else -> 0
                    }
                }?:0
            }
            else->{
                // Older versions read the deprecated NetworkInfo type, and no active network
                // returns 0 early.
                val nw: NetworkInfo = conMgr?.activeNetworkInfo?:return 0
                when(nw.type) {
                    ConnectivityManager.TYPE_WIFI -> 2
                    ConnectivityManager.TYPE_MOBILE -> 1
                    else -> 0
                }
            }
        }
    }

    internal fun showNoInternetDialog(context: Context): AlertDialog {
        // lateinit lets the listener, built before the dialog exists, dismiss it after create()
        // assigns it.
        lateinit var alert: AlertDialog
        val dialog = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        dialog.setTitle("No Internet Connection")
        dialog.setMessage("Many functions may be not available in offline mode.")
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    alert.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    // Exit needs context to be an Activity. finishAffinity closes it and the
                    // activities below it in its task.
                    alert.dismiss()
                    (context as Activity).finishAffinity()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    // Opens the system Wi-Fi picker, then dismisses the dialog.
                    context.startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
                    alert.dismiss()
                }
            }
        }

        dialog.setPositiveButton("Continue", dialogClickListener)
        dialog.setNegativeButton("Exit", dialogClickListener)
        dialog.setNeutralButton("Setting", dialogClickListener)
        alert = dialog.create()
        // The caller must call show().
        return alert
    }
}
