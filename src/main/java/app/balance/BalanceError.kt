package app.balance

/** Balance could not be loaded. */
object BalanceError : BalanceState()
