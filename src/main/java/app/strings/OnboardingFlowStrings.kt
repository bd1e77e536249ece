/*
 * Groups the string sets for the biometrics, notifications, registration-success and
 * add-another-number onboarding screens.
 */
package app.strings

data class OnboardingFlowStrings(
    val enableBiometricsStrings: EnableBiometricsStrings,
    val enableNotificationsStrings: EnableNotificationsStrings,
    val registerSuccessStrings: RegisterSuccessStrings,
    val addAnotherNumberStrings: AddAnotherNumberScreenStrings
)
