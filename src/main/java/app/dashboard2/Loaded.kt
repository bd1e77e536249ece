/*
 * Holds each dashboard source as its own result state, each defaulting to empty, and derives the
 * gate flags from those states.
 */
package app.dashboard2

import app.network.AppCheckState
import app.network.EmptyState
import app.network.emptyState
import app.network.FailureResult
import app.settings2.Subscription
import app.billing5.Plan as CurrentPlan
import com.weltavik.engine.content.model.IdAmplianceBanner as Banner
import com.weltavik.engine.network.api.PayGBalanceDTO as BalanceResponse

internal data class Loaded(
    val subscription: AppCheckState<out Subscription> = emptyState(),
    val balance: AppCheckState<out BalanceResponse> = emptyState(),
    val banners: AppCheckState<out List<Banner>> = emptyState(),
    val currentPlan: AppCheckState<out CurrentPlan?> = emptyState(),
    val allowances: AppCheckState<AllowanceState> = emptyState(),
    val serviceMessages: AppCheckState<List<ServiceMessagePreview>> = emptyState()
) : FeatureGate() {

    /**
     * True when subscription, balance, plan or allowances failed; a banners or service-messages
     * failure is not counted.
     */
    override fun isEnabled(): Boolean
    = (subscription is FailureResult || balance is FailureResult || currentPlan is FailureResult ||
            allowances is FailureResult)

    /**
     * True while any of these five fields is still empty; service messages are left out, so they
     * never keep this true.
     */
    override fun isVisible(): Boolean
    = (subscription is EmptyState || balance is EmptyState || currentPlan is EmptyState || banners is EmptyState ||
            allowances is EmptyState)

    /**
     * The nullable cast lets a subscription state holding no value give null.
     */
    override fun getBannerState(): Subscription?
    = subscription.value as Subscription?
}
