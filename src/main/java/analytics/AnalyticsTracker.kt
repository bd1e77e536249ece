package analytics

import android.content.Context
import android.util.Log
import app.container.ServiceLocator

/**
 * One class in several roles, chosen by [case] (as its callers build it): case 24 holds the
 * process-wide [ServiceLocator]. Its companion keeps the consent screens' helpers (which screen is
 * shown, whether a dialog may be adjusted, the illustration settings of the vendor screen); the
 * consent SDK that gives those is not here, so they log and pass values on.
 */
class AnalyticsTracker(@JvmField val case: Int) {

    /** The locator made once from the first context it is asked with. */
    fun getOrCreate(context: Context): ServiceLocator =
        ServiceLocator.instance ?: ServiceLocator(context).also { ServiceLocator.instance = it }

    companion object {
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
}
