/*
 * Runs one of many coroutine bodies chosen by an integer case index, with a single captured object
 * that each case casts to the type it needs. Case 1 performs SDK start-up: it loads an app context
 * on the SDK dispatcher, then either builds and registers the tracking components, or only logs
 * and notifies when a holder instance already exists. Most other cases subscribe a model to a
 * flow, often mapped or combined with other flows, and collect it into a StateCollector or
 * TripCollector, so they stay suspended for as long as that flow runs. Case 6 also collects a
 * flow, into a collector given three fresh reference cells. The remaining cases wait on frames, a
 * delay, a channel scope or a task callback, or run one action.
 */
package app.coroutines

import account.AccountModel
import account.AccountState
import alerts.AlertsCombiner
import alerts.AlertsModel
import android.app.Application
import android.content.Context
import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.protobuf.k1_2
import appstate.AppStateObserver
import appstate.StateCallback
import appstate.StateListener
import authors.AuthorModel
import channels.ChannelConsumer
import channels.ChannelHost
import checkout.CheckoutModel
import cleanup.CleanupModule
import com.solraren.android.internal.features.initialize.SolrarenModule
import dashboard.DashboardCombiner
import dashboard.DashboardModel
import data.FetchTask
import data.SourceMapper
import app.device.DeviceInfo
import devices.DevicesModel
import errors.Errors
import events.EventsModel
import home.HomeModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import launch.LaunchModel
import listeners.ResumeListener
import logging.Logger
import mapping.Mapper
import notifications.NotificationsModel
import app.plan.EditSubscriptionEmailViewModel as OrderModel
import overview.ModelTransform
import overview.OverviewModel
import payment.PaymentModel
import plan.PlanModel
import prefs.PreferencesKey
import profile.ProfileModel
import profiles.ProfileMapper
import registry.SdkRegistry
import screens.ScreenTracker
import sdk.CoreComponent
import sdk.InteractionTracker
import sdk.SdkContext
import sdk.SdkHolder
import sdk.SdkRuntime
import session.SessionManager
import settings.SettingsModel
import subscription.StateCollector
import subscription.SubscriptionModel
import app.notifications.FirebaseMessagingRepo as SyncModule
import tasks.TaskStep
import telemetry.Telemetry
import tokens.TokensModel
import tracking.TrackingContext
import transforms.Transform
import trips.TripCombiner
import trips.TripCollector
import trips.TripModel
import ui.PendingAction
import util.NodeActions

/**
 * Implements a suspend function of CoroutineScope, so an instance can be passed wherever such a
 * block is expected. caseIndex fixes which branch of invoke runs, and captured must match the type
 * that branch casts to, or the cast in invoke throws. The scope argument is read only by case 14.
 */
