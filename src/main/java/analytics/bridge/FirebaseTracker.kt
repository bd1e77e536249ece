package analytics.bridge

import analytics.ConsentStatusChecker
import android.os.Bundle
import app.cache.BuildConfigWrapper
import app.settings2.Subscription
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase Analytics tracker of the app: events go out under their own names, a screen goes
 * out as Firebase's screen_view event with the screen's name, and the signed-in subscription is
 * the analytics user. Whether Firebase may store anything is set on [firebaseAnalytics] when the
 * user's consent changes (the consent service is [consentStatusChecker]).
 */
class FirebaseTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    val consentStatusChecker: ConsentStatusChecker,
    val buildConfigWrapper: BuildConfigWrapper,
) : AnalyticsBridge {

    override fun logEvent(str: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(str, bundle)
    }

    override fun setUser(subscription: Subscription) {
        firebaseAnalytics.setUserId(subscription.id)
    }

    /** The event's parameters travel with the screen name. */
    override fun logScreenEvent(str: String, bundle: Bundle?) {
        val params = Bundle(bundle ?: Bundle())
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, str)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
