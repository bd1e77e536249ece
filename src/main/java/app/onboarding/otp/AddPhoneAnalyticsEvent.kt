package app.onboarding.otp

import analytics.bridge.AnalyticsBridge
import android.os.Bundle

/** The analytics events of checking the passcode texted to a number being added. */
enum class AddPhoneAnalyticsEvent(val eventName: String) {
    AddPhoneVerifyOtpSuccessful("add_phone_verify_otp_successful"),
    AddPhoneVerifyOtpFailed("add_phone_verify_otp_failed"),
}

/** Logs [event] with no parameters; nothing when the view model has no analytics. */
fun AnalyticsBridge?.log(event: AddPhoneAnalyticsEvent) {
    this?.logEvent(event.eventName, Bundle())
}
