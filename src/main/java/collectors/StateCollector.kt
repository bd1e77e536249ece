/*
 * Handles each value a flow emits by running one of many unrelated handlers, picked by the integer
 * kind fixed at construction. The handler casts owner and receiver to the types that kind expects.
 * Most kinds take an AppCheckState result and turn it into a save status, either through
 * SaveState.toSaveStatus or their own branches. They may send analytics events, then write a copy
 * of the receiver snapshot carrying that status into a view model's state. The other kinds handle
 * UI interactions (ripples, shifted presses, focus tracking and interaction flag bits), offset
 * animation, an OTP countdown value and load results.
 */
package collectors

import account.Address
import app.settings2.Subscription
import actions.CacheAction
import address.EditAddressLoaded
import address.EditAddressState
import address.EditAddressStatus
import address.EditAddressViewModel
import app.lambda.EnabledState
import analytics.bridge.AnalyticsBundles
import android.os.Bundle
import androidx.datastore.preferences.protobuf.k1_2
import animation.Animator
import animation.Easings
import animation.Tween
import app.billing3.BillCapLoaded
import app.billing3.BillCappingViewModel
import billing.subscription.BillingMethodViewModel
import billing.subscription.LoadedBillingState
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimViewModel
import buffers.ObjectBuffer
import common.SaveState
import consent.ClientViewModel
import consent.ConsentLoadedState
import details.DetailsState
import details.DetailsViewModel
import app.payments3.DaySelectedState
import directdebit.DirectDebitViewModel
import app.directdebit.DirectDebitLoadedState
import directdebitsetup.DirectDebitSetupViewModel
import drawing.DrawInvalidation
import errors.UnexpectedBranchException
import functions.IndexedFunction
import geometry.PackedOffset
import handlers.ErrorHandlerBlock
import input.TextValue
import interaction.DragCancelled
import interaction.DragStarted
import interaction.DragStopped
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.PressCancel
import interaction.PressRelease
import interaction.PressStart
import interaction.PressUiInteraction
import interaction.UiInteraction
import interest.LegitimateInterestState
import app.valnofen.ValnoFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import activation.LeaveIdLoaded
import app.leaveid.LeaveIdViewModel
import loading.LoadListener
import loading.LoadResult
import mapping.ValueMapper
import app.consent5.ConsentStatus
import app.consent5.ConsentType
import nodes.AlphaProvider
import options.OptionsState
import options.OptionsViewModel
import app.editotp.EditOtpState
import app.editotp.EditOtpViewModel
import app.editotp.OtpVerificationResult
import app.overdue.OverdueBalanceViewModel
import overdue.OverdueLoaded
import app.coroutines2.PlanChangeViewModel
import app.coroutines2.PlanLoaded
import plans.PlansState
import plans.PlansViewModel
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import planservices.PlanDetailsLoaded
import planservices.PlanServicesViewModel
import planservices.SavingState
import activation.SavingStateCancelled
import planservices.SavingStateRejected
import pointer.OffsetInteractionSource
import app.payment.actions.PortInLoaded
import app.payment.actions.PortInSaveState
import portin.PortInViewModel
import preferences.MarketingPreferencesState
import app.sim.ui.MarketingPreferencesViewModel
import requests.LoadRequest
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import review.ReviewLocation
import ripple.InteractionStateLayer
import ripple.RippleEffectNode
import ripple.RippleSpecs
import ripple.StateLayerFadeIn
import app.services3.LoadedState as ServicesState
import services.ServicesViewModel
import sim.SimSource
import sim.SimState
import activatesim.ActivateSimViewModel as SimViewModel
import snapshot.BooleanState
import subscription.OtpResponse
import subscription.SubscriptionCollector
import subscription.SubscriptionLoadedState
import app.payments.effects.SubscriptionViewModel
import text.TextFields
import addons.LoadedPaymentState
import addons.TopUpViewModel
import tracking.CountHolder
import app.cache.ApiHandler

