package app.biometric

/**
 * Which set-up launchAuthentication runs: AppSetup starts the given intent, DeviceSetup shows the
 * biometric prompt.
 */
enum class SetupType {
    AppSetup,
    DeviceSetup
}
