package app.payment.actions

/**
 * The state of the screen that `FeedViewModel` feeds (StateUpdateCollector kind 12 stores a
 * success's payload as it is): the base that `PortInLoaded` and the placeholders share.
 */
typealias FeedUiState = PaymentActionOption_Base
