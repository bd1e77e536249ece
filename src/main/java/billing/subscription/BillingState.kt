package billing.subscription

import app.injection.SaveState

/** State of the paper-billing screen. */
abstract class BillingState {
    /** Only the loaded state saves; the others report NotSaving. */
    open val saveState: SaveState
        get() = SaveState.NotSaving

    /** True when the requested paper-billing setting differs from the current one. */
    open fun hasPaperBillingChange(): Boolean = false

    /** Leaving with an unsaved paper-billing change asks the user to confirm first. */
    fun requiresConfirmation(): Boolean = hasPaperBillingChange()
}
