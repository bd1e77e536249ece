// Stand-in for the session SDK's (solraren) activity tracker: made once from the application when the
// SDK's start-up initializer runs (CSQInitializer), it keeps a weak reference to the activity in front,
// which the SDK's window captures read.
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {
    var activityRef: WeakReference<Activity> = WeakReference(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activityRef.get() === activity) activityRef = WeakReference(null)
    }

    companion object {
        @JvmStatic
        var instance: ActivityTracker? = null
    }
}
