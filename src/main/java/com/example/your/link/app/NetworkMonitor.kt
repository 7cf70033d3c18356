/*
 * A single shared connectivity callback that starts fetchNetworkInfo on the IO dispatcher whenever
 * a network becomes available; unregisterAll lets App clear it before registering it again.
 */
package com.example.your.link.app

import analytics.fetchNetworkInfo
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NetworkMonitor : ConnectivityManager.NetworkCallback() {

    fun unregisterAll() {
        val connectivityManager: ConnectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering a callback that was never registered throws; that case is ignored
        runCatching {
            connectivityManager.unregisterNetworkCallback(this)
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Each call starts a new coroutine in a fresh scope, so it is not cancelled together with
        // any component.
        CoroutineScope(Dispatchers.IO).launch {
            fetchNetworkInfo()
        }
    }
}
