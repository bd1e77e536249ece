package addons

/** Base of the top-up checkout states that TopUpViewModel holds (CheckoutStarted, Loaded, ShowCheckout...). */
abstract class CheckoutState
