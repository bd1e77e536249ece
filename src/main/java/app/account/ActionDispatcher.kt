/*
 * Packs one of many small behaviours into a single no-argument function object. A constructor
 * records a case number and up to three captured values, and invoke() switches on that number,
 * casts the slots back to the types that case expects and runs it. Some cases build an api request
 * from a repository or handler, a name string and a payload, and return its result. Others either
 * set a MutableState<Boolean> flag or run a callback, navigate through an EventBus, or compute a
 * value from the captured objects. A slot holding the wrong type fails only when the function is
 * invoked, and case 12 also needs the parent field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import app.addons3.AddonCacheTask
import app.addons3.PurchaseCacheTask
import app.address.ui.PlansViewModel
import billing.subscription.BillingState
import app.cache.ExpiringCache
import app.cache2.TimedCacheEntry
import app.dialogs.PlanStateViewModel
import app.directdebit.DirectDebitDetails
import app.navigation.EventBus
import app.flow.SubscriptionType
import app.injection.BaseViewModel
import app.lambda.BaseState
import app.lambda.ConfirmAddressScreenNavArgs
import app.lambda.LambdaDispatch
import app.loading.Error
import app.loading.Loaded
import app.loading.Loading
import app.subscription2.NavigatorAdapter
import app.navigation.destinations.AddonsScreenDestination
import app.navigation.destinations.AvailablePlansScreenDestination
import app.strings.ConfirmAddressStrings
import app.navigation.destinations.PayGPlanChangeSuccessScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.payg.actions.Action as PaygAction
import app.payments.ExistingCardPayment
import app.payments.TopUpRepository
import app.pin.UiState
import app.plan.PlanStatusBase
import app.planchange.PlanChangeState
import app.coroutines2.PlanChangeViewModel
import app.coroutines2.PlanLoaded
import app.plans.PlanType
import app.billing5.BillingSettings
import app.billing5.CurrentPlanRepository
import app.billing5.Plan
import app.request.TimedRequest
import app.save.SaveState
import app.billing3.SaveMode
import app.saving.options.SavingOptionsState
import app.sim.ui.MarketingPreference
import app.sim.ui.SavingPolicy
import app.settings2.Subscription
import app.subscriptionstate.SubscriptionFlowViewModel
import app.subscriptionstate.SubscriptionLoaded
import app.subscriptionstate.SubscriptionState
import app.switching.PacOrStac
import app.ui.ScreenScope
import com.weltavik.engine.network.api.ChangePlanDto
import com.weltavik.engine.network.api.MarketingPreferencesDto
import com.weltavik.engine.network.api.RequestLeaveIdDto
import com.weltavik.engine.network.api.SetupDirectDebitDto
import com.weltavik.engine.payments.MakePaymentTransactionDto
import com.weltavik.engine.payments.PurchaseAddonDto
import com.weltavik.engine.topup.TopUpAmountPaymentExistingCardDto
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call

/** Runs one of several captured actions, selected by [caseId]. */
class ActionDispatcher private constructor(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {

    /**
     * Always selects case 29, which has no numbered branch, so invoke() runs the default branch.
     * The PacOrStac goes to third, the callback to first and the flag to second, matching the
     * casts there.
     */
    constructor(third: PacOrStac, first: () -> Any?, second: MutableState<Boolean>) : this(29, first, second, third)
    /**
     * parent, the movable content that case 12 inserts, is kept beside the three slots.
     */
    constructor(first: g1.l0_2, second: k1.a_2, third: j1.g_2, parent: g1.z0_2) : this(12, first, second, third) { this.parent = parent }
    /**
     * Set only by the case-12 constructor and read only by case 12. Building case 12 through a
     * generic constructor leaves it unset, so invoke() then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parent: g1.z0_2
    /**
     * Always case 14. screenScope is accepted but not stored, and the nav args go to second, where
     * case 14 reads them.
     */
    constructor(first: EventBus, screenScope: ScreenScope, second: ConfirmAddressScreenNavArgs, third: y5.w_2) : this(14, first, second, third)
    /**
     * General form: the caller picks caseId and must pass the slots in the order that case casts
     * them.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(caseId, first, second, third)
    /**
     * This overload is chosen when the third argument is statically a String. Positionally, the
     * middle argument is stored in third and the String in second, the layout the request cases
     * use with the name in second.
     */
    constructor(first: Any?, third: Any?, second: String, caseId: Int) : this(caseId, first, second, third)

    /**
     * Each branch casts the slots for its case and returns either Unit or the value it built. A
     * mismatched slot throws ClassCastException here, not at construction.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val apiHandler = first as ApiHandler
                val name = second as String
                val plan = third as PacOrStac
                // The session id comes from the handler's own session, whereas cases 1, 5, 23, 24,
                // 26 and 27 read ExpiringCache.currentValue().
                val sessionId = apiHandler.session.currentId()
                val code = plan.value
                // The name and session id travel as separate arguments, and only the PacOrStac
                // value goes into the request body.
                return apiHandler.api.requestLeaveId(name, sessionId, RequestLeaveIdDto(code))
            }
            1 -> {
                val timedRequest = first as TimedRequest
                val name = second as String
                val prefs = third as MarketingPreference
                val repo = timedRequest.api
                val sessionId = ExpiringCache.currentValue()
                val smsPref = prefs.sms
                val emailPref = prefs.email
                val letterPref = prefs.letter
                val dataPref = prefs.data
                // MarketingPreferencesDto takes the four flags positionally in sms, email, letter,
                // data order, so swapping these locals would change which preference each flag
                // fills.
                return repo.updateMarketingPreferences(name, sessionId, MarketingPreferencesDto(smsPref, emailPref, letterPref, dataPref))
            }
            2 -> {
                val subscription = first as Subscription
                // The slots are read crosswise: third runs when externalId has content, and second
                // runs when it is null or empty.
                val trueBlock = third as () -> Any?
                val falseBlock = second as () -> Any?
                val id = subscription.externalId
                // Null and zero-length ids both take the second-slot path; a whitespace-only id
                // counts as present.
                if (id == null || id.length == 0) {
                    falseBlock.invoke()
                } else {
                    trueBlock.invoke()
                }
                return Unit
            }
            3 -> {
                val banner = first as c0.h_2
                val config = second as c0.i3_2
                val controller = third as c0.c_2
                val requests = banner.A
                // Works from the end of the vector in requests.e. The last element's a supplies a
                // value; a null value or a true result from j1 removes that element and resumes
                // its continuation with Unit, then the loop repeats. A false result leaves it
                // queued and stops the loop.
                while (true) {
                    val vector = requests.e as h1.e_2
                    var size = vector.x
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")
                    size--
                    val pending = (vector.e[size] as c0.f_2).a.invoke() as c2.c_2?
                    val proceed = if (pending == null) true else c0.h_2.j1(banner, pending, 0L, 0L, 3)
                    if (!proceed) break
                    val queue = requests.e as h1.e_2
                    // Removes the same last element that was just checked, using a fresh read of
                    // the size, and resumes it only after removal.
                    val dequeued = queue.l(queue.x - 1) as c0.f_2
                    dequeued.b.resumeWith(Result.success(Unit))
                }
                // When B is set, z's value is checked through j1 the same way. B is cleared only
                // on a true result, so a null value or false leaves it set.
                if (banner.B) {
                    val scrollable = banner.z.invoke() as c2.c_2?
                    if (scrollable != null && c0.h_2.j1(banner, scrollable, 0L, 0L, 3)) {
                        banner.B = false
                    }
                }
                // Runs after the queue and B are handled, so the second slot's e is recomputed on
                // every call, even when the loop stopped early.
                config.e = c0.h_2.h1(banner, controller, 0L)
                return Unit
            }
            4 -> {
                val repo = first as TopUpRepository
                val name = second as String
                val card = third as ExistingCardPayment
                // No session id is passed here, unlike case 5 on the same repository; only the
                // card token goes in the body.
                val api = repo.topUpApi
                val token = card.token
                return api.payWithExistingCard(name, TopUpAmountPaymentExistingCardDto(token))
            }
            5 -> {
                val repo = first as TopUpRepository
                val subscription = third as Subscription
                val name = second as String
                // subscription.id, not the name, is the first argument; the name ends up inside
                // MakePaymentTransactionDto.
                return repo.paymentApi.makePaymentTransaction(subscription.id, ExpiringCache.currentValue(), MakePaymentTransactionDto(name))
            }
            6 -> {
                val status = first as PlanStatusBase
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                // Cases 6, 10, 11, 13, 17, 19, 21 and 28 follow this pattern. When the state asks
                // for confirmation, only the flag is set to true and the callback is not run.
                // Otherwise the callback runs and the flag is left as it was.
                if (status.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            7 -> {
                val listener = first as c1.b7_2
                val coroutineScope = second as CoroutineScope
                val stateHolder = third as MutableState<Boolean>
                val tooltip = listener as c1.d7_2
                // When b() is false nothing happens and the flag keeps its value. When it is true,
                // the coroutine is launched and the flag is cleared in the same call.
                if (tooltip.b()) {
                    coroutineScope.launch(block = a1.v_2(tooltip, null, 5) as suspend CoroutineScope.() -> Unit)
                    stateHolder.value = false
                }
                return Unit
            }
            8 -> {
                val viewModel = first as PlanStateViewModel
                val context = second as Context
                val eventBus = third as EventBus
                // Tracking runs before the settings screen is opened, so the event is recorded
                // even if no activity handles the intent.
                BaseViewModel.trackEvent(viewModel, "add_on_roaming_device_settings_click")
                val intent = Intent("android.settings.DATA_ROAMING_SETTINGS")
                // Where no activity handles the roaming settings intent, ActivityNotFoundException
                // is swallowed so the popTo below still runs.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                eventBus.popTo(AddonsScreenDestination, false)
                return Unit
            }
            9 -> {
                val viewModel = first as PlansViewModel
                val eventBus = second as EventBus
                val subType = third as SubscriptionType
                BaseViewModel.trackEvent(viewModel, "payg_click_skip_onboarding_auto_renew")
                // navigateUp always runs first. Only AddSubscriptionOnboarding then also navigates
                // to home; every other type just goes back.
                eventBus.navigateUp()
                if (subType == SubscriptionType.AddSubscriptionOnboarding) {
                    eventBus.navigate(ScreenDestination2.home)
                }
                return Unit
            }
            10 -> {
                val uiState = first as UiState
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (uiState.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            11 -> {
                val saveState = first as SaveState
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (saveState.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            12 -> {
                val composer = first as g1.l0_2
                val context = second as k1.a_2
                val scope = third as j1.g_2
                // Saves M.b, G, o, v and M.e, then overrides them for the duration of the
                // invokeMovableContentLambda call. Each is restored in a nested finally, innermost
                // first, so an exception inside the call still leaves every field as it was.
                val recomposeScope = composer.M
                val previousScope = recomposeScope.b
                try {
                    recomposeScope.b = context
                    val previousComposable = composer.G
                    val previousInvalidScopes = composer.o
                    val previousInvalidGroupLocations = composer.v
                    // o and v are nulled while the content runs rather than kept; the finally
                    // below puts the saved values back.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = scope
                        val previousFlag = recomposeScope.e
                        try {
                            // M.e is forced to false only around the call and then returned to its
                            // prior value.
                            recomposeScope.e = false
                            // The content, locals and parameter all come from parent, so this line
                            // depends on the case-12 constructor having set it.
                            composer.invokeMovableContentLambda(parent.content, parent.locals, parent.parameter, true)
                        } finally {
                            recomposeScope.e = previousFlag
                        }
                    } finally {
                        composer.G = previousComposable
                        composer.o = previousInvalidScopes
                        composer.v = previousInvalidGroupLocations
                    }
                } finally {
                    recomposeScope.b = previousScope
                }
                return Unit
            }
            13 -> {
                val state = first as BaseState
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (state.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            14 -> {
                val eventBus = first as EventBus
                val dispatch = second as ConfirmAddressScreenNavArgs
                val viewModel = third as y5.w_2
                val message = ConfirmAddressStrings.create("Billing address updated!", "Edit plan details - billing address success")
                // The nav args and the third-slot object are wrapped in a LambdaDispatch with case
                // 0 and handed to navigate together with the message.
                eventBus.navigate(message, LambdaDispatch(0, dispatch, viewModel))
                return Unit
            }
            15 -> {
                val planState = first as PlanChangeState
                val eventBus = second as EventBus
                val viewModel = third as PlanChangeViewModel
                // Only PlanLoaded navigates; any other PlanChangeState makes the action a no-op.
                if (planState is PlanLoaded) {
                    val action = PaygAction.ChangingPlan
                    val plan = planState.plan
                    val subscription = planState.subscription()
                    val paygSubscription = planState.paygSubscription
                    // changePlan is read from the view model at invocation time, so the
                    // destination receives its current value.
                    val changePlan = viewModel.changePlan
                    eventBus.navigate(
                        PayGPlanChangeSuccessScreenDestination.direction(action, plan, subscription, paygSubscription, changePlan),
                        g3.y_2(18),
                    )
                }
                return Unit
            }
            16 -> {
                val scrollState = first as g1.a0_2
                val listState = second as LazyListState
                val skipListener = third as i0.l_2
                // The first slot's value is cast on every call, so each invocation uses its latest
                // content together with the list state's nearestRange.
                val content = scrollState.value as i0.u_2
                val visibleBounds = listState.nearestRange
                val nestedScroll = a1.l_2(visibleBounds, content)
                return i0.x_2(listState, content, skipListener, nestedScroll)
            }
            17 -> {
                val state = first as SavingPolicy
                val onSkipSaving = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (state.requiresConfirmation()) stateHolder.value = true else onSkipSaving.invoke()
                return Unit
            }
            18 -> {
                val viewModel = first as SubscriptionFlowViewModel
                val navigator = second as NavigatorAdapter
                val viewState = third as State<*>
                val current = viewState.value as SubscriptionState
                // This when only logs. A Loaded SubscriptionLoaded whose selection mode is
                // BillingSettings or Plan logs one of two event names with an empty Bundle; any
                // other mode logs nothing.
                when (current.status()) {
                    is Loaded -> {
                        var phoneType: String? = null
                        if (current is SubscriptionLoaded) {
                            val selection = current.selection
                            if (selection.mode() is BillingSettings) {
                                phoneType = "payg_plan_click_purchase_plan"
                            } else if (selection.mode() is Plan) {
                                phoneType = "payg_plan_click_change_my_plan"
                            }
                        }
                        if (phoneType != null) {
                            viewModel.logEvent(phoneType, Bundle())
                        }
                    }
                    is Loading, is Error -> {}
                }
                // The state is read again instead of reusing current. Loaded opens the available
                // plans screen as PlanScreen with AsYouGo, Loading goes to fallback and Error does
                // nothing, even when no event was logged.
                when ((viewState.value as SubscriptionState).status()) {
                    is Loaded -> {
                        val screen = AvailablePlansScreenDestination.direction(SubscriptionType.PlanScreen, PlanType.AsYouGo)
                        navigator.navigate(screen)
                    }
                    is Loading -> navigator.navigate(ScreenDestination.fallback)
                    is Error -> {}
                }
                return Unit
            }
            19 -> {
                val mode = first as SaveMode
                val onPaygClick = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (mode.requiresConfirmation()) stateHolder.value = true else onPaygClick.invoke()
                return Unit
            }
            20 -> {
                val cache = first as j1.b_2?
                val entry = second as j1.k_2
                val task = third as k1.j0_2
                // Starts null and takes c from the value Y0 returns for the cached result, when
                // that value is non-null.
                var languageCode: Int? = null
                // With a null first slot the adjustment of entry is skipped; otherwise entry.a
                // receives c(cache) minus entry.t.
                if (cache != null) {
                    val oldest = entry.c(cache)
                    entry.a(oldest - entry.t)
                }
                val cached = sn.m.l(entry, null, entry.t, null)
                val lastEntry = rw.o_2.Y0(cached) as v1.b_2?
                if (lastEntry != null) {
                    languageCode = lastEntry.c
                }
                var fresh = task.h(languageCode)
                // fresh is rebuilt only when a value was found and fresh is non-empty. The rebuilt
                // head is a new v1.b_2 made from the first item's a and b plus that value, joined
                // by e1 with J0(1, fresh).
                if (languageCode != null && !fresh.isEmpty()) {
                    val first = rw.o_2.N0(fresh) as v1.b_2
                    val tail = rw.o_2.J0(1, fresh)
                    val firstItem = first.a
                    val firstTimestamp = first.b
                    fresh = rw.o_2.e1(ij.m.d0(v1.b_2(firstItem, firstTimestamp, languageCode)), tail)
                }
                // cached comes before fresh in the combined list, which is returned together with
                // task.k().
                val combined = rw.o_2.e1(cached, fresh)
                val expiryCallback = task.k()
                return v1.a_2(combined, expiryCallback)
            }
            21 -> {
                val state = first as BillingState
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (state.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            22 -> {
                val optionKey = first as MutableState<*>
                val expires = second as MutableState<*>
                val bannerState = third as () -> Any?
                val blockFactory = optionKey.value as ex.p_2
                val userId = expires.value as ex.k_2
                // The callback's result must be a Number; toInt() truncates a fraction, so 2.9
                // becomes 2.
                val ledgerId = (bannerState.invoke() as Number).toInt()
                // Arguments reach l0.q_2 in reverse slot order: the callback's number first, then
                // expires' value, then optionKey's value.
                return l0.q_2(ledgerId, userId, blockFactory)
            }
            23 -> {
                val entry = first as TimedCacheEntry
                val name = second as String
                val details = third as DirectDebitDetails
                val repo = entry.api
                val sessionId = ExpiringCache.currentValue()
                val accountName = details.accountName
                val sortCode = details.sortCode
                val accountNumber = details.accountNumber
                // SetupDirectDebitDto takes accountName, sortCode and accountNumber positionally,
                // in that order.
                return repo.setupDirectDebit(name, sessionId, SetupDirectDebitDto(accountName, sortCode, accountNumber))
            }
            24 -> {
                // The path uses the Subscription's id, and the second-slot string goes into
                // ChangePlanDto as the requested plan.
                val type = first as Subscription
                val planRepo = third as CurrentPlanRepository
                val subscription = second as String
                val state = type.subscriptionType
                val uniqueId = type.id
                // Ordinal 0 maps to changePaymPlan and ordinal 1 to changePaygPlan, so reordering the
                // subscriptionType constants swaps the endpoints. Any further constant throws
                // NoWhenBranchMatchedException.
                val call: Call<Unit> = when (state.ordinal) {
                    0 -> {
                        val api = planRepo.dataSource
                        val sessionId = ExpiringCache.currentValue()
                        val body = ChangePlanDto(subscription)
                        api.changePaymPlan(uniqueId, sessionId, body)
                    }
                    1 -> {
                        val api = planRepo.dataSource
                        val sessionId = ExpiringCache.currentValue()
                        val body = ChangePlanDto(subscription)
                        api.changePaygPlan(uniqueId, sessionId, body)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return call
            }
            25 -> {
                val requester = first as m0.g_2
                val describeEndCoordinate = second as NodeCoordinator
                val scope = third as a2.b_2
                // A null rect from h1 makes the case return null. Otherwise the rect is shifted by
                // the negated result of l1 and returned.
                val rect = m0.g_2.h1(requester, describeEndCoordinate, scope)
                if (rect != null) {
                    val modifier = requester.e
                    if (s3.l_2.a(modifier.C, c0.i_2.a)) {
                        f0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val parentRect = rect
                    val curToRootOffset = modifier.i1()
                    // l1 receives the rect, the offset from i1 and zero as its last argument.
                    val viewportSize = modifier.l1(parentRect, curToRootOffset, 0L)
                    // Flipping the sign bits of both packed floats negates the offset.
                    val targetRect = parentRect.k(viewportSize xor -0x7fffffff80000000L)
                    return targetRect
                }
                return null
            }
            26 -> {
                val task = first as PurchaseCacheTask
                val name = second as String
                val spaceId = third as String
                // The session id is the third argument here, whereas case 27 passes it second and
                // moves spaceId into the request body.
                return task.api.fetchAddon(name, spaceId, ExpiringCache.currentValue())
            }
            27 -> {
                val task = first as AddonCacheTask
                val name = second as String
                val spaceId = third as String
                return task.api.purchaseAddon(name, ExpiringCache.currentValue(), PurchaseAddonDto(spaceId))
            }
            28 -> {
                val saveState = first as SavingOptionsState
                val onSuccess = second as () -> Any?
                val stateHolder = third as MutableState<Boolean>
                if (saveState.requiresConfirmation()) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
            else -> {
                // Reached for case 29 and any other caseId without a numbered branch. Slot roles
                // differ from the confirm cases: the callback is in first, the flag in second and
                // the PacOrStac in third.
                val state = third as PacOrStac
                val onSuccess = first as () -> Any?
                val stateHolder = second as MutableState<Boolean>
                // Only Pac sets the flag; any other PacOrStac value runs the callback.
                if (state == PacOrStac.Pac) stateHolder.value = true else onSuccess.invoke()
                return Unit
            }
        }
    }
}
