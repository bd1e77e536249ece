package plan.management

/**
 * The plan list's reload, as `billing/subscription/ScreenLambda` kind 1 names it (its retry). The plan-selection load it
 * would start (`PlanActionCallback` 1 -> `app/consent2/SuspendActions.kt` 21) is off the list (see README), so for now the
 * reload does nothing (guess).
 */
class ListReloadAction(private val viewModel: PlanSelectionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
