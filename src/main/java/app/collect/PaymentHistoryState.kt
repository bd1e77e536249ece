package app.collect

/** State of the payments history screen: loading, empty or loaded. */
abstract class PaymentHistoryState {
    object Loading : PaymentHistoryState()
}
