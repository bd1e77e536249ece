package analytics

import android.graphics.Typeface
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The consent service: the consent SDK with the two typefaces its banner is drawn in, as
 * AppModule.provideOneTrustService builds it.
 */
class ConsentStatusChecker(
    val oneTrustSDK: OTPublishersHeadlessSDK,
    val regularTypeface: Typeface,
    val boldTypeface: Typeface,
) {
    /** The consent the SDK holds for [type]'s SDK id: 1 given, 0 refused, anything else (never asked) unknown. */
    fun getConsentStatus(type: AnalyticsServiceType): ConsentStatus = when (oneTrustSDK.getConsentStatusForSDKId(type.sdkId)) {
        1 -> ConsentStatus.Allowed
        0 -> ConsentStatus.NotAllowed
        else -> ConsentStatus.Unknown
    }
}
