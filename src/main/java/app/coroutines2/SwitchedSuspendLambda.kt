/*
 * Packs many unrelated two-argument suspend blocks into one SuspendLambda: branchIndex selects the
 * block, and primary and secondary hold the values it works on. A caller runs a block through
 * invoke, which builds a fresh instance through create or the primary constructor and then drives
 * it by calling invokeSuspend with a success result. The instance invoke is called on only serves
 * as a template. Some blocks take the first argument as primary and return a Flow built from
 * repositories, view models or use cases. The others act on captured state, such as running a
 * callback after a save succeeds, navigating or requesting an in-app review, and return Unit. The
 * branch numbers must agree across create, invoke and invokeSuspend, because all three switch on
 * the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines2

import app.coroutines.CoroutineTask
import app.account.SuspendWorker
import app.subscription.PreloadStyle
import app.leaveid.SemanticsLambda
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.a_2
import androidx.datastore.preferences.protobuf.k1_2
import app.request.PlanMapper
import app.network.SuccessResult
import accessibility.BillingScreenLambdas
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import app.network.mappers.ResponseMapper as NetworkMapper
import g5.CombineLambda
import auth.AuthState
import gu.NestedCombiner
import app.navigation.EventBus
import h5.Payload
import app.subscriptionstate.SubscriptionDisconnected
import app.subscriptionstate.SubscriptionFlowViewModel
import app.logging.CsLogger
import billing.BillingRepos
import selbemex.EsimScreens
import selbemex.PairFactory
import selbemex.TripleFactoryC
import app.dashboard.DashboardViewModel
import app.dashboard.PlanFlowCombiner
import app.sim.ui.SavingPolicy
import app.payg.actions.PlanLoader
import app.payg.actions.PlanNone.INSTANCE as PlanNone
import app.payg.actions.SubscriptionViewModel
import java.time.LocalDate
import java.util.regex.Pattern
import app.payments2.BillingFunction
import app.injection.Loaded as LoadedState
import app.injection.NavigationAction
import app.injection.SaveState
import app.billing3.SaveMode
import app.ui5.DispatchLambda1
import app.billing4.BillingDependencies as CappingDependencies
import app.session2.PaymentsHistoryDependencies
import billing.subscription.BillingState
import plan.management.InfoState
import kotlinx.coroutines.debug.internal.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import app.cache2.BillingSourceLambda
import app.billing5.PlanRepos
import ln.SwitchFormState
import ln.SwitchSaveState
import m7.CombinedFlow
import app.settings.SettingsActionHandler
import app.billing6.BillHistoryRepos
import app.addons3.NordaFenRepos
import app.saving.options.SaveState as SavingSaveState
import app.payment.actions.PortInLoaded
import app.payment.actions.PortInSaveState
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.session.timeout.SubscriptionActionLambda
import accessibility.ActionGateUnavailable as BillingUnavailable
import accessibility.BillingViewModel
import app.flows.CodeEntryLoaded as OtpLoaded
import app.flows.OtpState
import app.flow2.MappingFunction
import app.upgrades.Discounts as EmptyDiscounts
import app.subscription2.NavigatorAdapter
import app.subscription2.NavigationEvent
import app.settings2.DiscountData
import app.settings2.Subscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.network.AppCheckState
import review.ReviewLocation
import app.flows.mapResult
import app.navigation.destinations.PreLoadSubscriptionDestination

// Runs one of several suspend blocks that share this class; branchIndex picks the block.
class SwitchedSuspendLambda(
    var primary: Any?,
    val secondary: Any?,
    completion: Continuation<Any?>?,
    val branchIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Captures only the secondary value; create() fills in the primary one.
    constructor(
        secondary: Any?,
        completion: Continuation<Any?>?,
        branchIndex: Int,
    ) : this(null, secondary, completion, branchIndex)

    /**
     * Builds a fresh instance bound to the given completion. For the first group, the passed value
     * becomes primary, so create("abc", k) on branch 4 yields primary "abc" with the same
     * secondary. For the second group, value is dropped and the captured primary is copied. Any
     * index outside both lists, such as 40, becomes 29, which invokeSuspend handles in its else
     * branch.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        when (branchIndex) {
            1, 2, 4, 6, 11, 16, 17, 20, 24, 25, 28 -> {
                val lambda = SwitchedSuspendLambda(secondary, completion, branchIndex)
                // primary is a var so that it can be set here, after the secondary-only
                // constructor has left it null.
                lambda.primary = value
                return lambda
            }

            0, 3, 5, 7, 8, 9, 10, 12, 13, 14, 15, 18, 19, 21, 22, 23, 26, 27 ->
                return SwitchedSuspendLambda(primary, secondary, completion, branchIndex)

            else -> return SwitchedSuspendLambda(primary, secondary, completion, 29)
        }
    }

    /**
     * Takes the first argument as the block's input and the second as the continuation, then runs
     * the new instance's block once, up to its first suspension. On the else path, create decides
     * whether o1 is used: branch 2 takes it as primary, while the copying group ignores it.
     * Branches 3, 15, 22 and 23 are built straight from the captured primary, so o1 is never read
     * for them.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val completion = o2 as Continuation<Any?>
        when (branchIndex) {
            // These blocks hand back their own result; the others return Unit.
            1, 4, 6, 11, 16, 17, 20, 24, 25, 28 ->
                return (create(o1, completion) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))

            3 -> return SwitchedSuspendLambda(primary, secondary, completion, 3).invokeSuspend(Result.success(Unit))

            // For these branches, the block's own return value is discarded and Unit is returned
            // instead.
            15, 22, 23 -> {
                SwitchedSuspendLambda(primary, secondary, completion, branchIndex).invokeSuspend(Result.success(Unit))
                return Unit
            }

            else -> {
                (create(o1, completion) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Runs the block chosen by branchIndex. Each branch casts primary and secondary to the types
     * its block expects, so an instance built with values of other types fails with
     * ClassCastException when it runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unitValue = Unit

        when (branchIndex) {
            0 -> {
                EsimScreens.throwIfFailure(result)
                // The callback runs only on SaveSuccess, and any other save state leaves it
                // uncalled. Branches 7, 14, 18, 19 and 26 repeat this pattern, each reading a
                // differently named save field on its own state type.
                if ((primary as SaveScreenState).saveState() == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            1 -> {
                val w1 = primary as Subscription
                EsimScreens.throwIfFailure(result)
                // A disconnected subscription short-circuits to a single SuccessResult wrapping
                // SubscriptionDisconnected, and no plan repository stream is opened.
                if (w1.isDisconnected) {
                    val a1 = SubscriptionDisconnected(w1)
                    return flowOf(SuccessResult(a1))
                } else {
                    val e = secondary as SubscriptionFlowViewModel
                    // Pairs the subscription, emitted once as a SuccessResult, with the current
                    // plan stream, and CombineLambda receives each pair.
                    return combine(
                        flowOf(SuccessResult(w1)),
                        e.planRepository.observeCurrentPlan(w1),
                        CombineLambda(3, 1, null)
                    )
                }
            }

            2 -> {
                EsimScreens.throwIfFailure(result)
                // primary here is the value create received, because branch 2 is in create's first
                // group.
                val w1 = primary as Payload
                (secondary as Function1<Any?, *>).invoke(w1)
                return unitValue
            }

            3 -> {
                EsimScreens.throwIfFailure(result)
                throw UnsupportedOperationException("solraren internal")
            }

            4 -> {
                val w1 = primary as String
                EsimScreens.throwIfFailure(result)
                val a3 = (secondary as BillingRepos).billingMethodRepo
                // The string w1 serves as both the SuspendWorker input and the observe key for the
                // billing method repository.
                return k1_2.h0(
                    a3.observe(SuspendWorker(a3, w1, null, 8), NetworkMapper(22), w1),
                    SemanticsLambda(w1, 11)
                )
            }

            5 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary as DashboardViewModel
                val context = secondary as Context
                // Review requests are tagged by location: Bills here, and Plans in branches 8 and
                // 9.
                w1.inAppReviewUseCase.requestReview(ReviewLocation.Bills, context)
                return unitValue
            }

            6 -> {
                val p = secondary as DashboardViewModel
                val w1 = primary as Subscription
                EsimScreens.throwIfFailure(result)
                // The subscription's disconnected flag decides which streams are opened at all, so
                // switching it changes which repositories are queried.
                if (w1.isDisconnected) {
                    // When disconnected, only the balance status is observed. Billing and
                    // invoice sources are not subscribed.
                    return k1_2.h0(p.balanceStatusUseCase.balanceStatusFlow(), PlanMapper(w1, 2))
                } else {
                    val e2 = p.billsUseCase
                    // Combines the subscription id stream, the remote config stream and the
                    // balance status. PlanFlowCombiner with index 0 receives the three latest
                    // values, whereas branch 20 uses index 1.
                    return combine(
                        k1_2.O(e2.subscriptionRepo.observeSubscriptionId(), SubscriptionActionLambda(1, e2)),
                        k1_2.h0(e2.remoteConfigRepo.observeRemoteConfig(), b_2(16)),
                        p.balanceStatusUseCase.balanceStatusFlow(),
                        PlanFlowCombiner(w1, null, 0) as suspend (Any?, Any?, Any?) -> Any?
                    )
                }
            }

            7 -> {
                EsimScreens.throwIfFailure(result)
                if ((primary as SavingPolicy).savingState == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            8 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary as SubscriptionFlowViewModel
                val context = secondary as Context
                w1.inAppReviewUseCase.requestReview(ReviewLocation.Plans, context)
                return unitValue
            }

            9 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary as SubscriptionViewModel
                val context = secondary as Context
                w1.inAppReviewUseCase.requestReview(ReviewLocation.Plans, context)
                return unitValue
            }

            10 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary
                // Values that are not a NavigationEvent are ignored. An event navigates once and
                // is then marked consumed, so the same event delivered again does not navigate
                // twice.
                if (w1 is NavigationEvent) {
                    val e = w1
                    if (!e.isConsumed()) {
                        (secondary as NavigatorAdapter).navigate(e.payload)
                        e.consume()
                    }
                }
                return unitValue
            }

            11 -> {
                val w1 = primary as Subscription
                EsimScreens.throwIfFailure(result)
                // Only a connected subscription builds the full plan screen stream; a disconnected
                // one gets a single SuccessResult of PlanNone.
                if (!w1.isDisconnected) {
                    val s = secondary as SubscriptionViewModel
                    val e2 = s.planRepository
                    val flow1 = e2.observeCurrentPlan(w1)

                    val f1 = e2.upgradePriceIncreasesRepo
                    // Price increase data is observed under the fixed key "global" rather than per
                    // subscription.
                    val x = k1_2.h0(
                        f1.observe(CoroutineTask(f1, null, 9), MappingFunction(20), "global"),
                        MappingFunction(21)
                    )

                    val flow2 = s.upgradeUseCase.observeUpgradeState(w1)

                    val h = s.cmsUseCase
                    val v = w1.discounts as List<DiscountData>?

                    val discountFlows: Flow<*> =
                        if (v.isNullOrEmpty()) {
                            // A null or empty discount list falls back to an empty Discounts
                            // value, and no CMS lookups are made.
                            k1_2.I(EmptyDiscounts())
                        } else {
                            // A discount is kept while today is not after its expiry date, so one
                            // expiring today stays and one that expired yesterday is dropped.
                            val filtered = v.filter { discount ->
                                !LocalDate.now().isAfter(discount.expiryDate)
                            }
                            val mapped = filtered.map { discount: DiscountData ->
                                val b1 = h.discounts
                                val originalToken = discount.serviceCode
                                // Replace every character that is not a letter, digit, '-' or '_'.
                                val sanitized = Pattern.compile("[^A-Za-z0-9\\-_]")
                                    .matcher(originalToken)
                                    .replaceAll("_")

                                // The sanitized code is both the worker input and the observe key;
                                // for example, a service code "ABC.12 x" becomes "ABC_12_x". The
                                // pattern is compiled again for each discount.
                                val inner = b1.observe(
                                    SuspendWorker(b1, sanitized, null, 22),
                                    MappingFunction(18),
                                    sanitized
                                )
                                k1_2.h0(inner, DispatchLambda1(17, discount))
                            }
                            // Every discount may have expired, leaving mapped empty. In that case
                            // this falls back to the same empty value used for a missing list,
                            // instead of building CombinedFlow over no flows.
                            if (mapped.isEmpty()) {
                                k1_2.I(EmptyDiscounts())
                            } else {
                                val combined = mapped.toList() as List<Flow<*>>
                                val flows = combined.toTypedArray()
                                CombinedFlow(flows, 1)
                            }
                        }

                    // extras is read once, when the block runs, so later changes to that state do
                    // not reach this stream.
                    val flow4 = k1_2.I(s.extras.value)
                    val r = PlanLoader(w1, null, 0)
                    // The inner combines group the plan, price increase and upgrade streams into
                    // one value, and the discounts with extras into another. NestedCombiner, given
                    // the PlanLoader for this subscription, receives both.
                    return combine(
                        combine(flow1, x, flow2, TripleFactoryC),
                        combine(discountFlows, flow4, PairFactory),
                        NestedCombiner(r, null, 1)
                    )
                } else {
                    return flowOf(SuccessResult(PlanNone))
                }
            }

            12 -> {
                val wS = secondary as NavController
                EsimScreens.throwIfFailure(result)
                // Only a NotAuthorised state redirects, and only when the current route is known
                // and is not already root_content, so repeated emissions do not navigate to the
                // same place again.
                if ((primary as LoadedState).authState == AuthState.NotAuthorised) {
                    if (wS.currentDestination?.route != null && !(wS.currentDestination?.route == "root_content")) {
                        try {
                            wS.navigate("root_content", NavigationAction(wS, 1) as NavOptionsBuilder.() -> Unit)
                        } catch (e2: IllegalArgumentException) {
                            // An IllegalArgumentException from navigation is logged and swallowed,
                            // so the block still returns Unit.
                            CsLogger.logError()
                        }
                    }
                }
                return unitValue
            }

            13 -> {
                val w1 = primary as EventBus
                EsimScreens.throwIfFailure(result)
                // The auth state is read from the MutableState at run time, not taken from the
                // argument. Ordinal 0 goes to the preload destination in Splash style, ordinal 1
                // navigates to landing_screen, and ordinal 2 does nothing.
                when (((secondary as MutableState<*>).value as AuthState).ordinal) {
                    0 -> {
                        try {
                            w1.navigate(
                                PreLoadSubscriptionDestination(PreloadStyle.Splash),
                                BillingFunction(4)
                            )
                        } catch (e2: IllegalArgumentException) {
                            CsLogger.logError()
                        }
                    }

                    1 -> {
                        try {
                            val action = BillingFunction(5)
                            w1.navController.navigate(
                                "landing_screen",
                                { action(this) }
                            )
                        } catch (e2: IllegalArgumentException) {
                            CsLogger.logError()
                        }
                    }

                    2 -> {
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return unitValue
            }

            14 -> {
                EsimScreens.throwIfFailure(result)
                if ((primary as SaveMode).saveMode == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            15 -> {
                throw UnsupportedOperationException("session SDK internal")
            }

            16 -> {
                val w1 = primary as String
                EsimScreens.throwIfFailure(result)
                val a3 = (secondary as CappingDependencies).billCappingRepo
                // Observes the bill capping repository keyed by the string w1. Branches 17 and 24
                // have the same shape with the payments history and previous bills repositories.
                return a3.observe(SuspendWorker(a3, w1, null, 9), BillingFunction(0x12), w1)
            }

            17 -> {
                val w1 = primary as String
                EsimScreens.throwIfFailure(result)
                val a3 = (secondary as PaymentsHistoryDependencies).paymentsHistoryRepo
                return a3.observe(SuspendWorker(a3, w1, null, 10), BillingFunction(0x13), w1)
            }

            18 -> {
                EsimScreens.throwIfFailure(result)
                if ((primary as BillingState).saveState == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            19 -> {
                EsimScreens.throwIfFailure(result)
                if ((primary as InfoState).saveState == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            20 -> {
                val w1 = primary as Subscription
                EsimScreens.throwIfFailure(result)
                val t = secondary as PlanRepos
                // Unlike branches 6, 11 and 28, there is no disconnected check here, so the
                // balance, wallet and plan streams are always opened. PlanFlowCombiner with index
                // 1 receives their latest values.
                return combine(
                    // The balance in pence and the saved card, as the plan change's load (BranchingSuspendLambda 14) reads them.
                    t.topUpRepo.observeBalance(w1.id).mapResult { dto: com.weltavik.engine.network.api.PayGBalanceDTO -> dto.balance },
                    t.walletRepo.observeWallet(w1.id).mapResult { wallet: app.core2.EmptyWallet -> wallet.existingCard },
                    t.planRepo.observePlan(w1),
                    PlanFlowCombiner(w1, null, 1) as suspend (Any?, Any?, Any?) -> Any?
                )
            }

            21 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary as SwitchFormState
                // Navigation arguments are built only when saving succeeded and a date is set. The
                // second entry's text is passed before the first entry's.
                if (w1.saveState == SwitchSaveState.SaveSuccess) {
                    val e = w1.date
                    if (e != null) {
                        val a = w1.secondEntry.state
                        val l1 = a.text
                        val a2 = w1.firstEntry.state
                        val l2 = a2.text
                        (secondary as Function1<Any?, *>).invoke(
                            SwitchStep3ScreenNavArgs(l1, l2, w1.details, e)
                        )
                    }
                }
                return unitValue
            }

            22 -> {
                EsimScreens.throwIfFailure(result)
                (primary as SettingsActionHandler).invoke(secondary as Intent)
                return unitValue
            }

            23 -> {
                EsimScreens.throwIfFailure(result)
                (primary as Function1<Any?, *>).invoke(secondary as String)
                return unitValue
            }

            24 -> {
                val w1 = primary as String
                EsimScreens.throwIfFailure(result)
                val a3 = (secondary as BillHistoryRepos).previousBillsRepo
                return a3.observe(SuspendWorker(a3, w1, null, 13), b_2(4), w1)
            }

            25 -> {
                val w1 = primary as String
                EsimScreens.throwIfFailure(result)
                val e2 = (secondary as NordaFenRepos).currentAddonsRepo
                // The current add-ons repository is keyed by w1, and b_2(11) and b_2(10) are
                // applied as this branch's mapper and outer step.
                return k1_2.h0(
                    e2.observe(SuspendWorker(e2, w1, null, 15), b_2(11), w1),
                    b_2(10)
                )
            }

            26 -> {
                EsimScreens.throwIfFailure(result)
                if ((primary as SavingSaveState).savingState == SaveState.SaveSuccess) {
                    (secondary as Function0<*>).invoke()
                }
                return unitValue
            }

            27 -> {
                EsimScreens.throwIfFailure(result)
                val w1 = primary as PortInLoaded
                // The callback receives selectedDate.time, and it is called only on SaveSuccess
                // with a non-null selected date.
                if (w1.saveState == PortInSaveState.SaveSuccess) {
                    val c = w1.selectedDate
                    if (c != null) {
                        (secondary as Function1<Any?, *>).invoke(c.time as Any)
                    }
                }
                return unitValue
            }

            28 -> {
                val w1 = primary as Subscription
                EsimScreens.throwIfFailure(result)
                // A disconnected subscription yields a single BillingUnavailable result, and
                // neither the balance nor the billing source is observed.
                if (w1.isDisconnected) {
                    return flowOf(SuccessResult(BillingUnavailable))
                } else {
                    val i = secondary as BillingViewModel
                    val flow1 = i.balanceStatusUseCase.balanceStatusFlow()
                    val e2 = i.billingSource
                    // Pairs the balance status with the billing source store stream. The lambda
                    // casts both values to AppCheckState before passing them to k1_2.S, so a value
                    // of any other type fails the cast.
                    return combine(
                        flow1,
                        k1_2.O(e2.store.observe(), BillingSourceLambda(1, e2, null)),
                        { a: Any?, b: Any? -> k1_2.S(a as AppCheckState<*>, b as AppCheckState<*>, BillingScreenLambdas(0)) }
                    )
                }
            }

            else -> {
                // This branch serves index 29 and any index no other branch names, which matches
                // create's fallback to 29.
                EsimScreens.throwIfFailure(result)
                val w1 = primary as OtpState
                if (w1 is OtpLoaded) {
                    // The callback fires for a loaded state once the code is complete or the timer
                    // has expired. Other OtpState values are ignored.
                    if (w1.data.isComplete || w1.timer.isExpired()) {
                        val n1 = secondary as Function2<Any?, Any?, *>
                        val j1 = w1.data.code
                        // A null code is sent as an empty string; for example, an expired timer
                        // with incomplete data and no code calls the callback with ("", false).
                        n1.invoke(j1 ?: "", w1.data.isComplete)
                    }
                }
                return unitValue
            }
        }
    }
}
