package app.cache

/**
 * Build flavour of the app; the store build is Live. populateOtpEnabled: whether a one-time
 * passcode that came with the navigation arguments may be filled in for the user (never in Live).
 */
enum class Flavour(val populateOtpEnabled: Boolean) {
    Live(false),
}
