package app.dashboard2

import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.settings2.Subscription

internal data class Loaded(
    val subscription: AppCheckState<Subscription> = EmptyState,
    val balance: AppCheckState<BalanceResponse> = EmptyState,
    val banners: AppCheckState<List<Banner>> = EmptyState,
    val currentPlan: AppCheckState<CurrentPlan?> = EmptyState,
    val allowances: AppCheckState<AllowanceState> = EmptyState,
    val serviceMessages: AppCheckState<List<ServiceMessagePreview>> = EmptyState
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
