package enrollment

/** Biometric enrollment of the device and of the app, read before the biometric set-up prompt. */
enum class EnrollmentStatus {
    NotEnrolled,
    Enrolled,
    AppNotEnrolled
}
