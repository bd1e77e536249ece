package app.flow

/** Whether the app must ask for a biometric check before it shows the account. */
enum class BiometricsCheckState {
    CheckRequired,
    CheckNotRequired,
}
