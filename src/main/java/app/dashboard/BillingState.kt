package app.dashboard

/**
 * State of the bills card with the bill checks; Loaded overrides them, and every other state
 * reports no alert, nothing loading and no bill due.
 */
abstract class BillingState : DashboardState() {
    open fun hasAnyAlert(): Boolean = false

    open fun hasAnyActive(): Boolean = false

    open fun isBillWithin30Days(): Boolean = false

    open fun isBillDueSoon(): Boolean = false
}
