/*
 * Builds a result from four arguments, chosen by kind, with target as extra input: kind 0 logs a
 * plan-list analytics event and wraps a plans Loaded state in a SuccessResult, kind 1 wraps
 * switch-plan payment info, and any other kind resolves a typeface through the target's font
 * resolver and typeface chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package plans

import account.api.ContractIncreaseType
import analytics.planBundle
import android.graphics.Typeface
import android.os.Bundle
import api.AvailablePlansData
import app.billing5.Plan
import app.billing5.SwitchPlanPaymentInfo
import app.core2.ExistingCard
import plans2.AvailablePlan
import plans2.SingleAvailablePlan
import kotlin.NoWhenBranchMatchedException as BranchError
import kotlin.jvm.functions.Function4 as ComposableFunction4
import app.injection.SaveState
import app.network.SuccessResult
import paragraph.FontTarget
import app.settings2.Subscription
import animation.OrderComparator as ListComparator
import typefaces.TypefaceChain
import androidx.compose.ui.text.font.FontWeight as AccountLink
import androidx.compose.runtime.State as AnyFont
import androidx.compose.ui.text.font.FontFamily as ConnectionInfo
import androidx.compose.ui.text.font.TypefaceResult.Immutable as DiscountWithExpiry
import androidx.compose.ui.text.font.FontFamilyResolverImpl as FontResolverImpl
import androidx.compose.ui.text.font.FontStyle as LayoutSpec
import androidx.compose.ui.text.font.FontSynthesis as StyleSpec
import app.upgrades.UpgradePriceIncreases
import plans.Loaded as PlansLoadedState

class ScreenFactory(val kind: Int, val target: Any) : ComposableFunction4<Any, Any, Any, Any, Any> {

    override fun invoke(first: Any, second: Any, third: Any, fourth: Any): Any {
        when (this.kind) {
            0 -> {
                val viewModel: PlansViewModel = this.target as PlansViewModel
                // All four arguments are cast without checks, so a value of another type throws
                // ClassCastException.
                val subscription: Subscription = first as Subscription
                val plansData: AvailablePlansData = second as AvailablePlansData
                val plan: Plan = third as Plan
                val priceIncreases: UpgradePriceIncreases = fourth as UpgradePriceIncreases
                // view_item_list analytics
                val bundle = Bundle()
                val nameString: String
                // Ordinal 1 alone depends on whether the request source is onboarding, and any
                // ordinal other than 0 or 1 throws BranchError, so no event is logged for it.
                when (viewModel.navigationArgs.ordinal) {
                    0 -> nameString = "Plan - change plan"
                    1 -> nameString = if (viewModel.navigationState.isOnboarding()) "Onboarding - PAYG - choose plan" else "Choose a plan"
                    else -> throw BranchError()
                }
                bundle.putString("item_list_name", nameString)

                // one analytics bundle per available plan, with its position
                val items = plansData.plans.mapIndexed { index, availablePlan ->
                    planBundle(availablePlan, index)
                }
                // pass the bundles as a Parcelable array
                bundle.putParcelableArray("items", items.toTypedArray())

                // The bundles carry indices from plansData.plans as received, before sortedWith
                // runs on the next line, so a plan at position 2 keeps index 2 in the event even
                // if it sorts first.
                viewModel.logEvent("view_item_list", bundle)

                val sortedPlans: List<AvailablePlan> = plansData.plans.sortedWith(ListComparator(14))
                // CPI wins over fixed increases; otherwise a non-null, non-empty fixedIncreases
                // gives Fixed, and both null and an empty list give None.
                val increaseType: ContractIncreaseType = if (plansData.isCpi) ContractIncreaseType.CPI else {
                    val fixedIncreases = plansData.fixedIncreases
                    if (fixedIncreases != null && !fixedIncreases.isEmpty()) ContractIncreaseType.Fixed else ContractIncreaseType.None
                }
                // The state starts with SaveState.NotSaving and carries the sorted plans, not the
                // list as received.
                val loadedState = PlansLoadedState(subscription, sortedPlans, plan, increaseType, priceIncreases, SaveState.NotSaving)
                return SuccessResult(loadedState)
            }
            1 -> {
                val subscription: Subscription = this.target as Subscription
                val longValue: Long = first as Long
                val card: ExistingCard = second as ExistingCard
                val availablePlan: SingleAvailablePlan = third as SingleAvailablePlan
                val plan: Plan = fourth as Plan
                // The target supplies the subscription, and the third argument contributes only
                // its inner plan, placed before the fourth argument's plan.
                val paymentInfo: SwitchPlanPaymentInfo = SwitchPlanPaymentInfo(longValue, card, subscription, availablePlan.plan, plan)
                return SuccessResult(paymentInfo)
            }
            else -> {
                val fontTarget : FontTarget = this.target as FontTarget
                val connectionInfo : ConnectionInfo = first as ConnectionInfo
                val accountLink : AccountLink = second as AccountLink
                val layoutSpec : LayoutSpec = third as LayoutSpec
                val styleSpec : StyleSpec = fourth as StyleSpec
                // The four arguments are the font family, weight, style and synthesis, cast to
                // their aliased types and passed to resolve in that order.
                val resolved : AnyFont<Any> = (fontTarget.fontResolver as FontResolverImpl).resolve(connectionInfo, accountLink, layoutSpec, styleSpec)
                // results other than DiscountWithExpiry are prepended to the target's typeface chain
                if (resolved !is DiscountWithExpiry) {
                   // The new chain links the resolved result to the previous chain and replaces
                   // the target's chain before its value is returned, so later calls build on it.
                   val chain = TypefaceChain(resolved, fontTarget.typefaceChain)
                   fontTarget.typefaceChain = chain
                   return chain.value as Typeface
                 } else {
                   // An Immutable result is returned directly and leaves the target's chain
                   // unchanged.
                   return resolved.value as Typeface
                 }
            }
        }
    }
}
