/*
 * Starts the tracker SDK on the first activity creation. The constructor registers for lifecycle
 * callbacks only when the autostart check passes; otherwise nothing runs. The first
 * onActivityCreated initializes the SDK with the application context and then unregisters, so
 * later activities trigger nothing. The remaining callbacks are empty because the interface
 * requires them.
 */
package app.dispatch2

import analytics2.SolrarenTracker as SdkTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.helper.AppHelpers
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

internal class SdkAutoInitializer(context: Context) : Application.ActivityLifecycleCallbacks {
    private companion object {
        private val logger: Logger2 by lazy { Logger2("SdkAutoInitializer") }
    }

    /**
     * Lets only one creation callback initialize the SDK, even if a second one arrives before
     * unregistering takes effect.
     */
    private val started: AtomicBoolean =
        AtomicBoolean(false)

    init {
        // The application context must be an Application, or the cast throws.
        if (AppHelpers.isAutostartEnabled(context)) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        }
    }

    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (this.started.compareAndSet(false, true)) {
            logger.e("First activity created, starting SDK initialization automatically.")
            SdkTracker.initialize(activity.applicationContext)
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    public override fun onActivityDestroyed(activity: Activity) {
    }

    public override fun onActivityPaused(activity: Activity) {
    }

    public override fun onActivityResumed(activity: Activity) {
    }

    public override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    public override fun onActivityStarted(activity: Activity) {
    }

    public override fun onActivityStopped(activity: Activity) {
    }
}
