package plan.management

/** The plan-selection screen's UI state is InfoState. */
typealias PlanSelectionUiState = InfoState
