/*
 * Address UI state once loaded: a subscription id together with its plan's BillingSettings,
 * printed as Loaded.
 */
package app.address.ui

import app.billing5.BillingSettings

data class LoadedState(
    val subscriptionId: String,
    val currentPlanData: BillingSettings
) : AddressUiState() {
    override fun toString(): String =
        "Loaded(subscriptionId=$subscriptionId, currentPlanData=$currentPlanData)"
}
