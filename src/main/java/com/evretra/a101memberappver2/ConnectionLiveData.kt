package com.evretra.a101memberappver2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * The device's network state as LiveData: true while a network is connected, false after it is
 * lost. While observed it listens to the system's default network. On becoming active it takes the
 * current state, so a new observer learns it at once. Only changes are posted: the system's first
 * onAvailable after registering repeats the state already taken and is not delivered again.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Volatile
    private var connected: Boolean? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true)
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    @Synchronized
    private fun update(isConnected: Boolean) {
        if (connected != isConnected) {
            connected = isConnected
            postValue(isConnected)
        }
    }

    override fun onActive() {
        super.onActive()
        update(PublicLibrary.isNetWorkAvailable(context))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
