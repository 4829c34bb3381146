/*
 * Checks GlobalClass.isOnline against each transport type of the active network, and with no
 * active network at all.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 13: online means Wi-Fi or cellular. */
@RunWith(RobolectricTestRunner::class)
class OnlineTest {
    @Test
    fun onlineOnWifiOrCellularOnly() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        // Each transport gets fresh capabilities holding only that type, so the answers are true
        // for Wi-Fi and cellular and false for Ethernet.
        val answers = listOf(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET).map { transport ->
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            GlobalClass.isOnline(context)
        }
        assertEquals(listOf(true, true, false), answers)
        // Clearing the active network info is expected to make isOnline false regardless of the
        // capabilities set above.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(false, GlobalClass.isOnline(context))
    }
}
