/*
 * Handles a lifecycle event for one of two targets chosen by kind: kind 0 tells an
 * OverlayViewModel that the lifecycle is ready, and any other kind drives a LogMonitor.
 */
package app.overlay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2

import features.FeatureChecks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import monitoring.LogMonitor

import remoteconfig.ConfigHolder

class LifecycleCallback(private val kind: Int, private val target: Any) : f_2 {

    override fun x(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                owner.lifecycle.c(this@LifecycleCallback)
                (target as OverlayViewModel).onLifecycleReady()
            }
            else -> {
                with(target as LogMonitor) {
                    // Only when the "log_monitoring" feature is on, bulkAdd runs after waiting the
                    // throttle period in the monitor's scope.
                    if (FeatureChecks.isEnabled(ConfigHolder.current, "log_monitoring")) {
                        (scope as CoroutineScope).launch {
                            delay(config.fluxThrottlePeriod.inWholeMilliseconds)
                            bulkAdd()
                        }
                    }
                }
            }
        }
    }
}
