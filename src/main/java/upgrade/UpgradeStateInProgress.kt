package upgrade

/**
 * The upgrade prompt's in-progress state, which `OtpScreenLambda` checks for before running its
 * navigation effect. `upgrade2.UpgradeState` is sealed in its own package and no producer of this
 * state exists, so nothing emits it yet.
 */
object UpgradeStateInProgress
