package app.biometric

/** What a biometric prompt reported back (see BiometricAuthCallback). */
enum class BiometricResult {
    Success,
    Cancel,
    Fail,
    FailUnrecoverable
}
