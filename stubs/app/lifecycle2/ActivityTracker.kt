// Stand-in for the session SDK's (solraren) activity tracker, which its startup initializer
// (com.solraren...initialize.CSQInitializer) creates once on the application and whose capture code
// (app.capture3.ScreenCaptureHelper, app.coroutines3.ResumableTask) reads for the activity on screen:
// [activityRef] holds the resumed activity weakly and is cleared when that activity pauses (the
// survey module's callbacks, app.flags.SwitchSuccessScreenNavArgs, keep it).
package app.lifecycle2

import android.app.Activity
import android.app.Application
import app.flags.SwitchSuccessScreenNavArgs
import java.lang.ref.WeakReference

class ActivityTracker(application: Application) : SwitchSuccessScreenNavArgs(1) {
    val activityRef: WeakReference<Activity?>
        get() = reference

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    companion object {
        @JvmStatic
        var instance: ActivityTracker? = null
    }
}
