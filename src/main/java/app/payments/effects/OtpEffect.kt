package app.payments.effects

/**
 * What a passcode is asked for, as ActionTask 19 sends it: [usage] is a `Usage` name. Written
 * nowhere; only the field read.
 */
data class OtpEffect(val usage: String)
