// Stand-in for the crash-reporting SDK's receiver of analytics events (their parameters).
package receivers

import android.os.Bundle

fun interface AnalyticsEventReceiver {
    fun onEvent(extras: Bundle?)
}
