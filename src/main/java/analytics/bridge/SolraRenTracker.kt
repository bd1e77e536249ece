package analytics.bridge

import analytics.ConsentStatusChecker
import android.os.Bundle
import app.settings2.Subscription

/**
 * The session-replay side of the app's analytics, over the SolraRen SDK that [solraRenWrapper] starts (and opts in or out).
 * That SDK captures screens by itself and takes no named events, so nothing is forwarded here.
 */
class SolraRenTracker(
    val oneTrustService: ConsentStatusChecker,
    val solraRenWrapper: AnalyticsInitializer,
) : AnalyticsBridge {

    override fun logEvent(str: String, bundle: Bundle?) {}

    override fun setUser(subscription: Subscription?) {}

    override fun logScreenEvent(str: String, bundle: Bundle?) {}
}
