/*
 * Runs one of twenty-six coroutine bodies chosen by an integer kind. Each body casts the shared
 * target to the type its kind expects. Most then build a flow from that target's repository,
 * store, cache or scroll source and collect it with a collector bound back to the same target.
 * Those branches suspend until their flow ends or the launching scope is cancelled, so the
 * caller's scope owns the collection's lifetime. A few branches do one-shot work instead: setting
 * biometric state, running a lifecycle task, or restoring a scroll position.
 */
package app.collect

import androidx.datastore.preferences.protobuf.k1_2
import app.account.AccountViewModel
import app.account4.ProfileViewModel
import app.actions.OnEachLambda
import app.addons4.AddonsViewModel
import app.addonsdata.AddonsFetchLambda
import app.banner.BranchingSuspendLambda
import app.biometric.BiometricAvailability
import app.biometric.BiometricSettingsViewModel
import app.blocks.EmitBlock
import app.blocks.FetchBlock
import app.blocks.FlowBlock
import app.blocks.UpgradeFlowLambda
import app.builders.FlowBuilders
import app.cardui.CardSubscriptionsViewModel
import app.collectors.ResultCollector
import app.combine.CombineLambda
import ui.scroll.ComposeScrollWatcher
import account.api.SubscriptionsController
import app.coroutines.LifecycleScopeTask
import app.coroutines2.SwitchedSuspendLambda
import app.ephone.ePhoneViewModel
import app.features.SupportFeature
import app.flow4.ScrollLambda
import app.flows.StateCollector
import app.login.LoginViewModel
import app.mapping.StateMapper
import servicemessage.ServiceMessageViewModel
import app.more.OverviewViewModel
import notifications.permission.NotificationsViewModel
import app.overview.OverviewLoadLambda
import app.payments3.BackgroundTaskLambda
import plans.state.PlansViewModel
import ui.signin.ReminderViewModel
import app.readers.StateReader
import app.scroll.ScrollCoroutine
import scroll2.ScrollWatcherController
import app.settings2.SubscriptionsViewModel
import app.subscriptions2.ResponseMapper
import app.support.SupportViewModel
import app.toggle.ToggleState
import app.transactions.TransactionsViewModel
import app.transform.ModelTransformLambda
import app.ui.models.ModelFlowLambda
import app.ui.screen.ProRataViewModel
import app.countries.SeeAllCountriesViewModel
import app.upgrade.UpgradeCommerceViewModel
import upgrade2.UpgradeLoadCoroutine
import upgrade2.UpgradeViewModel
import auth.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.debug.internal.b_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Coroutine bodies launched by several screens and scroll helpers; [kind] selects the body
 * that runs for [target].
 */
