package holder

import com.google.firebase.analytics.FirebaseAnalytics

/** The one FirebaseAnalytics of the app (AppModule.provideFirebaseAnalyticsService), set under LOCK. */
object FirebaseAnalyticsHolder {
    @JvmField
    @Volatile
    var INSTANCE: FirebaseAnalytics? = null

    @JvmField
    val LOCK = Any()
}
