/*
 * Reacts to process and activity lifecycle events on behalf of a ClientModeManager. When the
 * process pauses and the manager is enabled, its connection is paused if it is in state 1, and the
 * manager is marked as not started. Every activity resume passes control to the manager's
 * onResume. The other activity callbacks do nothing.
 */
package app.clientmode

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class AppLifecycleObserver(private val manager: ClientModeManager) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    override fun onPause(owner: LifecycleOwner) {
        with(manager) {
            logger.log("process onPause: isEnabled=$isEnabled, isStarted=$isStarted")
            if (isEnabled) {
                if (connection.state == 1) {
                    // pauseRequested is set before pause() is called, so the flag is already in
                    // place while the pause runs.
                    connection.pauseRequested = true
                    connection.pause()
                }
                // This flag is cleared for any enabled manager, even when the connection was not
                // in state 1 and so was not paused.
                isStarted = false
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        manager.apply {
            logger.log("onActivityResumed: isEnabled=$isEnabled, isStarted=$isStarted")
            onResume()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