class CollectLambda(
    @JvmField val target: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The target is cast without a check, so a target of the wrong type for its kind throws
     * ClassCastException on the branch's first line, before any flow is built or collected; the
     * code that builds the lambda must pair kind and target.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Values 0 through 24 have their own branch; any other value, including negatives, falls
        // to the final branch and treats target as an UpgradeViewModel.
        when (kind) {
            0 -> {
                val viewModel = target as NordaFenViewModel
                val repository = viewModel.repository
                // Store changes go through two nested calls here, with SwitchedSuspendLambda kind
                // 17 inside and StateMapper(20) outside; kind 2 has the same shape with kind 24
                // and b_2(5).
                val flow = k1_2.h0(
                    k1_2.O(repository.store.changes(), SwitchedSuspendLambda(repository, null, 17)),
                    StateMapper(20)
                )
                // collect suspends for as long as the flow keeps emitting, so this branch returns
                // only when the flow completes, fails or the scope is cancelled; the same holds
                // for each plain collect below.
                flow.collect(StateCollector(6, viewModel))
            }
            1 -> {
                val viewModel = target as SubscriptionsViewModel
                val flow = k1_2.O(viewModel.repository.store.changes(), BranchingSuspendLambda(viewModel, null, 15))
                flow.collect(StateCollector(7, viewModel))
            }
            2 -> {
                val viewModel = target as ProfileViewModel
                val repository = viewModel.repository
                val flow = k1_2.h0(
                    k1_2.O(repository.store.changes(), SwitchedSuspendLambda(repository, null, 24)),
                    b_2(5)
                )
                flow.collect(StateCollector(8, viewModel))
            }
            3 -> {
                val viewModel = target as TransactionsViewModel
                val repository = viewModel.repository
                val flow = k1_2.O(repository.store.changes(), ModelFlowLambda(repository, null, 3))
                flow.collect(StateCollector(9, viewModel))
            }
            4 -> {
                val viewModel = target as ProRataViewModel
                val flow = viewModel.repository.observe()
                flow.collect(StateCollector(10, viewModel))
            }
            5 -> {
                val controller = target as ScrollWatcherController
                // debounce drops any event followed by another within SCROLL_DEBOUNCE, so only the
                // last event of a burst is collected; with a 100 ms window, events at 0, 10 and 20
                // ms yield just the 20 ms event, delivered at 120 ms.
                val flow = controller.scrollEvents.debounce(ScrollWatcherController.SCROLL_DEBOUNCE)
                flow.collect(StateCollector(11, controller))
            }
            6 -> {
                val viewModel = target as SeeAllCountriesViewModel
                val flow = viewModel.repository.observe()
                flow.collect(StateCollector(12, viewModel))
            }
            7 -> {
                val viewModel = target as OverviewViewModel
                val repository = viewModel.repository
                val flow = k1_2.O(repository.store.changes(), OverviewLoadLambda(repository, null, 0))
                flow.collect(StateCollector(13, viewModel))
            }
            8 -> {
                val viewModel = target as SupportViewModel
                val flow = viewModel.repository.observe()
                val featureRepository = viewModel.featureRepository
                // combine emits nothing until both flows have emitted once, then reruns
                // CombineLambda with the latest pair whenever either side emits, so support state
                // is not collected before the feature stream has produced a value.
                val combined = combine(
                    flow,
                    k1_2.h0(featureRepository.features.observe(), ValueMapper(16, SupportFeature.reportProblem)),
                    CombineLambda(3, 5, null)
                )
                combined.collect(StateCollector(14, viewModel))
            }
            9 -> {
                val controller = target as SubscriptionsController
                val repository = controller.repository
                val cache = repository.cache
                val flow = k1_2.O(
                    cache.load(FetchBlock(cache, null, 10), ResponseMapper(11), "global")
                        .onEach(OnEachLambda(cache, null, null, 24)),
                    BranchingSuspendLambda(repository, null, 22)
                )
                flow.collect(StateCollector(15, controller))
            }
            10 -> {
                val viewModel = target as AccountViewModel
                val repository = viewModel.repository
                val flow = k1_2.O(repository.store.changes(), ModelTransformLambda(repository, null, 19))
                flow.collect(StateCollector(16, viewModel))
            }
            11 -> {
                val watcher = target as ComposeScrollWatcher
                // The callback is read once before monitoring starts, so the finally block invokes
                // the callback held at start.
                val onMonitoringEnd = watcher.onMonitoringEnd
                ComposeScrollWatcher.LOG.log("Starting monitoring $watcher")
                // try/finally makes the end log and onMonitoringEnd run whether collection
                // completes, throws, or is cancelled along with the scope.
                try {
                    // distinctUntilChanged suppresses consecutive equal values, so a sequence a,
                    // a, b, a reaches the collector as a, b, a.
                    val flow = flow(BackgroundTaskLambda(watcher, null, 22)).distinctUntilChanged()
                    flow.collect(StateCollector(18, watcher))
                } finally {
                    ComposeScrollWatcher.LOG.log("End monitoring $watcher")
                    onMonitoringEnd()
                }
            }
            12 -> {
                val viewModel = target as BiometricSettingsViewModel
                // The check state is set to passed before availability is queried, so observers
                // see CheckPassed even when biometrics then report Unavailable.
                viewModel.sharedState.checkState.value = ToggleState.CheckPassed
                val biometrics = viewModel.biometrics
                // Availability is decided once per invocation from canAuthenticate; this branch
                // sets no observer, so a later change in the device's settings is not picked up.
                if (biometrics.source.manager.canAuthenticate()) {
                    viewModel.availability.value = BiometricAvailability.Available
                } else {
                    viewModel.availability.value = BiometricAvailability.Unavailable
                }
            }
            13 -> {
                val viewModel = target as ePhoneViewModel
                val source = viewModel.repository.source
                val flow = flow(EmitBlock(source, null, 15))
                flow.collect(StateCollector(19, viewModel))
            }
            14 -> {
                val viewModel = target as ServiceMessageViewModel
                val flow = viewModel.repository.observe()
                flow.collect(StateCollector(20, viewModel))
            }
            15 -> {
                val viewModel = target as CardSubscriptionsViewModel
                // mapLatest cancels the running transform when a newer value arrives, so only the
                // newest state's result reaches ResultCollector; a slow transform for an older
                // value never emits.
                val flow = FlowBuilders.observe(StateReader(23, viewModel))
                    .mapLatest(BackgroundTaskLambda(viewModel, null, 28))
                flow.collect(ResultCollector(1, viewModel))
            }
            16 -> {
                val viewModel = target as LoginViewModel
                val flow = viewModel.repository.observe()
                flow.collect(StateCollector(22, viewModel))
            }
            17 -> {
                val viewModel = target as ReminderViewModel
                val flow = viewModel.repository.observe()
                flow.collect(StateCollector(23, viewModel))
            }
            18 -> {
                val viewModel = target as AddonsViewModel
                val repository = viewModel.repository
                val flow = k1_2.O(repository.store.changes(), AddonsFetchLambda(repository, null, 1))
                // collectLatest cancels the handler still running for an earlier change when the
                // store emits again, so only the most recent change is handled to the end.
                flow.collectLatest(BranchingSuspendLambda(viewModel, null, 26))
            }
            19 -> {
                val viewModel = target as UpgradeCommerceViewModel
                val repository = viewModel.repository
                val type = viewModel.type
                val referenceId = viewModel.referenceId
                val flow = k1_2.O(
                    repository.store.updates(),
                    UpgradeFlowLambda(repository, type, referenceId, null, 13)
                )
                flow.collectLatest(BranchingSuspendLambda(viewModel, null, 29))
            }
            20 -> {
                val task = target as LifecycleScopeTask
                // No flow is built for this kind; the branch suspends inside the task's own
                // execute routine.
                LifecycleScopeTask.execute(task)
            }
            21 -> {
                val scrollLambda = target as ScrollLambda
                // events serves as the FlowCollector, so each source value is handed to it in
                // order until the source completes or the scope is cancelled.
                scrollLambda.source.collect(scrollLambda.events)
            }
            22 -> {
                val scroller = target as ScrollCoroutine
                scroller.logger.log("restoring initial state")
                scroller.scrollToIndex(scroller.initialState.index)
                // The offset step follows the index step, and the stored offset is negated, so an
                // offset of 40 is passed as scrollBy(-40); the end log below is skipped if either
                // scroll call throws or is cancelled, since no finally guards it.
                scroller.scrollBy(-scroller.initialState.offset)
                scroller.logger.log("end scroller")
            }
            23 -> {
                val viewModel = target as NotificationsViewModel
                // The event is logged before observation begins, so it is recorded on each launch
                // of this kind even if the flow later fails.
                SessionManager.log(viewModel, "edit_login_enable_push_notifications")
                val source = viewModel.repository.source
                val flow = flow(FlowBlock(source, null, 23))
                flow.collect(StateCollector(26, viewModel))
            }
            24 -> {
                val viewModel = target as PlansViewModel
                val flow = viewModel.repository.observeAll()
                flow.collect(StateCollector(27, viewModel))
            }
            else -> {
                val viewModel = target as UpgradeViewModel
                // Two UpgradeLoadCoroutine instances with kinds 0 and 1 are used: the first is the
                // argument to the wrapping call over observe(), and the second is the
                // collectLatest handler, cancelled and restarted for each newer emission.
                val flow = k1_2.O(viewModel.repository.observe(), UpgradeLoadCoroutine(viewModel, null, 0))
                flow.collectLatest(UpgradeLoadCoroutine(viewModel, null, 1))
            }
        }
    }
}
