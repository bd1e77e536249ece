package app.balance

import kotlinx.coroutines.launch

/**
 * The payments screen's reload (`billing/subscription/ScreenLambda` remembers `PaymentsReloadAction(viewModel, 1)` as
 * its scaffold's resume callback): launches the view model's load.
 */
class PaymentsReloadAction(private val viewModel: PaymentsViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = viewModel!!
        model.scope.launch { model.load() }
    }
}
