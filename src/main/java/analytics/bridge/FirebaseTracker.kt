package analytics.bridge

import analytics.AnalyticsServiceType
import analytics.ConsentStatusChecker
import android.os.Bundle
import app.cache.BuildConfigWrapper
import app.settings2.Subscription
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase side of the app's analytics (CompositeAnalyticsTracker sends it every event), as
 * AppModule.provideFirebaseAnalyticsService builds it. Events, screen views and the user go to Firebase only while the user's consent
 * to it is given (as OneTrustReceiver reads it for Firebase and SolraRen: a status that is not allowed keeps
 * them out).
 */
class FirebaseTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    val consentStatusChecker: ConsentStatusChecker,
    val buildConfigWrapper: BuildConfigWrapper,
) : AnalyticsBridge {

    private val consented: Boolean
        get() = consentStatusChecker.getConsentStatus(AnalyticsServiceType.FirebaseAnalytics).isAllowed

    override fun logEvent(str: String, bundle: Bundle?) {
        if (!consented) return
        firebaseAnalytics.logEvent(str, bundle)
    }

    /** The selected subscription is the analytics user, once consent is given; none clears it. */
    override fun setUser(subscription: Subscription?) {
        if (!consented) return
        firebaseAnalytics.setUserId(subscription?.id)
    }

    /** A screen event is Firebase's screen_view with the screen's name. */
    override fun logScreenEvent(str: String, bundle: Bundle?) {
        if (!consented) return
        val params = Bundle(bundle ?: Bundle())
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, str)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
