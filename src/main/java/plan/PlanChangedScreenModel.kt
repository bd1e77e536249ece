package plan

/** The plan-changed screen's model (`AccountActionsLambda` 4); no caller reads a field of it. */
class PlanChangedScreenModel
