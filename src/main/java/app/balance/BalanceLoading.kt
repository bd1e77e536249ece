package app.balance

/** Balance check still running. */
object BalanceLoading : BalanceState()
