package app.onboarding.otp

import analytics.bridge.AnalyticsBridge

/** The outcomes of checking the passcode texted to a number being added (the first commit names no analytics event for them). */
enum class AddPhoneAnalyticsEvent { AddPhoneVerifyOtpSuccessful, AddPhoneVerifyOtpFailed }

/** Sends nothing: the first commit holds no event name for [event]. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsBridge?.log(event: AddPhoneAnalyticsEvent) {}
