package app.strings

/**
 * The part of the switch-success texts that the PAC and STAC variants share (built in
 * `addons/PortingUtils.kt` as `MessageFactory(0, 23)` and `OtpText(16)`).
 */
class SharedDetails(
    /** Joins two times with " - " (MessageFactory 23). */
    val timeRange: (Any?, Any?) -> Any?,
    /** "Please kindly wait until 9am on <date> before contacting us about an ongoing switch..." (OtpText 16). */
    val waitBeforeContacting: (Any?) -> Any?,
)