class SuspendBlock(private val captured: Any?, private val continuation: Continuation<*>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** The two-argument form is case 0: [captured] is the block to run. */
    constructor(captured: Any?, continuation: Continuation<*>?) : this(captured, continuation, 0)

    /**
     * Covers the generic casts in case 0 and case 1, which cannot be fully checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) { when (caseIndex) {
        // The captured value is itself the block; it runs directly in the caller's coroutine, and
        // its completion ends this invocation.
        0 -> {val block = captured as suspend () -> Unit
                block()
            }

        1 -> {val context = captured as Context
                try {
                    // A Context that is not an Application makes this cast throw
                    // ClassCastException, which the catch below logs and reports, so no init step
                    // runs.
                    val application = context as Application
                    // Runs LoadTask on the SDK dispatcher and suspends until it returns the app
                    // context whose preferencesStore and configuration are used below.
                    val appContext = withContext(SdkRuntime.dispatcher, LoadTask(context, null, 1))
                    // A null holder instance takes the full first-time path; otherwise only a log
                    // line and a start notification are produced.
                    if (SdkHolder.instance == null) {
                        // starts the "sdk_initialize" time measurement unless one is already running
                        val metrics = Telemetry.instance
                        if (metrics != null) {
                            val tracker = metrics.timer
                            val currentTimeMillis = System.currentTimeMillis()
                            val startTimes = tracker.startTimes as LinkedHashMap<String, Long>
                            if (startTimes.containsKey("sdk_initialize")) {
                                (tracker.logger as Logger)
                                    .warn("Time measurement with key \"sdk_initialize\" already in progress")
                            } else {
                                // An existing key keeps its earlier start: a measurement started
                                // at 1000 ms is not reset by a second start at 1500 ms, which only
                                // causes the warning.
                                startTimes["sdk_initialize"] = currentTimeMillis
                            }
                        }
                        val solrarenModule = SolrarenModule.getInstance(context)
                        // Each first-time init sets the pause flag to false, so a pause stored
                        // earlier does not carry into this run.
                        appContext.preferencesStore.putBoolean(PreferencesKey.PAUSE_TRACKING, false)

                        // The same tracker is later given to SessionManager and stored in
                        // SdkRegistry.
                        val interactionTracker = InteractionTracker(
                            CoreComponent.getInstance(application).bridgeManager,
                            solrarenModule.liveActivityProvider,
                            solrarenModule.captureTouchEvent,
                        )
                        val preferencesStore = appContext.preferencesStore
                        val configuration = appContext.configuration
                        val deviceInfo = DeviceInfo(application)
                        // All three fields are set before the context is handed to ScreenTracker
                        // and stored in SdkRegistry.
                        val trackingContext = TrackingContext()
                        trackingContext.preferencesStore = preferencesStore
                        trackingContext.configuration = configuration
                        trackingContext.deviceInfo = deviceInfo

                        val lifecycleManager = ScreenTracker(application, preferencesStore, trackingContext)

                        // The created instance is not kept by this code.
                        SessionManager(application, preferencesStore, lifecycleManager, interactionTracker)

                        // These registry assignments happen before SdkRuntime.setup and
                        // SdkContext.init are called.
                        SdkRegistry.trackingContext = trackingContext
                        SdkRegistry.interactionTracker = interactionTracker

                        SdkRuntime.setup(application, InitAction(5))

                        AppStateObserver(application, androidx.lifecycle.ProcessLifecycleOwner.get(), StateCallback(0), StateListener(0))

                        SdkContext.init(context)
                        Telemetry.flush()

                        // Checking and setting isStarted lets this path notify once: a later pass
                        // that still finds no holder instance but an already-set flag skips
                        // notifyStarted.
                        if (!SdkRuntime.isStarted) {
                            SdkRuntime.isStarted = true
                            SdkRuntime.notifyStarted()
                        }
                    } else {
                        SdkRuntime.logger.info("Solraren SDK is already initialized.")
                        // The already-initialized path notifies without reading or changing
                        // isStarted.
                        SdkRuntime.notifyStarted()
                    }
                } catch (e: Exception) {
                    val logger = SdkRuntime.logger
                    logger.error("Something went wrong, Solraren SDK couldn't be initialized. $e")
                    // The exception goes both into the log message and to Errors.report; nothing
                    // is rethrown, so the coroutine completes normally.
                    Errors.report(logger, "Failed to initialize Solraren SDK.", e)
                }
                Unit
            }

        2 -> {val l = captured as SubscriptionModel
                val dataStoreFactory = l.repository
                val subscriptionId = l.subscriptionId
                val profileStore = dataStoreFactory.profileStore
                // Cases 2 and 10 build the same profile-store pipeline, FetchTask with 21 and
                // Mapper(5) keyed by subscriptionId. They differ only in the outer mapper (6 here,
                // 8 there) and in the StateCollector index (0 here, 5 there).
                k1_2.h0(
                    profileStore.observe(FetchTask(profileStore, subscriptionId, null, 21), Mapper(5), subscriptionId),
                    Mapper(6),
                ).collect(StateCollector(0, l))
            }

        3 -> {val l = captured as OverviewModel
                // Collection suspends here until the flow completes or the coroutine is cancelled;
                // the same holds for every collect call below.
                k1_2.O(k1_2.I(l.source.items), ModelTransform(l, null, 1)).collect(StateCollector(1, l))
            }

        4 -> {val l = captured as AccountModel
                // The state is reset to AccountState(false, null) before collection starts, so it
                // holds that value until the first item reaches the collector.
                l.state.value = AccountState(false, null)
                val dataSource = l.dataSource
                k1_2.O(dataSource.local.changes(), SourceMapper(dataSource, null, 1)).collect(StateCollector(2, l))
            }

        5 -> {val l = captured as SettingsModel
                k1_2.O(l.source.observe(), ModelTransform(l, null, 3)).collect(StateCollector(3, l))
            }

        6 -> {val l = captured as androidx.compose.foundation.h0_2
                // Fresh null cells are made on each run of this case and shared only with the
                // collector created below, so any values kept between emissions start empty every
                // time.
                val startFrame = Ref.ObjectRef<Any?>()
                val dragFrame = Ref.ObjectRef<Any?>()
                val endFrame = Ref.ObjectRef<Any?>()
                l.e.a().collect(androidx.compose.foundation.g0_2(startFrame, dragFrame, endFrame, l, 0))
            }

        7 -> {val l = captured as androidx.compose.foundation.n0_2
                // Called with null as the second argument; this branch yields Unit whatever run
                // returns.
                NodeActions.run(l, null)
                Unit   // explicit to avoid any ambiguity
            }

        8 -> {val l = captured as androidx.compose.foundation.i1_2
                // waits for a signal, then refreshes the magnifier on the next frame
                while (true) {
                    // The loop has no exit condition; it ends only when cancellation or an
                    // exception leaves a suspending call in it.
                    l.F?.receive()
                    // The frame wait happens only when A is set at this point; otherwise the loop
                    // goes back to waiting.
                    if (l.A != null) {
                        withFrameMillis(FrameAction(15))
                        // A is read again after the frame wait and kept in a local, so a value
                        // cleared during the wait skips the update.
                        val handle = l.A
                        if (handle != null) {
                            (handle.magnifier as Magnifier).update()
                        }
                    }
                }
            }

        9 -> {val l = captured as ProfileModel
                val repository = l.repository
                k1_2.O(repository.store.observe(), ProfileMapper(repository, null, 1)).collect(StateCollector(4, l))
            }

        10 -> {val l = captured as PlanModel
                val homeRepository = l.repository
                val subscriptionId = l.subscriptionId
                val profileStore = homeRepository.profileStore
                k1_2.h0(
                    profileStore.observe(FetchTask(profileStore, subscriptionId, null, 21), Mapper(5), subscriptionId),
                    Mapper(8),
                ).collect(StateCollector(5, l))
            }

        11 -> {val l = captured as DevicesModel
                val dataStore = l.dataSource
                k1_2.O(dataStore.local.updates(), SourceMapper(dataStore, null, 2)).collect(StateCollector(6, l))
            }

        12 -> {val l = captured as TripModel

                val planFlow = l.plans.observe(l.planId)

                val statusFlow = k1_2.h0(l.statusRepository.source.observe(), Mapper(7))

                // combine emits nothing until both flows have produced a value, then runs
                // TripCombiner on each new value from either, with the latest value of the other.
                combine(
                    planFlow,
                    statusFlow,
                    TripCombiner(l, null, 0),
                ).collect(TripCollector(l, 1))
            }

        13 -> {val l = captured as ChannelHost
                val channel = l.channel
                // coroutineScope returns only after ChannelConsumer's body and every coroutine it
                // starts in that scope have finished, so this case stays suspended for the
                // consumer's lifetime.
                coroutineScope(ChannelConsumer(channel, null))
            }

        // Checks the given scope for cancellation before each pass; each pass waits for one frame
        // with FrameAction(15).
        14 -> {while (scope.coroutineContext.isActive) {
                    withFrameNanos(FrameAction(15))
                }
                Unit
            }

        15 -> {val magnifierNode = captured as PendingAction?
                if (magnifierNode != null) {
                    delay(300L)
                    PendingAction.perform(magnifierNode)
                }
                Unit
            }

        16 -> {val block = captured as DeferredBlock
                // The block's own return value is dropped; this case yields Unit.
                block.invoke()
                Unit
            }

        17 -> {val l = captured as NotificationsModel
                l.source.observe().collect(StateCollector(7, l))
            }

        18 -> {val l = captured as OrderModel
                l.subscriptionsUseCase.observeSubscription(l.subscriptionId).collect(StateCollector(8, l))
            }

        19 -> {val l = captured as TokensModel
                val tokenStoreFlow = l.source.observe()
                k1_2.O(tokenStoreFlow, ModelTransform(l, null, 13)).collect(StateCollector(10, l))
            }

        20 -> {val l = captured as AuthorModel
                val authorFlow = l.store.local.observe()
                k1_2.h0(authorFlow, Transform(23)).collect(StateCollector(11, l))
            }

        21 -> {val l = captured as HomeModel
                l.source.observe().collect(StateCollector(12, l))
            }

        22 -> {val l = captured as DashboardModel
                val repository = l.repository
                val remoteDataStore = l.remoteDataStore
                val plansFlow = repository.observe()
                val plansCoHeartbeatIntercepted = remoteDataStore.observePlans()
                val syncTokens = remoteDataStore.observeSyncTokens()
                val cacheStore = remoteDataStore.cacheStore
                // The cache is observed under the fixed key "global", not a per-subscription id;
                // Mapper(20) goes with the observe call and Mapper(21) with the outer call.
                val subscriptionFlow = k1_2.h0(
                    cacheStore.observe(DeferredBlock(cacheStore, null, 9), Mapper(20), "global"),
                    Mapper(21),
                )

                // All four sources must emit once before DashboardCombiner runs; after that, any
                // one of them triggers it again with the latest values of the other three.
                combine(
                    plansFlow,
                    plansCoHeartbeatIntercepted,
                    syncTokens,
                    subscriptionFlow,
                    DashboardCombiner(l, null, 0),
                ).collect(StateCollector(14, l))
            }

        23 -> {val l = captured as AlertsModel
                val notificationsFlow = l.notifications.observe()
                val tickerFlow = l.ticker.observe()

                // Same rule for two flows: both must emit once, then each new notification or
                // ticker value runs AlertsCombiner again.
                combine(notificationsFlow, tickerFlow, AlertsCombiner(3, 0, null)).collect(StateCollector(15, l))
            }

        24 -> {val l = captured as CheckoutModel
                val planFlow = l.plans.observe(l.planId)
                planFlow.collect(StateCollector(16, l))
            }

        25 -> {val subscriber = captured as SyncModule
                val service = subscriber.service

                // Suspends until the continuation handed to ResumeListener is resumed; if this
                // coroutine is cancelled first, suspendCancellableCoroutine throws
                // CancellationException here. The resumed value is discarded.
                suspendCancellableCoroutine<Any?> { continuation ->
                    service.client.task.then(TaskStep(19)).onComplete(ResumeListener(24, continuation))
                }
                Unit
            }

        26 -> {val l = captured as PaymentModel
                l.source.observe().collect(StateCollector(17, l))
            }

        27 -> {val l = captured as LaunchModel
                l.source.observe().collect(StateCollector(18, l))
            }

        28 -> {val bridge = captured as CleanupModule
                // Clears the store held by the module; nothing is awaited or collected after it.
                bridge.store.clear()
            }

        else -> {val l = captured as EventsModel
                // Any index outside 0 to 28, negative ones included, lands here and is treated as
                // an events model.
                val userFlow = l.events
                userFlow.collect(StateCollector(19, l))
            }
    } }
}
