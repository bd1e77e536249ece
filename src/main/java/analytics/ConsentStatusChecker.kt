package analytics

import android.graphics.Typeface
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
    /** The consent banner's SDK and headline typeface (the names OneTrustBannerActivity reads). */
    val sdk get() = oneTrustSDK
    val headlineTypeface get() = boldTypeface

    /** What to run when the SDK's views are all dismissed: the banner activity sets it (as onFinished). */
    var listener: (() -> Unit)? = null
    var onFinished by ::listener

    fun doOnfinished() {
        listener?.invoke()
    }

    /** The consent the SDK holds for [type]'s SDK id: 1 given, 0 refused, anything else (never asked) unknown. */
    fun getConsentStatus(type: AnalyticsServiceType): ConsentStatus = when (oneTrustSDK.getConsentStatusForSDKId(type.sdkId)) {
        1 -> ConsentStatus.Allowed
        0 -> ConsentStatus.NotAllowed
        else -> ConsentStatus.Unknown
    }

    /**
     * The start's consent check (DeepLinkViewModel): passed once the user has answered for every analytics
     * SDK; a consent still unknown fails it, and the start opens the consent banner.
     */
    fun consentCheck(): Flow<SuccessResult<Boolean>> = flow {
        emit(SuccessResult(AnalyticsServiceType.entries.none { getConsentStatus(it) == ConsentStatus.Unknown }))
    }
}