// Shared collector; [kind] selects which flow's values are handled and how.
class StateCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val receiver: Any?,
) : FlowCollector<Any?> {

    /**
     * Dispatches on kind and casts owner, receiver and value again on every call. If a collector
     * is built with objects that don't match what its kind expects, or the value has the wrong
     * type, the first emission throws ClassCastException. Any kind outside 0 to 28, negative ones
     * included, falls through to the last branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a PackedOffset, and target is its raw packed Long. The
                // condition below reads the low 32 bits of both the current and the target value
                // as Floats and compares them.
                val target = (value as PackedOffset).packedValue
                val animator = owner as Animator
                // Animate only when both offsets are specified and their y differs; otherwise jump.
                if (((animator.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (receiver as CoroutineScope).launch(block = LaunchedBlock(animator, target, null, 0))
                } else {
                    // Reached when either masked value equals the constant, or the two low-bit
                    // Floats are equal. The animator then jumps straight to target and no
                    // coroutine is launched, so repeated emissions of an unchanged value cost
                    // nothing.
                    animator.snapTo(PackedOffset(target))
                }
            }
            1 -> {
                // Press interactions go to the ripple path. Every other interaction feeds the
                // hover/focus/drag state layer below.
                val interaction = value as UiInteraction
                val node = owner as RippleEffectNode
                if (interaction is PressUiInteraction) {
                    // A press that arrives while the node has no valid size is kept in
                    // pendingInteractions instead of starting a ripple, so it isn't lost.
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = receiver as CoroutineScope
                    // The state layer is created only on the first non-press interaction. The node
                    // is invalidated for drawing, and the new layer is stored so later emissions
                    // reuse it.
                    var layer = node.stateLayer
                    if (layer == null) {
                        layer = InteractionStateLayer(node.bounded, node.alphaProvider)
                        DrawInvalidation.invalidate(node)
                        node.stateLayer = layer
                    }
                    // Start events are added to this list. End events remove the start object they
                    // carry (enter, focus or start), so removal works only if that exact start
                    // object was added earlier.
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Any interaction type not listed returns at once, leaving the list and
                    // currentInteraction untouched.
                    when (interaction) {
                        is HoverStart -> interactions.add(interaction)
                        is HoverEnd -> interactions.remove(interaction.enter)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.focus)
                        is DragStarted -> interactions.add(interaction)
                        is DragStopped -> interactions.remove(interaction.start)
                        is DragCancelled -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent remaining interaction decides what is shown, and a fade runs
                    // only when it differs from the one recorded. For example, HoverStart then
                    // FocusGained makes FocusGained latest (alpha 0.1). A following FocusLost
                    // leaves HoverStart as latest, so the layer fades to 0.08.
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (layer.currentInteraction != latest) {
                        if (latest != null) {
                            (layer.alphaProvider as AlphaProvider).invoke()
                            val isHover = latest is HoverStart
                            // Hover gives 0.08, focus 0.1 and drag 0.16. Any other type gives 0.0,
                            // though only these three start types are ever added to the list.
                            val alpha = if (isHover) 0.08f
                            else if (latest is FocusGained) 0.1f else if (latest is DragStarted) 0.16f else 0.0f
                            // Hover keeps RippleSpecs.defaultTween. Focus and drag both switch to
                            // Tween(45, 0, Easings.linear).
                            var spec: Tween = RippleSpecs.defaultTween
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    spec = Tween(45, 0, Easings.linear)
                                } else if (latest is DragStarted) {
                                    spec = Tween(45, 0, Easings.linear)
                                }
                            }
                            // The fade-in is launched on the receiver scope and not awaited, so
                            // emit returns while it runs.
                            scope.launch(block = StateLayerFadeIn(layer, alpha, spec, null))
                        } else {
                            // The list is empty, so the layer fades out. The tween is chosen from
                            // the interaction that was showing before, not from the event that
                            // just ended it.
                            val previous = layer.currentInteraction
                            var spec: Tween = RippleSpecs.defaultTween
                            // The condition holds only when the previous interaction was a
                            // DragStarted. Every other previous type keeps the default tween.
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragStarted) {
                                spec = Tween(150, 0, Easings.linear)
                            }
                            scope.launch(block = CoroutineBlock(layer, spec, null, 6))
                        }
                        // currentInteraction is recorded after the launch, so the next emission
                        // compares against it and does not restart the same fade.
                        layer.currentInteraction = latest
                    }
                }
            }
            2 -> {
                // Subscription save result, applied onto the receiver's SubscriptionLoadedState.
                val result = value as AppCheckState
                val viewModel = owner as SubscriptionViewModel
                // The removal-success event is sent only when k1_2.f0 accepts the result. The
                // state write below happens either way.
                if (k1_2.f0(result)) {
                    viewModel.trackEventAndTrack("edit_subscription_remove_success")
                }
                // The save status is written before navigating or refetching, so observers see it
                // even if the refetch below suspends for a long time.
                viewModel.state.value = SubscriptionLoadedState.copy(receiver as SubscriptionLoadedState, SaveState.toSaveStatus(result))
                // Only a success whose value equals ApiHandler.NoSubscriptions navigates back.
                // Every other result, including EmptyState and failures, refetches the cached
                // "global" subscriptions.
                if (result is SuccessResult && result.value == ApiHandler.NoSubscriptions) {
                    viewModel.router.navigateBack()
                } else {
                    val subscriptionsUseCase = viewModel.subscriptionsUseCase
                    val cache = subscriptionsUseCase.cache
                    // Collecting this flow suspends emit until the flow completes, so this
                    // collector's upstream delivers no further values in the meantime.
                    k1_2.O(
                        cache.getCached(FetchBlock(cache, null, 10), IndexedFunction(11), "global")
                            .onEach(CacheAction(cache, null, null, 24)),
                        ErrorHandlerBlock(subscriptionsUseCase, null, 22),
                    ).collect(SubscriptionCollector(viewModel, 0))
                }
            }
            3 -> {
                val result = value as AppCheckState
                val clientViewModel = owner as ClientViewModel
                // loadedState may be null. In that case analytics are skipped, but the consent
                // state below is still written.
                val loadedState = clientViewModel.loadedState()
                if (loadedState != null && k1_2.f0(result)) {
                    val consentType = ConsentType.Consent
                    clientViewModel.trackEvent("onboarding_set_marketing_preferences", AnalyticsBundles.consentBundle(consentType))
                    // isEmailSelected is nullable, and only true counts as Active. Both null and
                    // false report the disabled event, and the same applies to isSmsSelected
                    // below.
                    val consentStatus = if (loadedState.isEmailSelected == true) ConsentStatus.Active else ConsentStatus.Withdrawn
                    if (consentStatus == ConsentStatus.Active) {
                        clientViewModel.trackEvent("onboarding_set_marketing_email_enabled", AnalyticsBundles.consentBundle(consentType))
                    } else {
                        clientViewModel.trackEvent("onboarding_set_marketing_email_disabled", AnalyticsBundles.consentBundle(consentType))
                    }
                    if ((if (loadedState.isSmsSelected == true) ConsentStatus.Active else ConsentStatus.Withdrawn) == ConsentStatus.Active) {
                        clientViewModel.trackEvent("onboarding_set_marketing_sms_enabled", AnalyticsBundles.consentBundle(consentType))
                    } else {
                        clientViewModel.trackEvent("onboarding_set_marketing_sms_disabled", AnalyticsBundles.consentBundle(consentType))
                    }
                }
                // The new state always comes from the receiver snapshot plus the save status,
                // whatever analytics ran.
                clientViewModel.state.value = ConsentLoadedState.copy(receiver as ConsentLoadedState, SaveState.toSaveStatus(result), null, null, 6)
            }
            4 -> {
                // Re-emits interactions to the owner collector, with press positions shifted
                // against source.offset.
                val source = receiver as OffsetInteractionSource
                // Maps each original PressStart to its shifted copy. The entry is removed on
                // release or cancel, so the map holds only presses still in progress.
                val presses = source.presses as MutableMap<Any?, Any?>
                val flowCollector = owner as FlowCollector<Any?>
                var interaction = value as UiInteraction
                // Presses are re-emitted relative to the source offset; releases and cancels follow their press.
                if (interaction is PressStart) {
                    // The shifted position is whatever PackedOffset.subtract returns for the press
                    // position and the source offset at this moment. A later change to the offset
                    // does not move presses already recorded.
                    val shifted = PressStart(PackedOffset.subtract(interaction.position, source.offset))
                    presses.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressRelease) {
                    // A release whose press was never recorded here finds no entry and is
                    // forwarded unchanged. The same holds for cancels below.
                    val shifted = presses.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressRelease(shifted)
                    }
                } else if (interaction is PressCancel) {
                    val shifted = presses.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressCancel(shifted)
                    }
                }
                // Every interaction is forwarded, non-press ones unchanged. This emit suspends
                // until the downstream collector has handled the value.
                flowCollector.emit(interaction)
            }
            5 -> {
                // Maps the result through the receiver's ValueMapper and forwards the mapped value
                // to the owner collector.
                val result = value as AppCheckState
                (owner as FlowCollector<Any?>).emit(result.map(receiver as ValueMapper))
            }
            6 -> {
                val result = value as AppCheckState
                // Details save result.
                val state = (owner as DetailsViewModel).state
                val newState: DetailsState
                if (result is SuccessResult) {
                    // A success replaces the whole state with its payload, ignoring the receiver.
                    // Every other result keeps the receiver snapshot and only sets its save
                    // status.
                    newState = result.value as DetailsState
                } else {
                    newState = DetailsState.copy(receiver as DetailsState, null, null, SaveState.toSaveStatus(result), null, null, null, null, 251)
                }
                state.value = newState
            }
            7 -> {
                // The emitted Number is truncated by toInt, so a Double 2.9 would become 2.
                val intValue = (value as Number).toInt()
                val editOtpViewModel = owner as EditOtpViewModel
                val state = editOtpViewModel.state
                // Copies the current state.value, not the receiver, and always marks SaveSuccess,
                // whatever number arrives.
                state.value = EditOtpState.copy(state.value as EditOtpState, null, SaveState.SaveSuccess, intValue, 115)
                // The receiver must be a SuccessResult whose value is an OtpResponse. The passcode
                // is stored after the state update, so observers of the state can run before otp
                // is set.
                editOtpViewModel.otp = ((receiver as SuccessResult).value as OtpResponse).oneTimePasscode
            }
            8 -> {
                val interaction = value as UiInteraction
                // owner is the list of FocusGained objects still active. After every emission the
                // BooleanState is set to whether any focus is still active, even for interaction
                // types that leave the list unchanged.
                val focuses = owner as ArrayList<Any?>
                if (interaction is FocusGained) {
                    focuses.add(interaction)
                } else if (interaction is FocusLost) {
                    focuses.remove(interaction.focus)
                }
                (receiver as BooleanState).setValue(!focuses.isEmpty())
            }
            9 -> {
                val result = value as AppCheckState
                // Services save result. EmptyState maps to SaveInProgress, SuccessResult to
                // SaveSuccess, and FailureResult or ErrorResult to SaveFailure.
                val loaded = receiver as ServicesState
                val state = (owner as ServicesViewModel).state
                val updated: ServicesState
                if (result is EmptyState) {
                    updated = ServicesState.withSaveState(loaded, SaveState.SaveInProgress)
                } else if (result is SuccessResult) {
                    updated = ServicesState.withSaveState(loaded, SaveState.SaveSuccess)
                } else {
                    if (result !is FailureResult && result !is ErrorResult) {
                        // Any other AppCheckState subtype throws here, and the services state is
                        // left unchanged.
                        throw UnexpectedBranchException(8)
                    }
                    updated = ServicesState.withSaveState(loaded, SaveState.SaveFailure)
                }
                state.value = updated
            }
            10 -> {
                val result = value as AppCheckState
                // The auto-renew-disable event is sent only for SuccessResult. The state always
                // takes the receiver snapshot with the mapped save status.
                val plansViewModel = owner as PlansViewModel
                if (result is SuccessResult) {
                    plansViewModel.trackEventAndTrack("payg_plan_auto_renew_disable")
                }
                plansViewModel.state.value = PlansState.withSaveState(receiver as PlansState, SaveState.toSaveStatus(result))
            }
            11 -> {
                val result = value as AppCheckState
                val editAddressViewModel = owner as EditAddressViewModel
                val state = editAddressViewModel.state
                // The form fields are rebuilt from the view model's previousAddress. The result
                // only supplies the saved address and the mobile number.
                val previousAddress = editAddressViewModel.previousAddress
                val newState: EditAddressState
                if (result is SuccessResult) {
                    // On success each text field is rebuilt from previousAddress and marked Valid,
                    // except countyField, whose validity slot is not filled with valid below.
                    val houseNumber = TextFields.textFieldValueOf(previousAddress.houseNumber)
                    val street = TextFields.textFieldValueOf(previousAddress.street)
                    val town = TextFields.textFieldValueOf(previousAddress.town)
                    val postcode = TextFields.textFieldValueOf(previousAddress.postcode)
                    val county = previousAddress.county
                    // A null county becomes an empty text field instead of failing.
                    val countyField = TextFields.textFieldValueOf(county ?: "")
                    val subscription = result.value as Subscription
                    // A subscription with no address falls back to an Address built from six empty
                    // strings.
                    val address = subscription.address ?: Address("", "", "", "", "", "")
                    val mobileNumber = subscription.mobileNumber
                    val valid = EnabledState.Valid
                    val notSaving = SaveState.NotSaving
                    // The receiver TextValue is placed in the new state as passed. Both save
                    // states start as NotSaving and OTP verification as NA.
                    newState = EditAddressLoaded(
                        houseNumber, valid, street, valid, town, valid, countyField, postcode, valid,
                        receiver as TextValue, notSaving, notSaving, OtpVerificationResult.NA, null, address, mobileNumber,
                    )
                } else if (result is EmptyState) {
                    // EmptyState shows Loading. FailureResult or ErrorResult shows Failed, and any
                    // other subtype throws. These replace the whole form state, not just a status.
                    newState = EditAddressStatus.Loading
                } else {
                    if (result !is FailureResult && result !is ErrorResult) {
                        throw UnexpectedBranchException(8)
                    }
                    newState = EditAddressStatus.Failed
                }
                state.value = newState
            }
            12 -> {
                val result = value as AppCheckState
                val valnoFenViewModel = owner as ValnoFenViewModel
                // Follows the consent flow above with ConsentType.ValnoFen, except that
                // emailSelected and smsSelected are plain Booleans, so no null case arises.
                val loadedState = valnoFenViewModel.loadedState()
                if (loadedState != null && k1_2.f0(result)) {
                    val consentType = ConsentType.ValnoFen
                    valnoFenViewModel.trackEvent("onboarding_set_marketing_preferences", AnalyticsBundles.consentBundle(consentType))
                    if ((if (loadedState.emailSelected) ConsentStatus.Active else ConsentStatus.Withdrawn) == ConsentStatus.Active) {
                        valnoFenViewModel.trackEvent("onboarding_set_marketing_email_enabled", AnalyticsBundles.consentBundle(consentType))
                    } else {
                        valnoFenViewModel.trackEvent("onboarding_set_marketing_email_disabled", AnalyticsBundles.consentBundle(consentType))
                    }
                    if ((if (loadedState.smsSelected) ConsentStatus.Active else ConsentStatus.Withdrawn) == ConsentStatus.Active) {
                        valnoFenViewModel.trackEvent("onboarding_set_marketing_sms_enabled", AnalyticsBundles.consentBundle(consentType))
                    } else {
                        valnoFenViewModel.trackEvent("onboarding_set_marketing_sms_disabled", AnalyticsBundles.consentBundle(consentType))
                    }
                }
                // Always written, even when loadedState was null and analytics were skipped.
                valnoFenViewModel.state.value =
                    LegitimateInterestState.copy(receiver as LegitimateInterestState, SaveState.toSaveStatus(result), false, false, 6)
            }
            13 -> {
                val result = value as AppCheckState
                val planChangeViewModel = owner as PlanChangeViewModel
                if (result is SuccessResult) {
                    // Analytics read uiState.value as it is now, while the new state below is
                    // built from the receiver. If the current state isn't a PlanLoaded, no event
                    // is sent but the state is still updated.
                    val current = planChangeViewModel.uiState.value
                    val planLoaded = if (current is PlanLoaded) current else null
                    if (planLoaded != null) {
                        planChangeViewModel.trackEvent("payg_plan_change_success", AnalyticsBundles.planBundle(planLoaded.plan, planLoaded.currentPlan))
                    }
                }
                // The new state is a copy of the receiver snapshot with the mapped save status.
                planChangeViewModel.uiState.value = PlanLoaded.copy(receiver as PlanLoaded, null, SaveState.toSaveStatus(result), 31)
            }
            14 -> {
                val result = value as AppCheckState
                val marketingPreferencesViewModel = owner as MarketingPreferencesViewModel
                val loadedState = receiver as MarketingPreferencesState
                // Analytics run only when k1_2.f0 accepts the result. Both branches pass each
                // preference flag, with its enabled and disabled event names, to navigateOnAnswer.
                if (k1_2.f0(result)) {
                    val preferences = loadedState.preferences
                    // The onboarding path reports only email and SMS. The edit path also reports
                    // phone and mail.
                    if (marketingPreferencesViewModel.comingFromOnBoarding) {
                        marketingPreferencesViewModel.trackEventAndTrack("onboarding_set_marketing_preferences")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.emailEnabled, "onboarding_set_marketing_email_enabled", "onboarding_set_marketing_email_disabled")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.smsEnabled, "onboarding_set_marketing_sms_enabled", "onboarding_set_marketing_sms_disabled")
                    } else {
                        marketingPreferencesViewModel.trackEventAndTrack("edit_marketing_preferences_success")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.emailEnabled, "edit_marketing_email_enabled", "edit_marketing_email_disabled")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.smsEnabled, "edit_marketing_sms_enabled", "edit_marketing_sms_disabled")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.phoneEnabled, "edit_marketing_phone_enabled", "edit_marketing_phone_disabled")
                        marketingPreferencesViewModel.navigateOnAnswer(preferences.mailEnabled, "edit_marketing_mail_enabled", "edit_marketing_mail_disabled")
                    }
                }
                // Written for every result, built from the receiver snapshot.
                marketingPreferencesViewModel.state.value =
                    MarketingPreferencesState.copy(loadedState, SaveState.toSaveStatus(result), null, 61)
            }
            15 -> {
                val result = value as AppCheckState
                val billCappingViewModel = owner as BillCappingViewModel
                val billCapLoaded = receiver as BillCapLoaded
                if (k1_2.f0(result)) {
                    // For example, an updated cap amount of 25 and a current cap of 20 give "New
                    // Cap: 25.00 | Old Cap: 20.00".
                    val bundle = Bundle()
                    val sb = StringBuilder("New Cap: ")
                    sb.append(billCapLoaded.updatedCap.value.amount)
                    sb.append(".00")
                    sb.append(" | Old Cap: ")
                    sb.append(billCapLoaded.currentBillCap)
                    sb.append(".00")
                    bundle.putString("element_detail", sb.toString())
                    billCappingViewModel.trackEvent("bill_cap_set", bundle)
                }
                if (result is SuccessResult) {
                    // Only a SuccessResult sets the review location to Bills. This check is
                    // separate from the k1_2.f0 gate on the analytics above.
                    billCappingViewModel.inAppReviewUseCase.location = ReviewLocation.Bills
                }
                billCappingViewModel.state.value = BillCapLoaded.copy(billCapLoaded, SaveState.toSaveStatus(result), null, 11)
            }
            16 -> {
                val result = value as AppCheckState
                val billingMethodViewModel = owner as BillingMethodViewModel
                val loadedBillingState = receiver as LoadedBillingState
                // paperBilling true reports the enable-success event and false the disable-success
                // event. Both are sent only when k1_2.f0 accepts the result.
                val paperBilling = loadedBillingState.paperBilling
                if (k1_2.f0(result)) {
                    if (paperBilling) {
                        billingMethodViewModel.trackEventAndTrack("bill_paper_enable_success")
                    } else {
                        billingMethodViewModel.trackEventAndTrack("bill_paper_disable_success")
                    }
                }
                // No branch throws here. Any result that is neither Success nor Empty, unknown
                // subtypes included, becomes SaveFailure.
                billingMethodViewModel.uiState.value = if (result is SuccessResult) LoadedBillingState.copy(loadedBillingState, false, SaveState.SaveSuccess, 7)
                else if (result is EmptyState) LoadedBillingState.copy(loadedBillingState, false, SaveState.SaveInProgress, 7)
                else LoadedBillingState.copy(loadedBillingState, false, SaveState.SaveFailure, 7)
            }
            17 -> {
                val result = value as AppCheckState
                val loadedPlanState = receiver as LoadedPlanState
                val planSelectionViewModel = owner as PlanSelectionViewModel
                if (result is SuccessResult) {
                    // On success the event depends on fromRetention. Both paths attach a fresh
                    // transaction id, and then the review location is set to Plans.
                    val plan = loadedPlanState.plan
                    val oldPlan = loadedPlanState.oldPlan
                    val idGenerator = planSelectionViewModel.idGenerator
                    if (planSelectionViewModel.fromRetention) {
                        val bundle = Bundle()
                        // The price is divided by 100 for the value field, so a price of 1299
                        // reports 12.99.
                        bundle.putFloat("value", plan.price / 100.0f)
                        bundle.putString("currency", "GBP")
                        bundle.putString("element", AnalyticsBundles.planName(plan))
                        bundle.putString("element_id", plan.planId)
                        // generateUuid is called on each success, so every emitted success carries
                        // its own transaction id.
                        bundle.putString("transaction_id", idGenerator.generateUuid())
                        planSelectionViewModel.trackEvent("leave_retention_success", bundle)
                    } else {
                        val bundle = AnalyticsBundles.planBundle(plan, oldPlan)
                        bundle.putString("transaction_id", idGenerator.generateUuid())
                        planSelectionViewModel.trackEvent("plan_change_success", bundle)
                    }
                    planSelectionViewModel.inAppReviewUseCase.location = ReviewLocation.Plans
                }
                // Written for every result, from the receiver snapshot and the mapped save status.
                planSelectionViewModel.uiState.value = LoadedPlanState.copy(loadedPlanState, false, SaveState.toSaveStatus(result), 255)
            }
            18 -> {
                val result = value as AppCheckState
                val state = (owner as SimViewModel).state
                val simState = receiver as SimState
                val saveState = SaveState.toSaveStatus(result)
                // Only a FailureResult carries a code. Success, Empty and Error results give null,
                // which leads to SimSource.NA.
                val errorCode = (result as? FailureResult)?.code
                // 400 means the SIM is already active; 201 or no code is not treated as an error.
                val source = if (errorCode == null || errorCode != 400) {
                    // For example, code 500 gives GenericFail, while code 201 or a null code gives
                    // NA.
                    if ((errorCode == null || errorCode != 201) && errorCode != null) SimSource.GenericFail else SimSource.NA
                } else {
                    SimSource.AlreadyActivated
                }
                // The state copies the receiver snapshot with the save status and the chosen
                // source.
                state.value = SimState.copy(simState, null, null, null, null, false, saveState, source, 31)
            }
            19 -> {
                // Forwards each load result, together with the receiver's request, to the owner
                // listener.
                val loadResult = value as LoadResult
                (owner as LoadListener).onResult(receiver as LoadRequest, loadResult)
            }
            20 -> {
                val result = value as AppCheckState
                val blockSimLoaded = receiver as BlockSimLoaded
                val blockSimViewModel = owner as BlockSimViewModel
                val state = blockSimViewModel.state
                val updated: BlockSimLoaded
                if (result is SuccessResult) {
                    // blocking chooses between the block-success and unblock-success events, sent
                    // only on SuccessResult.
                    blockSimViewModel.trackEventAndTrack(if (blockSimLoaded.blocking) "manage_sim_block_success" else "manage_sim_unblock_success")
                    updated = BlockSimLoaded.copy(blockSimLoaded, false, SaveState.SaveSuccess, 15)
                } else {
                    // Any result that is neither Success nor Empty becomes SaveFailure. Nothing
                    // throws here.
                    updated = if (result is EmptyState) BlockSimLoaded.copy(blockSimLoaded, false, SaveState.SaveInProgress, 15)
                    else BlockSimLoaded.copy(blockSimLoaded, false, SaveState.SaveFailure, 15)
                }
                state.value = updated
            }
            21 -> {
                val result = value as AppCheckState
                val portInViewModel = owner as PortInViewModel
                val succeeded = result is SuccessResult
                if (succeeded) {
                    // Porting type ordinal 0 reports the PAC event and 1 the STAC event. Any other
                    // ordinal throws before uiState is written, so such a success leaves the UI
                    // state unchanged.
                    val eventName = when (portInViewModel.portingType.ordinal) {
                        0 -> "pac_number_port_in_success"
                        1 -> "stac_number_port_in_success"
                        else -> throw UnexpectedBranchException(8)
                    }
                    portInViewModel.trackEventAndTrack(eventName)
                }
                val portInLoaded = receiver as PortInLoaded
                val saveState: PortInSaveState
                if (succeeded) {
                    saveState = PortInSaveState.SaveSuccess
                } else if (result is EmptyState) {
                    saveState = PortInSaveState.SaveInProgress
                } else if (result is FailureResult) {
                    val code = result.code
                    // Code 400 maps to CodeExpired. A null code or any other code maps to a plain
                    // SaveFailure.
                    saveState = if (code == null || code != 400) PortInSaveState.SaveFailure else PortInSaveState.CodeExpired
                } else {
                    // An AppCheckState that is neither Success, Empty, Failure nor Error throws
                    // here.
                    if (result !is ErrorResult) {
                        throw UnexpectedBranchException(8)
                    }
                    saveState = PortInSaveState.SaveFailure
                }
                portInViewModel.uiState.value = PortInLoaded.copy(portInLoaded, null, false, saveState, 47)
            }
            22 -> {
                val result = value as AppCheckState
                val directDebitViewModel = owner as DirectDebitViewModel
                // The date-change success event is sent only when k1_2.f0 accepts the result. The
                // state is always written from the receiver snapshot.
                if (k1_2.f0(result)) {
                    directDebitViewModel.trackEventAndTrack("payment_direct_debit_date_change_success")
                }
                directDebitViewModel.state.value = DaySelectedState.copy(receiver as DaySelectedState, 0, SaveState.toSaveStatus(result), 3)
            }
            23 -> {
                val interaction = value as UiInteraction
                // active holds the start interactions still in progress. The flags are rebuilt
                // from scratch from its contents on every emission, not updated step by step.
                val countHolder = receiver as CountHolder
                val active = owner as ObjectBuffer
                // HoverStart, FocusGained and PressStart are added. HoverEnd, FocusLost,
                // PressCancel and PressRelease remove the start they reference. Drag and other
                // interactions change nothing but still cause the flags to be recomputed.
                if (interaction !is HoverStart && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverEnd) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.press)
                    } else if (interaction is PressRelease) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                val items = active.content
                val size = active.size
                // Bit flags: 1 = focused, 2 = hovered, 4 = pressed.
                var flags = 0
                // Only the first size entries of content are read.
                for (i in 0 until size) {
                    val item = items[i] as UiInteraction
                    if (item is HoverStart) {
                        // For example, an active hover together with an active press gives 2 or 4
                        // = 6, and nothing active gives 0.
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                // Set after every emission, so the flags always mirror the buffer's current
                // contents.
                countHolder.interactionFlags.set(flags)
            }
            24 -> {
                val result = value as AppCheckState
                // Plan services save result. The receiver's details are kept for the in-progress
                // and failure states.
                val details = (receiver as PlanDetailsLoaded).details
                val mutableState = (owner as PlanServicesViewModel).mutableState
                val savingState: SavingState
                if (result is EmptyState) {
                    savingState = PlanDetailsLoaded(details, SaveState.SaveInProgress)
                } else if (result is SuccessResult) {
                    // Success moves to SavingStateCancelled, and a FailureResult with code 400 to
                    // SavingStateRejected. A null or other code, and an ErrorResult, give a failed
                    // PlanDetailsLoaded.
                    savingState = SavingStateCancelled.INSTANCE
                } else if (result is FailureResult) {
                    val code = result.code
                    if (code == null || code != 400) {
                        savingState = PlanDetailsLoaded(details, SaveState.SaveFailure)
                    } else {
                        savingState = SavingStateRejected.INSTANCE
                    }
                } else {
                    // Any other AppCheckState subtype throws, and mutableState is left unchanged.
                    if (result !is ErrorResult) {
                        throw UnexpectedBranchException(8)
                    }
                    savingState = PlanDetailsLoaded(details, SaveState.SaveFailure)
                }
                mutableState.value = savingState
            }
            25 -> {
                val leaveIdLoaded = receiver as LeaveIdLoaded
                val result = value as AppCheckState
                val leaveIdViewModel = owner as LeaveIdViewModel
                val state = leaveIdViewModel.state
                val updated: LeaveIdLoaded
                if (result is SuccessResult) {
                    leaveIdViewModel.trackEventAndTrack("leave_id_success")
                    // Each new LeaveIdLoaded carries remainingCredit over from the receiver. Only
                    // the save status changes.
                    updated = LeaveIdLoaded(leaveIdLoaded.remainingCredit, SaveState.SaveSuccess)
                } else if (result is EmptyState) {
                    updated = LeaveIdLoaded(leaveIdLoaded.remainingCredit, SaveState.SaveInProgress)
                } else {
                    // Unknown result subtypes throw before the state is written.
                    if (result !is FailureResult && result !is ErrorResult) {
                        throw UnexpectedBranchException(8)
                    }
                    updated = LeaveIdLoaded(leaveIdLoaded.remainingCredit, SaveState.SaveFailure)
                }
                state.value = updated
            }
            26 -> {
                val result = value as AppCheckState
                val loaded = receiver as OptionsState
                // Works the same way as the services case: Empty, Success and Failure/Error map to
                // in progress, success and failure, and anything else throws.
                val state = (owner as OptionsViewModel).state
                val updated: OptionsState
                if (result is EmptyState) {
                    updated = OptionsState.withSaveState(loaded, SaveState.SaveInProgress)
                } else if (result is SuccessResult) {
                    updated = OptionsState.withSaveState(loaded, SaveState.SaveSuccess)
                } else {
                    if (result !is FailureResult && result !is ErrorResult) {
                        throw UnexpectedBranchException(8)
                    }
                    updated = OptionsState.withSaveState(loaded, SaveState.SaveFailure)
                }
                state.value = updated
            }
            27 -> {
                val result = value as AppCheckState
                val directDebitSetupViewModel = owner as DirectDebitSetupViewModel
                val directDebitLoadedState = receiver as DirectDebitLoadedState
                // isModify chooses the modify-success or setup-success event, sent only when
                // k1_2.f0 accepts the result.
                val isModify = directDebitLoadedState.confirmState.isModify
                if (k1_2.f0(result)) {
                    if (isModify) {
                        directDebitSetupViewModel.trackEventAndTrack("payment_direct_debit_modify_success")
                    } else {
                        directDebitSetupViewModel.trackEventAndTrack("payment_direct_debit_setup_success")
                    }
                }
                val updated: DirectDebitLoadedState
                if (result !is FailureResult && result !is ErrorResult) {
                    // EmptyState is matched by equality here, while the other cases use type
                    // checks. Failure and Error were already routed to SaveFailure.
                    if (result == EmptyState) {
                        updated = DirectDebitLoadedState.copy(directDebitLoadedState, null, null, null, null, null, null, SaveState.SaveInProgress, 191)
                    } else {
                        if (result !is SuccessResult) {
                            // A result that is neither Empty nor Success reaches this throw, and
                            // the state is not written.
                            throw UnexpectedBranchException(8)
                        }
                        updated = DirectDebitLoadedState.copy(directDebitLoadedState, null, null, null, null, null, null, SaveState.SaveSuccess, 191)
                    }
                } else {
                    updated = DirectDebitLoadedState.copy(directDebitLoadedState, null, null, null, null, null, null, SaveState.SaveFailure, 191)
                }
                directDebitSetupViewModel.state.value = updated
            }
            28 -> {
                val result = value as AppCheckState
                val state = (owner as OverdueBalanceViewModel).state
                // The overdue balance state is rebuilt from the receiver snapshot with the mapped
                // save status.
                state.value = OverdueLoaded.copy(receiver as OverdueLoaded, false, null, SaveState.toSaveStatus(result), false, 23)
            }
            else -> {
                // Handles every kind not matched above, treating owner as a TopUpViewModel and
                // receiver as a LoadedPaymentState.
                val result = value as AppCheckState
                val state = (owner as TopUpViewModel).state
                state.value = LoadedPaymentState.copy(receiver as LoadedPaymentState, null, SaveState.toSaveStatus(result), false, 23)
            }
        }
    }
}
