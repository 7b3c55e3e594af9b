// Stand-in for the device's network state: sets the active network that Robolectric's
// ConnectivityManager reports to Wi-Fi, cellular or none (NetworkManager reads its transports).
package com.prinelix.theconceptmart.stubs

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

object NetworkStandIn {

    /** [transport] is NetworkCapabilities.TRANSPORT_WIFI or TRANSPORT_CELLULAR; null means no network. */
    fun set(context: Context, transport: Int?) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        if (transport == null) {
            shadowOf(connectivity).setActiveNetworkInfo(null)
            return
        }
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
