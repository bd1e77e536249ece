package app.upgrade.state

/**
 * State of the upgrade flow kept by UpgradeFlowViewModel; it starts as NoUpgradeFlowState.
 */
sealed class UpgradeFlowState

/**
 * No upgrade flow is running.
 */
object NoUpgradeFlowState : UpgradeFlowState()
