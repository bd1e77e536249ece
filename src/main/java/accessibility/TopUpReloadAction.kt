package accessibility

import addons.TopUpViewModel
import kotlinx.coroutines.launch

/** The top-up screen's reload (`billing/subscription/ScreenLambda` kind 11's scaffold resume callback): launches the view model's load. */
internal class TopUpReloadAction(private val viewModel: TopUpViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = viewModel!!
        model.scope.launch { model.load() }
    }
}
