package addons

/** The loaded payment state is app.payg.LoadedPaymentState. */
typealias LoadedPaymentState = app.payg.LoadedPaymentState
