/*
 * Holds the subscription, plan list, current plan and price increase data fetched for the plans
 * screen, and exposes the save state through the SaveStatus override.
 */
package plans

import account.api.ContractIncreaseType
import app.billing5.Plan
import app.injection.SaveState
import app.settings2.Subscription
import app.upgrades.UpgradePriceIncreases
import plans2.AvailablePlan

/**
 * Plans screen UI state after data fetch completes.
 */
data class Loaded(
    val subscription: Subscription,
    val availablePlans: List<AvailablePlan>,
    val currentPlan: Plan,
    val increaseType: ContractIncreaseType,
    val priceIncreases: UpgradePriceIncreases,
    @JvmField val saveState: SaveState
) : SaveStatus() {
    /**
     * Returns the constructor value, so copy(saveState = ...) changes what this reports without
     * touching the other fields.
     */
    override fun saveState(): SaveState = saveState
}
