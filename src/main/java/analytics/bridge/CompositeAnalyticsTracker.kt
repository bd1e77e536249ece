package analytics.bridge

import android.os.Bundle
import app.settings2.Subscription

/** Sends every event, screen and user to each tracker of the list, in list order. */
class CompositeAnalyticsTracker(private val trackers: List<AnalyticsTracker>) : AnalyticsBridge {

    override fun logEvent(str: String, bundle: Bundle?) {
        trackers.forEach { it.logEvent(str, bundle) }
    }

    override fun setUser(subscription: Subscription?) {
        trackers.forEach { it.setUser(subscription) }
    }

    override fun logScreenEvent(str: String, bundle: Bundle?) {
        trackers.forEach { it.logScreenEvent(str, bundle) }
    }
}
