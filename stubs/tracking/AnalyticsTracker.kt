// Stand-in for the session SDK's (solraren) payload of a gesture target found on a plain view
// (GestureTarget.DEFAULT_METADATA): it carries no node. R8 merged the consent SDK's (lansano) dialog
// check under the same name: a TV sheet's layout is set up only while it has an activity.
package tracking

import android.app.Activity
import gesture.HitResult

class AnalyticsTracker : HitResult {
    companion object {
        @JvmStatic
        fun shouldSetupDialog(activity: Activity?, tag: String): Boolean = activity != null
    }
}
