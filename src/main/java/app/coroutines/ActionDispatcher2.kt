/*
 * Packs many small, unrelated actions into one invokable class. The constructor stores a branch
 * number and two untyped values, and invoke() casts those values to the types that branch expects,
 * then runs it. The branches fall into a few groups: starting coroutines, building network calls
 * that carry a fresh newUuid() value, recording analytics before moving through the EventBus, and
 * storing callbacks on holders. The rest build serializer lookup data or a packed magnifier
 * center. The instance has no mutable fields of its own, and each call reads only the three
 * constructor values, so one instance can be invoked any number of times.
 */
package app.coroutines

import app.dialogs.PlanStateViewModel
import analytics.trackEvent
import analytics.trackScreen
import android.content.Context
import android.net.Uri
import app.navigation.EventBus
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination
import app.navigation.destinations.AddonsScreenDestination
import app.navigation.destinations.AutoRenewScreenDestination
import app.navigation.destinations.OnboardingDestination
import app.navigation.destinations.PreLoadAddressScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.UpgradeCommerceScreenDestination
import com.weltavik.engine.network.api.EmptyDto
import elnetra.ConsentScreenNavArgs
import app.consent.ui.DefaultStateViewModel
import email.EmailNavArgs
import app.cache.ExpiringCache.Companion.newUuid
import items.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.account.CachedLeavingCostsA
import app.account.CachedLeavingCostsB
import app.account.LeaveServices
import leaveflow.LeaveViewModel
import links.LinkHandlerBuilder
import onboarding.ChoosePlanViewModel
import plans.NavRoute as OnboardingMode
import app.plans.usage.PayGUsageRepo
import plandetails.PlanDetailsResult
import plandetails.PlanDetailsViewModel
import plandetails.SelectedPlanResult
import plans.PlansViewModel
import app.purchases.PurchaseHistoryRepository
import app.request.TimedRequest
import results.ResultKey
import retrofit2.Call
import app.ui4.StateViewModel
import app.ui.models.SubscriptionsViewModel
import app.payments.TopUpRepository
import upgrade.UpgradeEntryPoint
import upgrade.UpgradeOffersRepository
import app.core2.MyWalletRepo
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as a no-argument function, so an instance can be passed wherever a () -> Any? is expected.
 * Depending on the branch, the result is Unit, a call object, a descriptor, a map, true, or a
 * wrapped packed value.
 */
class ActionDispatcher2 : () -> Any? {

