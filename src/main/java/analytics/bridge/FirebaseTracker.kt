package analytics.bridge

import analytics.ConsentStatusChecker
import android.os.Bundle
import app.cache.BuildConfigWrapper
import app.settings2.Subscription
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase side of the app's analytics (CompositeAnalyticsTracker sends it every event), as
 * AppModule.provideFirebaseAnalyticsService builds it.
 */
class FirebaseTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    val consentStatusChecker: ConsentStatusChecker,
    val buildConfigWrapper: BuildConfigWrapper,
) : AnalyticsBridge {

    override fun logEvent(str: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(str, bundle)
    }

    /** The selected subscription is the analytics user; none clears it. */
    override fun setUser(subscription: Subscription?) {
        firebaseAnalytics.setUserId(subscription?.id)
    }

    /** A screen event is Firebase's screen_view with the screen's name. */
    override fun logScreenEvent(str: String, bundle: Bundle?) {
        val params = Bundle(bundle ?: Bundle())
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, str)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
