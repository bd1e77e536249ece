// Stand-ins for the session SDK's app-visibility pieces (solraren) that AppVisibilityTracker
// reports to: the raw visibility states, the monitor holding the current one, and the activity
// callbacks subscribed to activity starts.
package app.visibility

import android.app.Application

sealed interface RawAppVisibilityState {
    enum class Foreground : RawAppVisibilityState { RESUMED, PAUSED }
}

object AppVisibilityMonitor {
    /** The latest state reported; null until the first activity starts. */
    @Volatile
    var state: RawAppVisibilityState? = null
        private set

    fun updateStateNow(newState: RawAppVisibilityState) {
        state = newState
    }
}

object ActivitySubscribers {
    /** Synchronise on the list itself when reading or changing it. */
    val subscribers: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
}
