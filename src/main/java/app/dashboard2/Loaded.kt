package app.dashboard2

import app.network.AppCheckState
import app.network.EmptyState
import app.network.emptyState
import app.network.FailureResult
import app.settings2.Subscription

internal data class Loaded(
    val subscription: AppCheckState<Subscription> = emptyState(),
    val balance: AppCheckState<BalanceResponse> = emptyState(),
    val banners: AppCheckState<List<Banner>> = emptyState(),
    val currentPlan: AppCheckState<CurrentPlan?> = emptyState(),
    val allowances: AppCheckState<AllowanceState> = emptyState(),
    val serviceMessages: AppCheckState<List<ServiceMessagePreview>> = emptyState()
) : FeatureGate() {

    /**
     * True when any of four fields failed; banners and service messages are not checked.
     */
    override val isEnabled: Boolean
    get() = (subscription is FailureResult || balance is FailureResult || currentPlan is FailureResult ||
            allowances is FailureResult)

    /**
     * True while any field except service messages is still empty.
     */
    override val isVisible: Boolean
    get() = (subscription is EmptyState || balance is EmptyState || currentPlan is EmptyState || banners is EmptyState ||
            allowances is EmptyState)

    override val bannerState: Subscription?
    get() = subscription.valueOrNull()
}
