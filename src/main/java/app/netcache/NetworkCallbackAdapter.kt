/*
 * Forwards ConnectivityManager network callbacks to one of three kinds of target, chosen by the
 * kind value: 0 goes to a NetworkObserver, 1 to a NetworkStateTracker and 2 to a NetworkMonitor.
 * Each override switches on kind, casts target to the matching type and passes on the event, or
 * defers to the base callback when that kind does not handle the event. The kind given at
 * construction must match the target's real type, or the cast throws.
 */
package app.netcache

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.work.Logger

import netmonitor.NetworkMonitor

import androidx.work.impl.constraints.trackers.NetworkStateTracker
import netstate.NetworkStates

import prefs.MonitorSettings

import support.NetworkObserver

/**
 * Passes [ConnectivityManager.NetworkCallback] events to the target object; [kind] selects which
 * kind of target is served.
 */
class NetworkCallbackAdapter(
    private val kind: Int,
    private val target: Any,
) : ConnectivityManager.NetworkCallback() {

    /**
     * Kind 0 reports the network as gained, and kind 2 computes a fresh status for it.
     */
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> NetworkObserver.onNetworkChanged(target as NetworkObserver, network, true)
            2 -> {
                val scannerImpl = target as NetworkMonitor
                scannerImpl.updateStatus(
                    (scannerImpl.connectivityManager as ConnectivityManager).getNetworkCapabilities(network)?.let {
                        NetworkMonitor.statusOf(scannerImpl, network, it)
                    } ?: 2
                )
            }
            else -> super.onAvailable(network)
        }
    }

    /**
     * Kind 1 ignores the passed capabilities and re-reads the active network state from the
     * tracker's own connectivity manager.
     */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            1 -> {
                Logger.get().debug(NetworkStates.TAG, "Network capabilities changed: $capabilities")
                (target as NetworkStateTracker).setState(NetworkStates.activeNetworkState(target.connectivityManager))
            }
            2 -> {
                // For kind 2 a change is applied only when the network uses Wi-Fi or the wifiOnly
                // setting is off. For example, with wifiOnly on, a change on a cellular-only
                // network is dropped.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    !((target as NetworkMonitor).settings as MonitorSettings).wifiOnly
                ) {
                    val scannerImpl = target as NetworkMonitor
                    val result = NetworkMonitor.statusOf(scannerImpl, network, capabilities)
                    scannerImpl.updateStatus(result)
                }
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    /**
     * Every kind other than 0 and 1 reaches the last branch, so it must be given a NetworkMonitor
     * target.
     */
    override fun onLost(network: Network) {
        when (kind) {
            0 -> NetworkObserver.onNetworkChanged(target as NetworkObserver, network, false)
            1 -> {
                Logger.get().debug(NetworkStates.TAG, "Network connection lost")
                (target as NetworkStateTracker).setState(NetworkStates.activeNetworkState(target.connectivityManager))
            }
            else -> (target as NetworkMonitor).updateStatus(1)
        }
    }

    /**
     * Only kind 2 reacts, setting status 2; the other kinds defer to the base callback.
     */
    override fun onUnavailable() {
        when (kind) {
            2 -> (target as NetworkMonitor).updateStatus(2)
            else -> super.onUnavailable()
        }
    }
}
