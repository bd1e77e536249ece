/*
 * Runs one of many coroutine bodies chosen by caseId. Each body casts captured to the one type it
 * expects and then works on it. Most bodies take a flow from that object's repository or use case,
 * chain it through a step object, and collect it with a collector built around the same object, so
 * invoke suspends in the caller's coroutine until that flow completes or the caller is cancelled.
 * The others make one direct call, such as stopping a grid scroll, running a capture task or
 * flushing a telemetry dispatcher. If captured is the wrong type for its caseId, the cast throws
 * ClassCastException before any work starts.
 */
package app.consent2

import app.banner.BranchingSuspendLambda
import app.switching.SavePortingStep
import actions.UiStateCollector
import app.subscription.FlowStartStep
import android.text.TextUtils
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.datastore.preferences.protobuf.k1_2
import androidx.work.CoroutineWorker
import app.ui3.MappedFlow as DerivedFlow
import app.consent.state.SubscriptionViewModel
import app.capture2.ScrollStep
import app.address.SubscriptionsViewModel
import app.coroutines2.SwitchedSuspendLambda as FlowStep
import app.coroutines2.PlanChangeViewModel
import app.subscriptionstate.SubscriptionFlowViewModel as SubscriptionDetailsViewModel
import app.subscriptionscreen.SubscriptionStatusViewModel as StatusViewModel
import com.google.firebase.datastorage.JavaDataStorage as PreferenceStore
import app.dashboard.DashboardViewModel
import app.sim.ui.SavingUiState
import app.sim.ui.SavingViewModel
import app.sim.ui.SectionState
import app.payg.PaygViewModel
import app.payg.ResultStateCollector
import app.payg.actions.SubscriptionViewModel as SimViewModel
import app.injection.StateUpdateCollector as ScreenStateCollector
import app.billing3.BillCappingViewModel as BillingCapViewModel
import app.viewmodel.action.ServiceMessageViewModel
import k3.CaptureTask
import app.addons2.AddonsViewModel
import billing.subscription.BillingMethodViewModel
import plan.management.PlanSelectionCombiner
import plan.management.PlanSelectionViewModel
import activatesim.ActivateSimViewModel as SimDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import app.billing5.PlanFlowStep
import nordafen.NordaFenViewModel
import changeplan.ChangePlanViewModel
import ln.CodeValidation
import ln.PortingUiState
import ln.PortingViewModel
import app.injection.SaveState
import app.collectors.EventTelemetry
import app.collectors.MetricTelemetry
import app.collectors.NetworkMetricStore
import app.collectors.SessionTelemetry
import app.addons3.AddonsFlowStep
import app.addons3.CountryFlowStep
import app.session.timeout.SubscriptionActionLambda
import app.flow2.MappingFunction
import coroutine.state.TelemetryDispatcher
import account.api.SubscriptionStore

