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
)
