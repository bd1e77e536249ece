package app.payg.actions

import app.network.AppCheckState
import app.network.EmptyState

/**
 * Every part starts as EmptyState until its result is set.
 */
data class Loaded(
    val subscription: AppCheckState = EmptyState,
    val plan: AppCheckState = EmptyState,
    val priceIncrease: AppCheckState = EmptyState,
    val upgradeState: AppCheckState = EmptyState,
    val discountsState: AppCheckState = EmptyState,
    val deepLinkResult: AppCheckState = EmptyState,
    val showContractDetails: Boolean = false
) : PlanState() {

    /**
     * upgradeState and deepLinkResult do not count here, so the screen can stop loading before
     * they arrive.
     */
    override val isLoading: Boolean
        get() = subscription is EmptyState ||
                plan is EmptyState ||
                priceIncrease is EmptyState ||
                discountsState is EmptyState

    /**
     * Any single failed part marks the whole state empty.
     */
    override val isEmpty: Boolean
        get() = subscription.isError ||
                plan.isError ||
                priceIncrease.isError ||
                discountsState.isError

}
