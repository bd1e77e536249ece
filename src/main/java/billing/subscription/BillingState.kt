package billing.subscription

import app.injection.SaveState

/** State of the paper-billing screen. */
abstract class BillingState {
    abstract val saveState: SaveState

    /** True when the requested paper-billing setting differs from the current one. */
    open fun hasPaperBillingChange(): Boolean = false

    /** Leaving with an unsaved paper-billing change asks the user to confirm first. */
    fun requiresConfirmation(): Boolean = hasPaperBillingChange()
}
