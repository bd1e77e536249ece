// Stand-in for the session SDK's R8-merged activity callbacks as its survey module builds them (kind 1;
// no other kind is built in the first commit). It follows the activity on screen: [reference] holds the
// resumed activity weakly and is cleared when that activity pauses. Not the app's navigation arguments
// of the same short name (app.navigation.destinations.SwitchSuccessScreenNavArgs). The SDK's activity tracker
// (app.lifecycle2.ActivityTracker) follows the activity on screen the same way and builds on it.
package app.flags

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

open class SwitchSuccessScreenNavArgs(val kind: Int) : Application.ActivityLifecycleCallbacks {
    var reference: WeakReference<Activity?> = WeakReference(null)

    override fun onActivityResumed(activity: Activity) {
        reference = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (reference.get() === activity) reference.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
