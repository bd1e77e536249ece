package app.flow

/**
 * What the device offers for biometric sign-in.
 */
enum class BiometricType {
    Enrolled,
    NotEnrolled,
    NotSupported,
}
