/*
 * Loaded holds one AppCheckState per data source of the plan screen, and each starts as EmptyState
 * until its result arrives.
 */
package app.payg.actions

import app.network.AppCheckState
import app.network.EmptyState

data class Loaded(
    @JvmField val subscription: AppCheckState<*> = EmptyState.INSTANCE,
    @JvmField val plan: AppCheckState<*> = EmptyState.INSTANCE,
    @JvmField val priceIncrease: AppCheckState<*> = EmptyState.INSTANCE,
    val upgradeState: AppCheckState<*> = EmptyState.INSTANCE,
    @JvmField val discountsState: AppCheckState<*> = EmptyState.INSTANCE,
    val deepLinkResult: AppCheckState<*> = EmptyState.INSTANCE,
    @JvmField val showContractDetails: Boolean = false
) : PlanState() {

    /**
     * True while any of these four sources is still EmptyState; upgradeState and deepLinkResult
     * are not counted.
     */
    override fun isLoading(): Boolean =
        subscription is EmptyState ||
                plan is EmptyState ||
                priceIncrease is EmptyState ||
                discountsState is EmptyState

    /**
     * True once any of the four sources is an error, even while others are still loading.
     */
    override fun isEmpty(): Boolean =
        subscription.isError ||
                plan.isError ||
                priceIncrease.isError ||
                discountsState.isError

}
