/*
 * Receives consent-change broadcasts and applies the new consent to crash reporting and analytics.
 * Each call first fetches AnalyticsServices from the application's service locator and then
 * dispatches on the intent action. The first action updates the crashlytics logContext and the
 * Firebase Analytics consent. The second opts the SolraRen wrapper in or out. Any other action
 * does nothing beyond the lookup.
 */
package com.weltavik.engine.onetrust

import analytics.AnalyticsServiceType
import analytics.AnalyticsServices
import analytics.ConsentStatus
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.weltavik.ui.IdMobileApplication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OneTrustReceiver : BroadcastReceiver() {

    /**
     * The receiver sets this from the app's graph when onReceive runs, so it must not be read before that point.
     */
    @Inject
    lateinit var changeListener: AnalyticsServices

    override fun onReceive(context: Context, intent: Intent) {
        // What Hilt's generated receiver base would inject: the app graph's analytics services (id 13).
        changeListener = (context.applicationContext as IdMobileApplication).serviceLocator.providerForId13.get() as AnalyticsServices
        // Both blocks of the first action ask about this same FirebaseAnalytics service type,
        // though they ask through different members.
        val serviceType = AnalyticsServiceType.FirebaseAnalytics

        val analyticsTrackerServices = changeListener
        when (intent.action) {
            "3d72cc7a-b6a1-4e93-a09b-723f6fe47929" -> {
                with(analyticsTrackerServices.crashlytics) {
                    // Only Allowed and NotAllowed change anything. Any other status leaves
                    // logContext as it was.
                    when (oneTrustService.getConsentStatus(serviceType)) {
                        ConsentStatus.Allowed -> logContext.setEnabled(true)
                        ConsentStatus.NotAllowed -> logContext.setEnabled(false)
                        else -> Unit
                    }
                }
                with(analyticsTrackerServices.firebaseAnalyticsService) {
                    when (consentStatusChecker.getConsentStatus(serviceType)) {
                        // All four Firebase consent types move together and are granted or denied
                        // as a set.
                        ConsentStatus.Allowed -> firebaseAnalytics.setConsent(
                            mapOf(
                                ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                                ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                                ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                                ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
                            )
                        )
                        ConsentStatus.NotAllowed -> firebaseAnalytics.setConsent(
                            mapOf(
                                ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                                ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                                ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
                                ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
                            )
                        )
                        else -> Unit
                    }

                }
            }
            "cd8c1042-8c64-493c-9c4b-282634ebaf97" -> {
                with(analyticsTrackerServices.solraRenService) {
                    // Any status whose isAllowed is false opts out. Unlike the first action, this
                    // branch always calls one of the two wrapper methods.
                    if (oneTrustService.getConsentStatus(AnalyticsServiceType.SolraRen).isAllowed) {
                        solraRenWrapper.optIn()
                    } else {
                        solraRenWrapper.optOut()
                    }
                }
            }
        }
    }
}
