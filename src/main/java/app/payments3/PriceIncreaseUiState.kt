package app.payments3

/** State of the price-increase screen: PendingState, PaymentDayState, ScheduledState or FailedState. */
abstract class PriceIncreaseUiState
