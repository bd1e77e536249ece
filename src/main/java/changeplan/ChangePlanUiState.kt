package changeplan

/** State of the change-plan confirmation screen: loading, failed, or ChangePlanLoaded. */
abstract class ChangePlanUiState
