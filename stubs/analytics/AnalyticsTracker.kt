// Stand-in for the consent SDK's (lansano) screen helpers of its consent fragments: which screen
// is shown, whether a dialog may be adjusted, and the illustration settings of the vendor screen.
package analytics

import android.util.Log

object AnalyticsTracker {
    @JvmStatic
    fun trackScreen(fragment: Any?, activity: Any?, screen: String) {
        Log.d("OTScreen", "Showing $screen")
    }

    @JvmStatic
    fun isTrackingAllowed(context: Any?, screen: String): Boolean = context != null

    /** The illustration settings as the UI config gave them. */
    @JvmStatic
    fun <T> buildIllustrationProperty(illustration: Any?, property: T, vendorFlags: Any?): T = property
}
