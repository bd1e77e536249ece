package app.state

/** The state of an amount field (app.plans.ui.ScreenLambda 7 is built with it and stores nothing of it). */
open class AmountInputState
