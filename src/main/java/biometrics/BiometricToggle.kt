package biometrics

/** The biometric toggle's answer that ResumableTask 18 reads; only the value it names. */
enum class BiometricToggle { ENABLE }