    /**
     * Shortcut for branch 0: the scope becomes the receiver and the suspend block becomes the
     * payload.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(0, scope, block)

    override fun invoke(): Any? {
        // Types are checked only by the casts inside each branch. A receiver or payload of the
        // wrong type therefore fails with ClassCastException when invoked, not when the instance
        // is constructed.
        when (caseIndex) {
            0 -> {
                val scope = receiver as CoroutineScope
                val block = payload as suspend () -> Unit

                // UNDISPATCHED starts the block at once on the calling thread and keeps it there
                // until its first suspension, instead of queuing it on the scope's dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendBlock(block, null))

                return Unit
            }

            1 -> {
                val manager = receiver as a1.y1_2
                val magnifierSize = ((payload as g1.e1_2<*>).value as s3.l_2).a
                val dragPosition = manager.i()
                // Packed unspecified offset, kept when no center can be computed
                var center = 9205357640488583168L
                // Any null value or empty text along this chain leaves center at its initial
                // unspecified value, so the caller never receives a half-computed position.
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.m()
                    if (text != null && text.w_3.length != 0) {
                        val handle = manager.q.value
                        // A null handle maps to -1, which skips everything below. Mapped values 1
                        // and 2 read one half of manager.n().b, 3 reads the other half, and any
                        // other value throws.
                        val mapped = if (handle == null) -1 else a1.b2_2.`$SwitchMap$p0$f0_2`[handle.ordinal]
                        if (mapped != -1) {
                            // High half of the selection range is its start, low half its end
                            val offset: Long = if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw b3.e_2(8)
                                }
                                manager.n().b and 0xffffffffL
                            } else {
                                manager.n().b shr 32
                            }
                            val index = offset.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val innerState = manager.d
                                    if (innerState != null) {
                                        val annotatedText = innerState.a.a
                                        if (annotatedText != null) {
                                            // The mapped index is clamped into 0..text length, so
                                            // a value past the end of the text becomes the text
                                            // length.
                                            val transformed = manager.b.r(index).coerceIn(0, annotatedText.w_3.length)
                                            // The x coordinate is the float stored in the high 32
                                            // bits of layoutResult.d(position).
                                            val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(transformed)
                                            val lineLeft = textLayout.d(line)
                                            val lineRight = textLayout.e(line)
                                            // Clamping keeps the center x inside the line's
                                            // horizontal bounds, whichever bound is smaller. For
                                            // example, bounds 10 and 200 with dragX 250 give
                                            // centerX 200.
                                            val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // A center is produced when magnifierSize equals 0L,
                                            // or when the drag is at most half the magnifier width
                                            // from centerX. With width 100 and centerX 200, dragX
                                            // 250 (distance 50) keeps a center, while dragX 260
                                            // (distance 60) leaves it unspecified.
                                            if (s3.l_2.a(magnifierSize, 0L)
                                                || !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val top = paragraph.f(line)
                                                // Midpoint of the two vertical values: top 100 and
                                                // paragraph.b(line) 140 give (140 - 100) / 2 + 100 =
                                                // 120.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // The raw bits of centerX go in the high word and
                                                // those of centerY in the low word, the same layout
                                                // the unspecified value uses.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // center is passed to c2.b_2 whether it was computed or left unspecified.
                return c2.b_2(center)
            }

            2 -> {

                val item = receiver as ListItem
                val services = payload as LeaveServices

                // The ordinal of the item's kind picks the endpoint: 0 calls selectPrimary and 1
                // calls selectSecondary. Any other kind throws. The auth header is read afresh for
                // each call.
                val call: Call<Unit> = when (item.kind.ordinal) {
                    0 -> services.apiService.selectPrimary(item.id, services.sessionManager.authHeader(), EmptyDto())
                    1 -> services.apiService.selectSecondary(item.id, services.sessionManager.authHeader(), EmptyDto())
                    else -> throw b3.e_2(8)
                }
                // Only the Retrofit Call is returned. Nothing here executes or enqueues it, so the
                // caller decides when the request runs.
                return call

            }

            3 -> {
                // The string payload becomes the first argument. Each invocation generates its own
                // newUuid() value, so repeated calls on one instance do not reuse it.
                return ((receiver) as CachedLeavingCostsA).service.fetchCosts((payload) as String, newUuid())
            }

            4 -> {
                // Same pattern as branch 3, against fetchCostDetails.
                return ((receiver) as CachedLeavingCostsB).service.fetchCostDetails((payload) as String, newUuid())
            }

            5 -> {
                val vm: LeaveViewModel = (receiver) as LeaveViewModel
                val eventBus: EventBus = (payload) as EventBus
                // The event is tracked before navigation, so it is logged whatever navigate then
                // does.
                trackEvent(vm, "leave_id_pac_success_upgrade_click_offer")
                eventBus.navigate(UpgradeCommerceScreenDestination.route(UpgradeEntryPoint.FinalOffer, null))
                return Unit
            }

            6 -> {
                // Submits only the item's id, not the item itself, together with a fresh newUuid()
                // value.
                return ((receiver) as TimedRequest).client.submit(((payload) as ListItem).id, newUuid())
            }

            7 -> {

                val callback = receiver as (Any?) -> Any?
                val item = payload as ListItem

                // The callback's own return value is dropped, and this branch returns Unit.
                callback.invoke(item.target)
                return Unit
            }

            8 -> {
                val serializer = receiver as c00.v_2
                val serialName = payload as String
                // An existing descriptor in serializer.b is returned as is. Only when it is null
                // is a new one built from serializer.a, sized to its entry count, with each
                // entry's name added using false as the second argument. Nothing here writes the
                // built descriptor back to serializer.b, so every call made while b is null builds
                // another one.
                var descriptor: c00.r0_2? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = c00.u_2(serialName, values.size)
                    for (value in values) {
                        descriptor.b(value.name, false)
                    }
                }
                return descriptor
            }

            9 -> {
                val repository = receiver as TopUpRepository
                val key = payload as String

                // Like the other repository branches, it forwards the key and a per-call newUuid()
                // value.
                return repository.api.getTopUps(key, newUuid())
            }

            10 -> {
                val vm: PlansViewModel = (receiver) as PlansViewModel
                val eventBus: EventBus = (payload) as EventBus
                trackEvent(vm, "leave_retention_leave_click")
                eventBus.pop()
                eventBus.navigate(ScreenDestination.leave)
                return Unit
            }

            11 -> {

                val scope = receiver as CoroutineScope
                val controller = payload as c1.b7_2
                // Launched with the default start. true is returned immediately, without waiting
                // for the coroutine to run.
                scope.launch(block = d1.e_2(controller, null, 0))

                return true

            }

            12 -> {
                val repository = receiver as MyWalletRepo
                val key = payload as String

                return repository.walletApi.getWallet(key, newUuid())
            }

            13 -> {
                val vm: PlanStateViewModel = (receiver) as PlanStateViewModel
                val eventBus: EventBus = (payload) as EventBus
                trackEvent(vm, "add_on_roaming_device_do_later_click")
                eventBus.popTo(AddonsScreenDestination, false)
                return Unit
            }

            14 -> {
                val mode = receiver as OnboardingMode
                val viewModel = payload as PlanDetailsViewModel

                // Onboarding mode reports the PAYG onboarding screen name; every other mode
                // reports the plan details name.
                if (mode.isOnboarding()) {
                    trackScreen(viewModel, "Onboarding - PAYG - view active plan")
                } else {
                    trackScreen(viewModel, "New Plan Details")
                }

                return Unit
            }

            15 -> {
                val result = receiver as PlanDetailsResult
                val eventBus = payload as EventBus

                // Only a SelectedPlanResult navigates, and any other result is ignored. The
                // ResultKey pairs the auto-renew base route with the fixed default key, and
                // result.value is passed along with it.
                if (result is SelectedPlanResult) {
                    eventBus.navigate(
                        PreLoadAddressScreenDestination.route(
                            ResultKey(AutoRenewScreenDestination.baseRoute, "MULTI_SCREEN_RESULT_DEFAULT_KEY"),
                            result.value
                        )
                    )
                }

                return Unit
            }

            16 -> {
                val descriptor = receiver as a00.f_2
                val json = payload as d00.c_2

                /**
                 * A map from the string name to the index in the serial descriptor.
                 */
                val map = LinkedHashMap<String, Int>()
                val configuration = json.a
                e00.l_2.m(descriptor, json)
                val count = descriptor.p()
                // For each element index, collects that element's d00.t_2 annotations and maps
                // every name they list to the index.
                for (i in 0 until count) {
                    val jsonNames = ArrayList<Any>()
                    for (annotation in descriptor.r(i)) {
                        if (annotation is d00.t_2) {
                            jsonNames.add(annotation)
                        }
                    }
                    // singleOrNull yields null when an element has no such annotation or more than
                    // one, and in both cases the element adds no names.
                    val suggested = jsonNames.singleOrNull() as d00.t_2?
                    val names: Array<out String>? = suggested?.names
                    if (names != null) {
                        for (name in names) {
                            // The error message says enum value when descriptor.l() equals
                            // a00.m.h, and property otherwise.
                            val elementType = if (descriptor.l() == a00.m.h) "enum value" else "property"
                            // A name already in the map throws, whether it came from another
                            // element or earlier in the same element's list. For example, element
                            // 0 naming a and b followed by element 1 naming b fails on b, and the
                            // message names both elements.
                            if (map.containsKey(name)) {
                                throw e00.k_2(
                                    "The suggested name '$name' for $elementType ${descriptor.q(i)} is already one of the names for $elementType ${
                                        descriptor.q(map.getValue(name))
                                    } in $descriptor"
                                )
                            }
                            map[name] = i
                        }
                    }
                }

                // An empty result is returned as emptyMap() rather than the empty LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map

            }

            17 -> {

                val repository = receiver as PayGUsageRepo
                val key = payload as String

                return repository.api.getPaygUsage(key, newUuid())

            }

            18 -> {

                val eventBus = receiver as EventBus
                val args = payload as EmailNavArgs

                // Pops, then opens the status checker for the email in the args. Branch 24 does
                // the same with ConsentScreenNavArgs.value.
                eventBus.pop()
                eventBus.navigate(AddSubscriptionStatusCheckerScreenDestination.route(args.email))

                return Unit
            }

            19 -> {
                val viewModel = receiver as ChoosePlanViewModel
                val eventBus = payload as EventBus

                // Tracking and pop() always run. The onward navigation happens only in
                // AddSubscriptionOnboarding mode, so in other modes the branch only pops.
                trackEvent(viewModel, "payg_click_skip_onboarding_choose_plan")
                eventBus.pop()

                if (viewModel.mode == OnboardingMode.AddSubscriptionOnboarding) {
                    eventBus.navigate(OnboardingDestination.next)
                }

                return Unit
            }

            20 -> {
                val viewModel = receiver as SubscriptionsViewModel
                val context = payload as Context

                // The event is tracked before the link is opened, so it is logged even when
                // opening throws and the exception is swallowed below.
                trackEvent(viewModel, "leave_id_cancel_disconnection_request_click")
                try {
                    LinkHandlerBuilder(6, false).build()
                        .open(
                            context,
                            Uri.parse("https://www.mobile-network.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=LIVE+Chat&utm_content=Plan_leave_cancel_disconnection_request&affiliate=App")
                        )
                } catch (e: Exception) {
                    // Failures to open the link are ignored.
                }

                return Unit
            }

            21 -> {
                val holder = receiver as f.f_2
                val callback = payload as () -> Unit

                // The assignment replaces whatever callback the holder already had; branch 22 does
                // the same for holder.d.
                holder.c = callback
                return Unit
            }

            22 -> {
                val holder = receiver as f.g_2
                val callback = payload as ex.n

                holder.d = callback
                return Unit
            }

            23 -> {
                val repository = receiver as PurchaseHistoryRepository
                val key = payload as String
                return repository.api.getPaygHistory(key, newUuid())
            }

            24 -> {
                val eventBus = receiver as EventBus
                val args = payload as ConsentScreenNavArgs

                eventBus.pop()
                eventBus.navigate(AddSubscriptionStatusCheckerScreenDestination.route(args.value))
                return Unit
            }

            25 -> {
                val screenName = receiver as String?
                val viewModel = payload as StateViewModel

                // A null screen name skips tracking. The fallback branch behaves the same way with
                // a DefaultStateViewModel.
                if (screenName != null) {
                    trackScreen(viewModel, screenName)
                }

                return Unit
            }

            26 -> {
                val holder = receiver as q7.m
                val callback = payload as g1.w1_2

                // The callback runs only when get() on holder.w returns 0; otherwise the branch
                // does nothing.
                if ((holder.w as q1.a_2).get() == 0) {
                    callback.invoke()
                }
                return Unit
            }

            27 -> {

                val set = receiver as w.h0_2
                val target = payload as g1.s_2

                val elements = set.b
                val metadata = set.a
                // Because lastIndex is metadata.size - 2, the final metadata word is never read. A
                // set with fewer than two words skips the loop entirely.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot; each metadata byte below 0x80 marks a full slot
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex and 7 for lastIndex
                            // itself. Before lastIndex, i - lastIndex is negative, so its inverse
                            // has a clear sign bit and the shift gives 0. At lastIndex, the
                            // inverse of 0 is -1 and the shift gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Byte j of word i describes element slot i * 8 + j; for
                                    // example, word 2, byte 3 is elements[19].
                                    target.z(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short last word ends the scan as soon as its bytes have been read.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit

            }

            28 -> {
                val repository = receiver as UpgradeOffersRepository
                return repository.api.getOffers((payload) as String, newUuid())
            }

            else -> {

                // Catches every caseIndex not listed above, including negative values and values
                // past 28.
                val screenName = receiver as String?
                val viewModel = payload as DefaultStateViewModel

                if (screenName != null) {
                    trackScreen(viewModel, screenName)
                }

                return Unit
            }

        }

    }

    /**
     * Branch number read by invoke(); values 0 to 28 each have their own branch.
     */
    val caseIndex: Int
    /**
     * Untyped values that each branch casts for itself. Only branches 25 and the fallback cast the
     * receiver to a nullable type, so they alone accept a null receiver.
     */
    val receiver: Any?
    val payload: Any?

    constructor(caseIndex: Int, receiver: Any?, payload: Any?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.payload = payload
    }
}
