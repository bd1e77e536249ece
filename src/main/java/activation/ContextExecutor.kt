package activation

import app.injection.SaveState

/**
 * The leave-ID screen's first state: loaded, with no service message and nothing saving, since
 * its loaders (observeServiceMessages, loadSubscriptionState) only update a Loaded state.
 */
object ContextExecutor {
    @JvmField
    val Initial: SavingState = Loaded(null, SaveState.NotSaving)
}
