package app.balance

import app.plans.api.PaymentRepository

/**
 * A cache of the line's PayG balance, read by ActionThunk 26 through its [store]'s
 * `getBalance` (the one balance read of the first commit's APIs).
 */
interface BalanceCache {
    val store: PaymentRepository
}
