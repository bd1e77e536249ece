/*
 * Loaded billing data that reports a change whenever the chosen paper-billing setting differs from
 * the current one.
 */
package billing.subscription

import app.injection.SaveState

data class LoadedBillingState(
    val subscriptionId: String,
    val paperBillingEnabled: Boolean,
    val currentPaperBillingEnabled: Boolean,
    override val saveState: SaveState,
) : BillingState() {
    override fun hasPaperBillingChange(): Boolean = paperBillingEnabled != currentPaperBillingEnabled
}
