package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.analytics.FlagsBatch
import app.battery.BatteryMonitor
import app.battery.FlagsPolicy
import app.battery.FlagsSnapshot
import app.battery.FlagsUpdate
import app.connectivity.ConnectivityMonitor
import app.flags.AppFlags
import app.flags.FlagsRecord
import app.flags.FlagsTrigger
import app.logging.FlagsLog
import app.coroutines.SelectionController
import com.bumptech.glide.i_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.u6_2

/**
 * Shared receiver; [kind] selects which component [target] is and how the broadcast is handled.
 */
class AppBroadcastReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {

    constructor(target: Any, kind: Int, flag: Boolean) : this(kind, target)

    /**
     * Each kind casts target to its own type, so a mismatched kind and target fails with
     * ClassCastException on the first broadcast.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val crash = target as CrashHandler
                // Keeps the previous value so work happens only on a real change, not on every
                // broadcast.
                val should = crash.connected
                crash.connected = CrashHandler.isConnected(context)
                if (should != (target as CrashHandler).connected) {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + (target as CrashHandler).connected)
                    }
                    val holder = (target as CrashHandler).listener
                    // A change to disconnected is only logged; refresh runs only when the state
                    // becomes connected.
                    if ((target as CrashHandler).connected) {
                        synchronized(holder.manager as i_2) {
                            (holder.tracker as SelectionController).refresh()
                        }
                    }
                }
            }
            1 -> (target as ConnectivityMonitor).onChanged()
            2 -> {
                val tracker = target as BatteryMonitor
                when (tracker.kind) {
                    0 -> {
                        // A null intent throws here; a null action is ignored.
                        val action = intent!!.action ?: return
                        FlagsLog.get().debug(FlagsPolicy.TAG, "Received ".plus(action))
                        // Actions other than the four listed leave the state unchanged.
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED", "android.os.action.DISCHARGING" -> tracker.setState(false)
                            "android.os.action.CHARGING", "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                        }
                    }
                    1 -> {
                        if (intent!!.action == null) return
                        FlagsLog.get().debug(FlagsSnapshot.TAG, "Received ${intent.action}")
                        when (intent.action) {
                            "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                            "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                        }

                    }
                    else -> {
                        if (intent!!.action == null) return
                        FlagsLog.get().debug(FlagsUpdate.TAG, "Received ${intent.action}")
                        when (intent.action) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                        }
                    }
                }
            }
            3 -> {
                val action = intent!!.action
                if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                    // A missing extras bundle or missing flag counts as connected.
                    val booleanExtra = if (intent.extras != null) (intent.extras!!.getBoolean("noConnectivity")) else false
                    val batch = target as FlagsBatch
                    val connected = booleanExtra.not()
                    // The update runs under the batch lock, the same lock the radio branch uses.
                    synchronized(batch) {
                        batch.updateState(batch.currentState, connected)
                    }
                } else if ("com.google.analytics.RADIO_POWERED" == action && !intent.hasExtra("i9.c")) {
                    val batch = target as FlagsBatch
                    synchronized(batch) {
                        // A dispatch is queued only when the batch has none pending.
                        if (!batch.isPending()) {
                            val messenger = batch.messenger
                            val handler = messenger.handler as u6_2
                            val token = FlagsBatch.DISPATCH_TOKEN
                            // Removing earlier messages with this token first keeps at most one
                            // queued dispatch.
                            handler.removeMessages(1, token)
                            handler.sendMessage((messenger.handler as u6_2).obtainMessage(1, token))
                        }
                    }
                }
            }
            else -> {
                val scion = (target as AppFlags)
                // Null intent and null action are logged and dropped instead of throwing.
                if (intent == null) {
                    val logger = scion.logger
                    AppFlags.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = scion.logger
                    AppFlags.checkInitialized(logger)
                    logger.warn.log("App receiver called with null action")
                    return
                }
                // The hash only narrows the choice; the string comparison decides, and any
                // mismatch falls through to the unknown-action warning.
                if (action.hashCode() != -1928239649) {
                    if (action.hashCode() == 1279883384) {
                        if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                            val logger = scion.logger
                            AppFlags.checkInitialized(logger)
                            logger.verbose.log("[sgtm] App Receiver notified batches are available")
                            val scheduler = scion.scheduler
                            AppFlags.checkInitialized(scheduler)
                            // This posts with the receiver itself, while the triggers case posts
                            // with scion.
                            scheduler.post(FlagsTrigger(0, this))
                            return
                        }
                    }
                } else {
                    if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        u4_2.a()
                        // Triggers are ignored unless the config flag is enabled; nothing is
                        // logged.
                        if (!scion.config.isEnabled(null, FlagsRecord.TRIGGERS_FLAG)) {
                            return
                        }
                        val logger = scion.logger
                        AppFlags.checkInitialized(logger)
                        logger.verbose.log("App receiver notified triggers are available")
                        val scheduler = scion.scheduler
                        AppFlags.checkInitialized(scheduler)
                        scheduler.post(FlagsTrigger(1, scion))
                        return
                    }
                }
                val logger = scion.logger
                AppFlags.checkInitialized(logger)
                logger.warn.log("App receiver called with unknown action")
                return
            }
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
