package upgrade2

/**
 * State of the upgrade card: Loaded once the subscription's upgrade information is known.
 */
sealed class UpgradeState
