package app.balance

/** The payment dialog's state that `billing/subscription/ScreenLambda` kind 19 re-runs with (built nowhere; nothing of it is read). */
class PaymentDialogState
