/*
 * Tracks app visibility by counting activities between start and stop, telling
 * AppVisibilityMonitor RESUMED when the count leaves zero and PAUSED when it returns to zero. A
 * stop caused by a configuration change sets a flag that the next start consumes, so a rotation
 * reports neither state and notifies no subscribers. Each wrapped callback sends errors to
 * CrashGuard.report but rethrows ThreadDeath, and no work is done while CrashGuard.disabled is
 * set.
 */
package app.visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle

import guard.CrashGuard

/** Counts started activities to report when the app becomes visible or hidden. */
class AppVisibilityTracker : Application.ActivityLifecycleCallbacks {
	private var startedCount = 0
	private var changingConfig = false
	private var pendingBackground = false

	private fun handleStarted(activity: Activity) {
		if (CrashGuard.disabled.get()) return
		activity.localClassName
		// Reading and clearing the flag together means only the first start after a
		// configuration-change stop is skipped. Example: a stop takes the count from 1 to 0 with
		// the flag set, then the next start sees true, skips RESUMED and raises the count back to
		// 1.
		val changingConfig = changingConfig
		this.changingConfig = false
		if (!changingConfig) {
			if (startedCount == 0)
				AppVisibilityMonitor.updateStateNow(RawAppVisibilityState.Foreground.RESUMED)
			else
				pendingBackground = true

			activity.hashCode()
			synchronized(ActivitySubscribers.subscribers) {
				for (subscriber in ActivitySubscribers.subscribers)
					subscriber.onActivityStarted(activity)
			}
		}
		startedCount += 1
	}

	private fun handleStopped(activity: Activity) {
		if (CrashGuard.disabled.get()) return
		if (activity.isChangingConfigurations)
			changingConfig = true
		// This runs even on a configuration change, so the count stays balanced with the start
		// that follows.
		startedCount -= 1
		if (startedCount == 0) {
			if (!changingConfig)
				AppVisibilityMonitor.updateStateNow(RawAppVisibilityState.Foreground.PAUSED)
		} else if (pendingBackground)
			pendingBackground = false
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		try {
			if (CrashGuard.disabled.get()) return
			activity.localClassName
		} catch (death: ThreadDeath) {
			// ThreadDeath must propagate; any other error is only reported
			throw death
		} catch (e: Throwable) {
			CrashGuard.report(e)
		}
	}

	override fun onActivityStarted(activity: Activity) {
		try {
			handleStarted(activity)
		} catch (death: ThreadDeath) {
			throw death
		} catch (e: Throwable) {
			CrashGuard.report(e)
		}
	}

	override fun onActivityResumed(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityStopped(activity: Activity) {
		try {
			handleStopped(activity)
		} catch (death: ThreadDeath) {
			throw death
		} catch (e: Throwable) {
			CrashGuard.report(e)
		}
	}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	override fun onActivityDestroyed(activity: Activity) {}
}
