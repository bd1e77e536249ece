package planstate

/** What tapping the dashboard's current-plan card does (LambdaDispatch 27 acts on it). */
sealed class PlanAction

/** Open the plan list to change (or, with no active plan, buy) a plan. */
object ChangePlanAction : PlanAction()

/** Show that the plan can't be changed here. */
object BlockedPlanAction : PlanAction()

/** Nothing to do: no plan is known yet. */
object NoPlanAction : PlanAction()
