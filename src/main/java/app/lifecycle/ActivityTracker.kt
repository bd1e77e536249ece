/*
 * Counts started activities and, on every lifecycle callback, either calls
 * ContextExecutor.flushPending() or switches ContextExecutor state. Each callback acts only while
 * ErrorGuard.disabled is false, rethrows ThreadDeath and passes any other Throwable to
 * ErrorGuard.report, so no failure reaches the framework. onActivityStarted and onActivityStopped
 * share startedCount, changingConfig and pendingFlush. A stop during a configuration change sets
 * listener state 2 and skips the flush. The next start clears the flag, sets state 3 and skips the
 * normal start logic.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import errors.ErrorGuard
import tracking.PollingQueue
import tracking.TrackedState

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    val listeners: MutableList<CrashReporterTask<*>> = ArrayList<CrashReporterTask<*>>()
    /**
     * Started minus stopped activities. A configuration-change restart still moves it, e.g. 1 to 0
     * on the stop and 0 to 1 on the next start.
     */
    var startedCount = 0
    /**
     * Set when an activity starts while another is already started. Cleared by the next stop that
     * leaves at least one activity started.
     */
    var pendingFlush = false
    var changingConfig = false
    val pending: MutableList<ForegroundListener> = ArrayList()

    /**
     * Casts each pending entry to PollingQueue and polls its queue once. A non-null element throws
     * ClassCastException, which onActivityStopped catches and reports.
     */
    fun flushPending() {
        for (q: ForegroundListener in pending) {
            if ((q as PollingQueue<*>).queue.poll() != null) throw ClassCastException()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            if (!ErrorGuard.disabled.get()) {
                ContextExecutor.flushPending()
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            if (!ErrorGuard.disabled.get()) {
                // A restart caused by a configuration change is not treated as a new start
                val fromConfig: Boolean = changingConfig
                changingConfig = false
                if (!fromConfig) {
                    // Example: with none started, the start flushes. With A already started,
                    // starting B makes ContextExecutor active, sets the ALL flag and sets
                    // pendingFlush.
                    if (startedCount == 0) {
                        ContextExecutor.flushPending()
                    } else {
                        ContextExecutor.active = true
                        ContextExecutor.flags.put(QrCodeFragment.ALL, true)
                        pendingFlush = true
                    }
                } else {
                    for (it in listeners) (it as TrackedState).state = 3
                }
                startedCount++
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            if (!ErrorGuard.disabled.get()) {
                ContextExecutor.flushPending()
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            if (!ErrorGuard.disabled.get()) {
                ContextExecutor.flushPending()
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            if (!ErrorGuard.disabled.get()) {
                if (activity.isChangingConfigurations) {
                    changingConfig = true
                    for (it in listeners) (it as TrackedState).state = 2
                }
                --startedCount
                if (startedCount == 0) {
                    // changingConfig may have been set just above, so the last stop of a rotating
                    // activity skips the flush and the next onActivityStarted takes the
                    // configuration branch.
                    if (!changingConfig) ContextExecutor.flushPending()
                } else if (pendingFlush) {
                    ContextExecutor.active = false
                    ContextExecutor.flags.clear()
                    pendingFlush = false
                    flushPending()
                }
            }
        } catch (e: ThreadDeath) { throw e } catch (t: Throwable) { ErrorGuard.report(t) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        try {
           if (!ErrorGuard.disabled.get()) {
                ContextExecutor.flushPending()
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            if (!ErrorGuard.disabled.get()) {
                ContextExecutor.flushPending()
            }
        } catch (e: ThreadDeath) {
            throw e
        } catch (t: Throwable) {
            ErrorGuard.report(t)
        }
    }
}
