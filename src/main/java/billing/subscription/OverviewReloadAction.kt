package billing.subscription

import app.more.OverviewViewModel
import kotlinx.coroutines.launch

/**
 * The More screen's reload (`ScreenLambda` kind 0 remembers `OverviewReloadAction(viewModel, 1)` as its scaffold's
 * resume callback): launches the view model's load (`collect`, as `OverviewAction`'s survey kind does).
 */
class OverviewReloadAction(private val viewModel: OverviewViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = viewModel!!
        model.scope.launch { model.collect() }
    }
}
