// Stand-in for the session SDK's (solraren) activity tracker, which its startup initializer
// (com.solraren...initialize.CSQInitializer) creates once on the application and whose capture code
// (app.capture3.ScreenCaptureHelper, app.coroutines3.ResumableTask) reads for the activity on screen:
// [activityRef] holds the resumed activity weakly and is cleared when that activity pauses.
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var activityRef: WeakReference<Activity?> = WeakReference(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (activityRef.get() === activity) activityRef.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        var instance: ActivityTracker? = null
    }
}
