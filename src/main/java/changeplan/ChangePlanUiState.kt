package changeplan

/**
 * State of the change-plan screen: ChangePlanLoaded once the plan and its price increases are known.
 */
sealed class ChangePlanUiState
