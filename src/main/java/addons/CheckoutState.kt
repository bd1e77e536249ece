package addons

/**
 * State of a top-up checkout (TopUpViewModel.state): started, loaded payment choices ([Loaded]),
 * the checkout to show ([ShowCheckout]), failed or done.
 */
abstract class CheckoutState

/** Initial state, before the payment choices are loaded. */
object CheckoutStarted : CheckoutState()

/** The checkout call failed. */
object CheckoutFailed : CheckoutState()

/** The checkout call gave no value: the checkout is over. */
object CheckoutDone : CheckoutState()
