package app.flows

/** State of the OTP screen: Loading, Error or OtpLoaded. */
abstract class OtpState {
    /** The subscription and OTP settings are still loading. */
    object Loading : OtpState()

    /** The OTP screen's data could not be loaded. */
    object Error : OtpState()
}
