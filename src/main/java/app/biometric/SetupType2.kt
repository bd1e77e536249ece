package app.biometric

/**
 * Biometric set-up state of the settings screen: Initial, one of the two set-ups the prompt can
 * start (PromptLaunchAction), or Failed after a failed or unrecoverable prompt.
 */
enum class SetupType2 {
    Initial,
    AppSetupRequired,
    DeviceSetupRequired,
    Failed
}