// Coroutine bodies started by several screens; caseId picks the body, captured is the object it works on.
class SuspendActions(
    val captured: Any?,
    val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is never read; every body takes its input from captured. Values 0 to 28
     * each map to one body. Every other value, including negatives, falls to the session telemetry
     * flush, so caseId 99 still casts captured to SessionTelemetry.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> runConnection()
        1 -> runSubscriptionFlow()
        2 -> runWorker()
        3 -> runScrollStep()
        4 -> runScrollInvoke()
        5 -> runSubscriptionsFlow()
        6 -> runPlanFlow()
        7 -> runSubscriptionFlowVm()
        8 -> runStatusFlow()
        9 -> runPayloadFirst()
        10 -> runDashboardFlow()
        11 -> runSavingFlow()
        12 -> runPaygFlow()
        13 -> runSimFlow()
        14 -> runLazyGridScroll()
        15 -> runBillingCapFlow()
        16 -> runServiceMessageFlow()
        17 -> runAnimateOffset()
        18 -> runCaptureFlow()
        19 -> runAddonsFlow()
        20 -> runBillingMethodFlow()
        21 -> runPlanSelectionFlow()
        22 -> runSimViewFlow()
        23 -> runNordaFenFlow()
        24 -> runChangePlanFlow()
        25 -> runNodeFlow()
        // Cases 26, 27 and the else branch share one flush helper and differ only in which
        // telemetry type captured is cast to before its dispatcher is taken.
        26 -> runTelemetryFlush((captured as EventTelemetry).dispatcher)
        27 -> runTelemetryFlush((captured as MetricTelemetry).dispatcher)
        28 -> runNetworkMetricFlow()
        else -> runTelemetryFlush((captured as SessionTelemetry).dispatcher)
    }

    /**
     * The service's observed source goes with MappingFunction(7) to k1_2.h0, and that result goes
     * with a FlowStartStep to k1_2.O. The same service is handed to both the step and the
     * collector, so both read from one object.
     */
    private suspend fun runConnection(): Any? {
        val service = captured as ConnectionService
        val flow = k1_2.O(k1_2.h0(service.repository.source.observe(), MappingFunction(7)), FlowStartStep(service, null, 24))
        flow.collect(UiStateCollector(20, service)); return Unit
    }

    /**
     * The repository flow is collected as is, with no step object between source and collector.
     */
    private suspend fun runSubscriptionFlow(): Any? {
        val that = captured as SubscriptionViewModel
        val flow = that.repository.observe()
        flow.collect(UiStateCollector(21, that)); return Unit
    }

    private suspend fun runWorker(): Any? {
        val that = captured as CoroutineWorker
        val future: androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result> = throw UnsupportedOperationException("WorkManager internal")
        try {
            val result = that.doWork()
            future.set(result)
        } catch (e: Throwable) {
            future.setException(e)
        }
        return Unit
    }

    private suspend fun runScrollStep(): Any? {
        throw UnsupportedOperationException("session SDK internal")
    }

    private suspend fun runScrollInvoke(): Any? {
        (captured as ScrollStep).invoke(); return Unit
    }

    private suspend fun runSubscriptionsFlow(): Any? {
        val vm = captured as SubscriptionsViewModel
        val flow = vm.subscriptionsUseCase.observe()
        flow.collect(UiStateCollector(23, vm)); return Unit
    }

    /**
     * subscriptionId is read once when the body starts, so a later change to that property does
     * not reach the running PlanFlowStep.
     */
    private suspend fun runPlanFlow(): Any? {
        val that = captured as PlanChangeViewModel
        val repo = that.availablePlanUseCase
        val planId = that.subscriptionId
        val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), PlanFlowStep(repo, planId, null, 3))
        flow.collect(UiStateCollector(24, that)); return Unit
    }

    private suspend fun runSubscriptionFlowVm(): Any? {
        val that = captured as SubscriptionDetailsViewModel
        val flow = k1_2.O(that.subscriptionUseCase.observe(), FlowStep(that, null, 1))
        flow.collect(UiStateCollector(25, that)); return Unit
    }

    private suspend fun runStatusFlow(): Any? {
        val that = captured as StatusViewModel
        val flow = that.repository.observe()
        flow.collect(UiStateCollector(26, that)); return Unit
    }

    private suspend fun runPayloadFirst(): Any? {
        val that = captured as PreferenceStore
        val flow: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences> = throw UnsupportedOperationException("firebase-common internal")
        val payload = flow.firstOrNull()
        return if (payload != null) payload.asMap() else emptyMap<Any?, Any?>()
    }

    private suspend fun runDashboardFlow(): Any? {
        val that = captured as DashboardViewModel
        // This has the same shape as the subscription details body: a use-case flow, a FlowStep
        // over the view model, then a UiStateCollector. Only the step and collector numbers
        // differ.
        val flow = k1_2.O(that.subscriptionsUseCase.observe(), FlowStep(that, null, 6))
        flow.collect(UiStateCollector(27, that)); return Unit
    }

    private suspend fun runSavingFlow(): Any? {
        val that = captured as SavingViewModel
        val skipFetch = that.skipFetch
        // When skipFetch is set, the state is filled in at once and nothing is observed, so the
        // body returns immediately. The same SectionState instance v, with both flags true and its
        // other fields null, is used for both sections.
        if (skipFetch) {
            val state = that.uiState
            val v = SectionState(true, true, null, null)
            state.value = SavingUiState(that.subscriptionId, v, v, skipFetch, that.expanded)
        } else {
            val repo = that.repository
            val subscriptionId = that.subscriptionId
            val store = repo.store
            // Otherwise DerivedFlow narrows the store's flow by subscriptionId before the
            // FlowStartStep, and the collection below keeps the body suspended.
            val flow = k1_2.O(
                DerivedFlow(SubscriptionStore.observe(store), subscriptionId, 3),
                FlowStartStep(repo, null, 4)
            )
            flow.collect(UiStateCollector(28, that)); return Unit
        }
        return Unit
    }

    private suspend fun runPaygFlow(): Any? {
        val that = captured as PaygViewModel
        val planId = that.planId
        // This branches on the enum ordinal rather than on named constants. Ordinal 1 uses the
        // auto-renew use case and ResultStateCollector tag 0. Ordinals 0 and 2 share the
        // repositories path with planId and tag 1. Any other ordinal throws
        // NoWhenBranchMatchedException, so adding or reordering enum constants changes which path
        // runs.
        when (that.subscriptionStatus.ordinal) {
            1 -> {
                val repo = that.enableAutoRenewPlanUseCase
                val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), FlowStep(repo, null, 20))
                flow.collect(ResultStateCollector(that, 0)); return Unit
            }
            0, 2 -> {
                val repo = that.repositories
                val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), BranchingSuspendLambda(repo, planId, null, 14))
                flow.collect(ResultStateCollector(that, 1)); return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runSimFlow(): Any? {
        val that = captured as SimViewModel
        val flow = k1_2.O(that.subscriptionUseCase.observe(), FlowStep(that, null, 11))
        flow.collect(UiStateCollector(29, that)); return Unit
    }

    private suspend fun runLazyGridScroll(): Any? {
        // Cancels any scroll in progress on the grid
        (captured as LazyGridState).stopScroll(); return Unit
    }

    /**
     * This body starts from observeSubscriptionId rather than the current subscription flow, and
     * its results go to ScreenStateCollector with tag 1.
     */
    private suspend fun runBillingCapFlow(): Any? {
        val that = captured as BillingCapViewModel
        val repo = that.billCappingUseCase
        val flow = k1_2.O(repo.subscriptionsRepo.observeSubscriptionId(), FlowStep(repo, null, 16))
        flow.collect(ScreenStateCollector(that, 1)); return Unit
    }

    /**
     * The config flow is collected directly, with no step in between.
     */
    private suspend fun runServiceMessageFlow(): Any? {
        val that = captured as ServiceMessageViewModel
        val flow = that.serviceMessageUseCase.observeConfig()
        flow.collect(ScreenStateCollector(that, 2)); return Unit
    }

    private suspend fun runAnimateOffset(): Any? {
        val offset: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> = throw UnsupportedOperationException("Compose foundation internal")
        val start = 0.0f
        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        offset.animateTo(start, spec, sequentialAnimation = true); return Unit
    }

    private suspend fun runCaptureFlow(): Any? {
        (captured as CaptureTask).execute(); return Unit
    }

    /**
     * AddonsFlowStep receives the repository, not the view model; the view model only receives
     * results through the collector.
     */
    private suspend fun runAddonsFlow(): Any? {
        val vm = captured as AddonsViewModel
        val repo = vm.repository
        val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), AddonsFlowStep(repo, null, 0))
        flow.collect(ScreenStateCollector(vm, 3)); return Unit
    }

    private suspend fun runBillingMethodFlow(): Any? {
        val that = captured as BillingMethodViewModel
        val repo = that.billingMethodUseCase
        val flow = k1_2.O(repo.subscriptionsRepo.observeSubscriptionId(), FlowStep(repo, null, 4))
        flow.collect(ScreenStateCollector(that, 4)); return Unit
    }

    /**
     * combine emits nothing until each of its three sources has emitted at least once. After that,
     * a new value from any source runs PlanSelectionCombiner again with the latest value of the
     * other two. If the active plan flow never emits, this collector never receives a state.
     */
    private suspend fun runPlanSelectionFlow(): Any? {
        val that = captured as PlanSelectionViewModel
        val repo = that.availablePlanUseCase
        val planId = that.planId
        val addonRepository = that.upcomingBillsUseCase
        val flow = combine(
            k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), PlanFlowStep(repo, planId, null, 2)),
            k1_2.O(addonRepository.subscriptionRepo.observeSubscriptionId(), SubscriptionActionLambda(1, addonRepository)),
            repo.observeActiveSubscriptionPlan(),
            PlanSelectionCombiner(that, null, 0)
        )
        flow.collect(ScreenStateCollector(that, 5)); return Unit
    }

    /**
     * Here k1_2.h0 with MappingFunction(9) is the only stage before collecting; there is no step
     * object.
     */
    private suspend fun runSimViewFlow(): Any? {
        val that = captured as SimDetailsViewModel
        val flow = k1_2.h0(that.simRepository.subscriptionsRepo.currentSubscriptionFlow(), MappingFunction(9))
        flow.collect(ScreenStateCollector(that, 6)); return Unit
    }

    /**
     * The country code is read once at the start, so the step keeps that value for the whole
     * collection.
     */
    private suspend fun runNordaFenFlow(): Any? {
        val that = captured as NordaFenViewModel
        val repo = that.nordaFenUseCase
        val countryCode = that.addonCountry.countryCode
        val flow = k1_2.O(repo.subscriptionsRepo.observeSubscriptionId(), CountryFlowStep(repo, countryCode, null, 1))
        flow.collect(ScreenStateCollector(that, 7)); return Unit
    }

    /**
     * This is the same pipeline as the first source of the plan selection body: the current
     * subscription flow through PlanFlowStep with step number 2, here given this view model's
     * planId.
     */
    private suspend fun runChangePlanFlow(): Any? {
        val that = captured as ChangePlanViewModel
        val repo = that.availablePlanUseCase
        val id = that.planId
        val flow = k1_2.O(repo.subscriptionsRepo.currentSubscriptionFlow(), PlanFlowStep(repo, id, null, 2))
        flow.collect(ScreenStateCollector(that, 8)); return Unit
    }

    /**
     * Validates the entered number and code against a single snapshot of uiState, publishes the
     * outcome, and starts a save only when both checks pass. Input typed after the snapshot is not
     * seen by this run.
     */
    private suspend fun runNodeFlow(): Any? {
        val that = captured as PortingViewModel
        val stateFlow = that.uiState
        val state = stateFlow.value
        val validator = that.numberValidator
        val number = state.phoneNumber
        val stac = state.code.annotatedString
        // The number check is left entirely to numberValidator and runs on the plain text.
        val isNumberValid = validator.isValidNumber(number.annotatedString.text)
        val pacOrStac = that.codeType
        val stacCode = stac.text
        // PAC: three letters then six digits; STAC: six digits then three letters
        val stacResult = when (pacOrStac.ordinal) {
            0 -> {
                if (stacCode.length == 9) {
                    val l = stacCode.substring(0, 3)
                    val r = stacCode.substring(3, 9)
                    var res = CodeValidation.WrongLengthOrCharacters
                    var allLetters = true
                    // Character.isLetter and TextUtils.isDigitsOnly follow Unicode categories, so
                    // letters and digits outside the Latin range also pass these checks.
                    for (c in l) if (!Character.isLetter(c)) { allLetters = false; break }
                    if (allLetters && TextUtils.isDigitsOnly(r)) res = CodeValidation.Valid
                    res
                } else CodeValidation.WrongLengthOrCharacters
            }
            1 -> {
                if (stacCode.length == 9) {
                    val l = stacCode.substring(0, 6)
                    val r = stacCode.substring(6, 9)
                    var res = CodeValidation.WrongLengthOrCharacters
                    if (TextUtils.isDigitsOnly(l)) {
                        var allLetters = true
                        for (c in r) if (!Character.isLetter(c)) { allLetters = false; break }
                        if (allLetters) res = CodeValidation.Valid
                    }
                    res
                } else CodeValidation.WrongLengthOrCharacters
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Both checks must pass; for example, a valid number with an eight-character code gives ok
        // false.
        val ok = isNumberValid && stacResult == CodeValidation.Valid
        if (!ok) {
            // The failure state records both results so the screen can show which field is wrong,
            // and sets NotSaving; no save flow is started.
            stateFlow.value = PortingUiState.copyWith(state, null, isNumberValid, null, null, stacResult, ok, SaveState.NotSaving, 27)
        } else {
            // SaveInProgress is published before the save flow is built, so the screen shows
            // progress for the whole time the collection below runs.
            stateFlow.value = PortingUiState.copyWith(state, null, isNumberValid, null, null, stacResult, ok, SaveState.SaveInProgress, 27)
            val repo = that.repository
            val codeType = state.codeType
            val phoneNumber = state.phoneNumber.annotatedString.text
            val pacStacCode = stac.text
            // The phone number and code come as plain text from the same snapshot that was
            // validated above.
            val flow = k1_2.O(repo.source.observe(), SavePortingStep(repo, codeType, phoneNumber, pacStacCode, null, 0))
            flow.collect(ScreenStateCollector(that, 9)); return Unit
        }
        return Unit
    }

    /**
     * This is not a suspend function: flush runs on the calling thread, and the helper returns as
     * soon as flush does.
     */
    private fun runTelemetryFlush(dispatcher: TelemetryDispatcher): Any? {
        dispatcher.flush(); return Unit
    }

    private suspend fun runNetworkMetricFlow(): Any? {
        val ctx = captured as NetworkMetricStore
        // The cast assumes metrics is a DerivedFlow and throws ClassCastException otherwise.
        // onEach passes each metric to ctx.store as it goes by.
        val flow = (ctx.source.metrics as DerivedFlow).onEach(ctx::store)
        // The terminal collect has no action and only drives the onEach storing; it suspends until
        // the metrics flow completes.
        flow.collect(); return Unit
    }
}
