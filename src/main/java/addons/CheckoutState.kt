package addons

import app.injection.SaveState

/**
 * State of a top-up checkout (TopUpViewModel.state): started, loaded payment choices ([Loaded]),
 * the checkout to show ([ShowCheckout]), failed or done.
 */
abstract class CheckoutState {
    /** The payment's save state, which app.purchase.ScreenLambda kind 5 keys its effect on; only [Loaded] has one. */
    open val saveState: SaveState
        get() = SaveState.NotSaving
}

/** Initial state, before the payment choices are loaded. */
object CheckoutStarted : CheckoutState()

/** The checkout call failed. */
object CheckoutFailed : CheckoutState()

/** The checkout call gave no value: the checkout is over. */
object CheckoutDone : CheckoutState()
