package premium

import app.injection.SaveState
import app.navigation.EventBus
import collection.CollectionFlowViewModel

/** What the premium screen (app.purchase.ScreenLambda kind 4) shows: whether its load is running. */
data class PremiumState(val loadState: SaveState = SaveState.SaveInProgress)

/**
 * The premium screen's resume (kind 0), renew (1) and close-out (2) buttons. What they start is named
 * nowhere, so they do nothing.
 */
class PremiumAction(private val viewModel: CollectionFlowViewModel, private val navigator: EventBus, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
