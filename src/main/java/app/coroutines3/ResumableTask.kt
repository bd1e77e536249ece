/*
 * Runs many different suspending bodies through one resumable task, with caseIndex choosing the
 * body. Each body reads its inputs from firstArg, secondArg and thirdArg, starts suspending calls
 * with the task itself as continuation, and records its resume point in label. create or invoke
 * makes a fresh task at label 0 and enters invokeSuspend with a Unit result. When a call returns
 * COROUTINE_SUSPENDED, invokeSuspend is later re-entered with that call's result, and label
 * selects where to continue. Most bodies collect a repository-backed source into a view-model
 * collector; others run hooks around an action, drain a channel, emit request results, toggle
 * biometric login, seek a back-stack transition or rewrite a WebView DOM. The suppressions let the
 * file use library members that are otherwise internal and make its many unchecked casts compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines3

import actions.ControllerAction
import analytics.AnalyticsEvents
import android.app.Activity
import androidx.compose.ui.node.NodeCoordinator
import androidx.datastore.preferences.protobuf.k1_2
import app.payments2.UpcomingBillsFlow as SubscriptionFetchBlock
import assets.AssetCache
import app.webview.assets.CachedAsset
import biometrics.BiometricToggle
import callbacks.DialogCallback
import checks.CheckStatus
import app.account.viewmodel.ViewStateCollector as StateCollector
import com.weltavik.R
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintListener
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import devices.DeviceItem
import addons.ShowCheckout as DeviceRequest
import devices.DeviceResultCollector
import addons.TopUpViewModel as DeviceViewModel
import devicesapi.DeviceActionBlock
import devicesapi.ItemTarget
import devicesapi.NamedTarget
import app.account4.ProfileInput as DownloadCallback
import app.account4.ProfileViewModel as DownloadViewModel
import hooks.HookedAction
import hooks.TaskHooks
import java.util.ArrayList
import java.util.concurrent.CancellationException
import jobs.PairSuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.Logger
import login.EditLoginState
import login.EditLoginViewModel
import login.LoginItem
import app.billing6.PreviousBill as MediaItem
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.work.impl.model.WorkSpec as NetworkRequest
import androidx.work.impl.constraints.ConstraintsState
import onboarding.ButtonContent
import onboarding.ExplanationContent
import onboarding.ImageContent
import onboarding.SwipeUpListener
import onboarding.TextContent
import org.json.JSONException
import org.json.JSONObject
import app.flows.OtpLoaded as OtpCallback
import otp.OtpResultCollector
import app.flows.OtpViewModel
import app.saving.Loaded as PlanSelection
import app.saving.PlanViewModel
import app.contract.options.BillsLoaded as PlaylistCallback
import app.contract.options.PreviousBillsViewModel as PlaylistViewModel
import addons.selection.SelectedAddon as ProfileCallback
import addons.selection.AddonsViewModel as ProfileViewModel
import app.leaveid2.LeaveIdLoaded as PromotionCallback
import promotions.PromotionViewModel
import app.switching.PacOrStac as PromotionRequest
import purchases.PlanErrorBlock
import purchases.PlanFetchBlock
import purchases.ProfileFetchBlock
import queries.QueryArgs
import app.billing5.AvailableNordaFenAddon as Plan
import app.billing5.AvailableAddon as Profile
import records.SubscriptionErrorBlock
import app.payg.ShowCheckoutState as ReportRequest
import app.payg.PaygViewModel as ReportViewModel
import results.ApiResult
import results.Failure
import results.Loading
import results.NetworkError
import results.SafeCallBlock
import results.Success
import search.RequestLambda
import app.overdue.ShowCheckout as SearchCallback
import app.overdue.PaymentViewModel as SearchViewModel
import session.SessionViewModel
import simcard.SimCardCallback
import simcard.SimCardViewModel
import snapshot.SnapshotController
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.FloatState as FloatValue
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableValue
import androidx.compose.runtime.ProduceStateScope as ValueProducerScope
import tasks.ResultCollector
import tasks.SuspendBlock
import tasks.TripleSuspendBlock
import app.lifecycle2.ActivityTracker
import androidx.compose.animation.core.SeekableTransitionState as SeekableState
import util.Helpers
import webview.DomResult
import webview.WebViewBridge

/**
 * One coroutine body whose behaviour is fixed by caseIndex for the life of the instance. The three
 * argument fields hold the inputs a case needs. Several cases also overwrite firstArg and
 * secondArg to keep values they must read again after resuming, so the fields are not stable
 * inputs once a run has started. The arity of 2 passed to SuspendLambda matches invoke(p1, p2),
 * where p2 is the completion.
 */
internal class ResumableTask(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. 0 means not yet started; each case sets a higher value
     * just before a call that may suspend. Values a case does not expect fall through to the
     * IllegalStateException branch.
     */
    @JvmField
    var label = 0

    /**
     * Leaves firstArg null. Cases 17 and 19 use this constructor in create and then fill firstArg
     * from the lambda parameter.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, secondArg, thirdArg, completion, caseIndex)

    /**
     * Leaves firstArg and secondArg null for cases whose only input is thirdArg. Case 2 and case
     * 16 later use those two fields to keep state across a suspension.
     */
    constructor(thirdArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, thirdArg, completion, caseIndex)

    /**
     * Builds a new task with label 0 for each start, so one task object can serve as a reusable
     * template. Only the argument fields a case reads are copied. The incoming value is kept only
     * for cases 17 and 19.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseIndex) {
            // These cases read only thirdArg at the start. Dropping the other fields keeps stale
            // saved state from an earlier run out of the new task.
            2, 16, 21 -> {
                return ResumableTask(thirdArg, continuation, caseIndex)
            }
            // Cases 14 and 18 start from secondArg and thirdArg. firstArg is used only as scratch
            // storage after a suspension.
            14, 18 -> {
                return ResumableTask(secondArg, thirdArg, continuation, caseIndex)
            }
            // The parameter passed to the lambda becomes firstArg. In case 17 it is the
            // FlowCollector that receives the emitted results.
            17, 19 -> {
                return ResumableTask(secondArg, thirdArg, continuation, caseIndex).also { c -> c.firstArg = value }
            }
            else -> {
                // All remaining cases take their three inputs unchanged from the template.
                return ResumableTask(firstArg, secondArg, thirdArg, continuation, caseIndex)
            }
        }
    }

    /**
     * Starts the body right away: it makes a fresh task and resumes it with a successful Unit
     * result, so label-0 code runs on the caller's thread. The return value is the body's result,
     * or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Case 2 ignores p1 and builds the task directly, which gives the same result as
            // create would for this case.
            2 -> ResumableTask(thirdArg, p2 as Continuation<Any?>, 2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as ResumableTask).invokeSuspend(Result.success(Unit))
        }
    }

    // Starts a suspending call with this task as its continuation; returns COROUTINE_SUSPENDED when the call suspends.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every case follows one pattern. At label 0 it calls result.getOrThrow(), which surfaces a
     * failure delivered on the first resume. At the resumed label it calls getOrThrow() again, so
     * an exception from the awaited call is rethrown here. Any label the case does not expect
     * throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Runs a block through the owner's transaction runner. Unlike most other cases, it
            // returns the runner's result instead of Unit.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The runner is read from firstArg when the task starts. Its inputs are
                        // secondArg, which must be a QueryArgs, and thirdArg, which must be a
                        // Long; a wrong type fails with ClassCastException.
                        val transactionRunner = (firstArg as TransactionOwner).transactionRunner
                        val block = PairSuspendBlock(secondArg as QueryArgs, thirdArg as Long, null, 6)
                        // label is set before the call, so a later resume reaches state 1 and
                        // returns the value the runner produced.
                        label = 1
                        val safeCall = SafeCallBlock(block, null, 2)
                        return callSuspend { transactionRunner.run(safeCall) }
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            // Collects a subscription source into a state collector for the report view model. The
            // unsanitized id is passed to the collector, while the sanitized form is used as the
            // query.
            1 -> {
                val request = thirdArg as ReportRequest
                val viewModel = secondArg as ReportViewModel
                val id = firstArg as String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sanitized = Helpers.sanitize(id)
                        val repository = viewModel.repository
                        val subscription = request.subscription
                        val bundleId = viewModel.bundleId
                        val isPrimary = request.isPrimary
                        val isActive = request.isActive
                        // When sanitize returns null, an empty query is sent instead of failing.
                        // For example, an id that sanitizes to null still starts the fetch with
                        // "".
                        val query = sanitized ?: ""
                        val subscriptionApi = repository.api
                        // The source is a flow built from the subscription API with the request's
                        // primary and active flags and the view model's bundle id, passed through
                        // k1_2.i0 together with an error block for the repository.
                        val source = k1_2.i0(
                            flow(
                                SubscriptionFetchBlock(subscriptionApi, subscription, query, bundleId, isPrimary, isActive, null)
                                    as suspend FlowCollector<Any?>.() -> Unit
                            ),
                            SubscriptionErrorBlock(repository, null, 0)
                        )
                        val collector = StateCollector(request, id, viewModel, 2)
                        label = 1
                        // If collection finishes without suspending, execution falls through to
                        // return Unit directly; otherwise the resume enters state 1.
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Attaches a swipe-up listener to the current activity, stores the listener on the
            // controller and shows the explanation dialog if a callback is set.
            2 -> {
                val controller = thirdArg as SnapshotController
                val listener: SwipeUpListener
                val target: SnapshotController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        listener = SwipeUpListener()
                        // The activity comes from a reference held by the tracker and may be null.
                        // In that case attach is skipped, but the new listener is still stored and
                        // the dialog is still shown.
                        val activity = (controller.activityTracker as ActivityTracker).activityRef.get() as Activity?
                        if (activity != null) {
                            // The listener and controller are kept in the argument fields because
                            // the locals are gone when the task resumes in state 1.
                            firstArg = listener
                            secondArg = controller
                            label = 1
                            if (callSuspend { listener.attach(activity, controller) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Non-suspending path: attach finished at once or there was no activity,
                        // so the target is the controller from thirdArg.
                        target = controller
                    }
                    1 -> {
                        // Restores the values saved before suspending. After a resume, target and
                        // controller refer to the same object.
                        target = secondArg as SnapshotController
                        listener = firstArg as SwipeUpListener
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Runs after attach completes. If attach throws, the getOrThrow call above
                // rethrows, and neither the assignment nor the dialog happens.
                target.swipeListener = listener
                // The dialog's button carries a ControllerAction bound to this controller, so
                // tapping it acts on the same controller that the listener was attached to.
                val callback = controller.dialogCallback as DialogCallback?
                if (callback != null) {
                    callback.invoke(
                        ExplanationContent(
                            TextContent(R.string.solraren_snapshot_explanation_title),
                            TextContent(R.string.solraren_snapshot_explanation_message),
                            ImageContent(R.drawable.solraren_swipe_up),
                            ButtonContent(
                                R.string.solraren_snapshot_explanation_button,
                                ControllerAction(0, controller)
                            )
                        )
                    )
                }
                return Unit
            }
            // Collects a source built through k1_2.O from the session's token flow and a block
            // carrying the SIM card number. Each result goes to a collector holding the view model
            // and the SIM card callback.
            3 -> {
                val viewModel = firstArg as SimCardViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val simCardNumber = secondArg as String
                        val source = k1_2.O(repository.session.observeToken(), PairSuspendBlock(repository, simCardNumber, null, 17))
                        val collector = ResultCollector(18, viewModel, thirdArg as SimCardCallback)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            4 -> throw UnsupportedOperationException("compose-foundation internal")
            // Forwards each combined constraint state for one work request to the listener in
            // thirdArg until collection ends or the task is cancelled.
            5 -> {
                val request = secondArg as NetworkRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tracker = firstArg as ConstraintsTracker
                        // Only controllers that hold a constraint for this request are tracked,
                        // each through its own callbackFlow.
                        // The listener is notified only when the combined value changes, not on
                        // every upstream emission.
                        val source = tracker.track(request)
                        // The listener is read from thirdArg on every emission, and each value is
                        // cast to ConstraintsState; any other type fails with ClassCastException.
                        val collector = FlowCollector<Any?> { (thirdArg as ConstraintListener).onConstraintsStateChanged(request, it as ConstraintsState) }
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Fetches one item by its id and date. The source is built through k1_2.O from the
            // session flow, and results go to a collector bound to the view model, the callback
            // and the item.
            6 -> {
                val item = secondArg as MediaItem
                val viewModel = firstArg as PlaylistViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val itemId = item.id
                        val date = item.date
                        val source = k1_2.O(repository.session.observeSession(), TripleSuspendBlock(repository, itemId, date, null, 20))
                        val collector = StateCollector(viewModel, thirdArg as PlaylistCallback, item, 3)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Sends the OTP from secondArg through a source built on the token flow, and delivers
            // results to an OTP collector with the callback from thirdArg.
            7 -> {
                val viewModel = firstArg as OtpViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val otp = secondArg as String
                        val source = k1_2.O(repository.session.observeToken(), PairSuspendBlock(repository, otp, null, 19))
                        val collector = OtpResultCollector(viewModel, thirdArg as OtpCallback, 1)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Fetches a plan through k1_2.O on the token flow, wrapped by k1_2.i0 with a plan
            // error block, and collects it with the plan and selection.
            8 -> {
                val selection = secondArg as PlanSelection
                val viewModel = firstArg as PlanViewModel
                val plan = thirdArg as Plan
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        // The selection decides which id is fetched. With useAlternate true,
                        // plan.alternateId is used; otherwise plan.defaultId.
                        val planId = if (selection.useAlternate) plan.alternateId else plan.defaultId
                        val source = k1_2.i0(
                            k1_2.O(repository.session.observeToken(), PlanFetchBlock(repository, planId, null, 2)),
                            PlanErrorBlock(repository, null, 1)
                        )
                        val collector = StateCollector(viewModel, plan, selection, 4)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Copies every value of a flow into a produced state's value, optionally inside a
            // given coroutine context.
            9 -> {
                val scope = thirdArg as ValueProducerScope<Any?>
                val source = secondArg as Flow<*>
                val context = firstArg as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With an empty context there is nothing to switch to, so collection runs
                        // directly in the current context (state 1).
                        if (context == EmptyCoroutineContext) {
                            val setter = FlowCollector<Any?> { scope.value = it }
                            label = 1
                            if (callSuspend { source.collect(setter) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // For any other context, the same collection runs inside withContext,
                            // and the resume enters state 2. Both states end the same way, which
                            // is why they share one branch.
                            val block: suspend CoroutineScope.() -> Unit = { source.collect { scope.value = it } }
                            label = 2
                            if (callSuspend { withContext(context, block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Runs a search with the sanitized query through k1_2.O on the session flow, wrapped
            // by k1_2.i0 with a repository block. The unsanitized query goes to the collector.
            10 -> {
                val viewModel = secondArg as SearchViewModel
                val query = firstArg as String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sanitized = Helpers.sanitize(query)
                        val repository = viewModel.repository
                        // A null result from sanitize becomes an empty search term, so the request
                        // is still made.
                        val term = sanitized ?: ""
                        val source = k1_2.i0(
                            k1_2.O(repository.session.observeSession(), PairSuspendBlock(repository, term, null, 8)),
                            SuspendBlock(repository, null, 9)
                        )
                        val collector = StateCollector(viewModel, thirdArg as SearchCallback, query, 5)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Performs a device action chosen by the ordinal of the item's type. Ordinal 1 targets
            // the name in thirdArg; ordinal 2 targets the item's id. Every other ordinal does
            // nothing and returns Unit at once. For example, an ordinal of 0 or 3 starts no
            // request.
            11 -> {
                val item = firstArg as DeviceItem
                val viewModel = secondArg as devices.DeviceViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val ordinal = item.type.ordinal
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                val repository = viewModel.repository
                                val target = ItemTarget(item.id)
                                val accountId = viewModel.accountId
                                val source = k1_2.O(repository.session.observeToken(), DeviceActionBlock(repository, target, accountId, null, 1))
                                // The item-id path reports through a DeviceResultCollector. The
                                // named path reports through a ResultCollector that also receives
                                // the item.
                                val collector = DeviceResultCollector(viewModel, 1)
                                label = 2
                                if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } else {
                            val repository = viewModel.repository
                            val target = NamedTarget(thirdArg as String)
                            val accountId = viewModel.accountId
                            val source = k1_2.O(repository.session.observeToken(), DeviceActionBlock(repository, target, accountId, null, 0))
                            val collector = ResultCollector(29, viewModel, item)
                            label = 1
                            if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // The two action paths use different labels (2 for item id, 1 for name), but
                    // both only need to rethrow a failure once collection ends.
                    1, 2 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Fetches through a flow built from the device API with the request's subscription and
            // the sanitized id, wrapped by k1_2.i0 with a repository block. The original id goes
            // to the collector.
            12 -> {
                val request = thirdArg as DeviceRequest
                val viewModel = secondArg as DeviceViewModel
                val id = firstArg as String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sanitized = Helpers.sanitize(id)
                        val repository = viewModel.repository
                        val subscription = request.subscription
                        val query = sanitized ?: ""
                        val deviceApi = repository.api
                        val source = k1_2.i0(
                            flow(TripleSuspendBlock(deviceApi, subscription, query, null, 10) as suspend FlowCollector<Any?>.() -> Unit),
                            SuspendBlock(repository, null, 3)
                        )
                        val collector = StateCollector(viewModel, request, id, 6)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Same source shape as case 6, built from the item's id and date on the session flow,
            // but the results go to the collector for the download view model and its callback.
            13 -> {
                val item = secondArg as MediaItem
                val viewModel = firstArg as DownloadViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val itemId = item.id
                        val date = item.date
                        val source = k1_2.O(repository.session.observeSession(), TripleSuspendBlock(repository, itemId, date, null, 20))
                        val collector = StateCollector(viewModel, thirdArg as DownloadCallback, item, 7)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Runs the hooked action between optional onStart and onFinish hooks, so onFinish runs
            // whether the action succeeds or fails. States: 1 after onStart, 2 after the action, 3
            // after onFinish on success, 4 after onFinish on failure.
            14 -> {
                val taskHooks = secondArg as TaskHooks
                // The label at entry is kept, because label is overwritten as the block moves
                // through its steps but the branches below must know where this resume began.
                val resumedLabel = label
                when (resumedLabel) {
                    0 -> {
                        result.getOrThrow()
                    }
                    1, 2 -> {
                        // These states check their result inside the guarded block below.
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // onFinish has finished after a failure. The original throwable saved in
                    // firstArg is rethrown, unless onFinish itself failed, in which case
                    // getOrThrow throws that error first.
                    4 -> {
                        val failure = firstArg as Throwable
                        result.getOrThrow()
                        throw failure
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The onStart and action steps sit in one try, so a failure in either one,
                // including an error delivered on resume, goes to the onFinish path in catch.
                try {
                    // Only a fresh start runs onStart. A null onStart skips straight to the
                    // action.
                    if (resumedLabel == 0) {
                        val onStart = taskHooks.onStart
                        if (onStart != null) {
                            label = 1
                            if (onStart.invoke(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } else {
                        // Resumed in state 1 or 2: a failure of onStart or of the action is
                        // rethrown here inside the try, so onFinish still runs.
                        result.getOrThrow()
                    }
                    // A resume at state 2 means the action has already finished, so it must not be
                    // started again.
                    if (resumedLabel != 2) {
                        val action = thirdArg as HookedAction
                        label = 2
                        if (callSuspend { action.run(taskHooks) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    // The throwable is stored before suspending in onFinish, so state 4 can
                    // rethrow it once the hook completes.
                    val onFinish = taskHooks.onFinish
                    if (onFinish != null) {
                        firstArg = t
                        label = 4
                        if (onFinish.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw t
                }
                // On success without an onFinish hook, the task completes right away.
                val onFinish = taskHooks.onFinish ?: return Unit
                label = 3
                if (onFinish.invoke(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            15 -> {
                val request = secondArg as PromotionRequest
                val viewModel = firstArg as PromotionViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val source = k1_2.O(repository.session.observeToken(), PairSuspendBlock(repository, request, null, 1))
                        val collector = StateCollector(viewModel, request, thirdArg as PromotionCallback, 8)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Receives from the channel in thirdArg until it is closed. The channel is cancelled
            // both on normal exit and on failure, so it is always consumed.
            16 -> {
                val channel: ReceiveChannel<Any?>
                // A null iterator means a fresh start. In state 1 the iterator and channel saved
                // before suspending are restored.
                var iterator: ChannelIterator<Any?>? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        channel = thirdArg as Channel<Any?>
                    }
                    1 -> {
                        iterator = secondArg as ChannelIterator<Any?>
                        channel = firstArg as ReceiveChannel<Any?>
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Any exception from hasNext, from the body or from a resumed failure reaches the
                // catch, which cancels the channel with that cause and then rethrows it.
                try {
                    var hasNext: Any?
                    val channelIterator: ChannelIterator<Any?>
                    if (iterator != null) {
                        channelIterator = iterator
                        hasNext = result.getOrThrow()
                    } else {
                        // The iterator and channel are saved in the argument fields before hasNext
                        // can suspend, so state 1 can continue the same iteration.
                        channelIterator = channel.iterator()
                        firstArg = channel
                        secondArg = channelIterator
                        label = 1
                        hasNext = callSuspend { channelIterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    while (hasNext as Boolean) {
                        channelIterator.next() as Unit
                        throw UnsupportedOperationException("compose-ui internal")
                        Snapshot.sendApplyNotifications()
                        firstArg = channel
                        secondArg = channelIterator
                        label = 1
                        hasNext = callSuspend { channelIterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    try {
                        throw t
                    } finally {
                        channel.cancelConsumed(t)
                    }
                }
                // Normal end: hasNext returned false, so the channel is cancelled with no cause.
                channel.cancelConsumed(null)
                return Unit
            }
            // Emits Loading first, runs the session request through the view model's executor, and
            // then emits a copy of the outcome. States: 1 after emitting Loading, 2 after the
            // request, 3 after the final emit.
            17 -> {
                val loading: ApiResult = Loading.instance
                val viewModel = secondArg as SessionViewModel
                // The collector is the lambda parameter copied into firstArg by create. It is
                // written back before each suspension so a resume can read it again.
                val collector = firstArg as FlowCollector<Any?>?
                val outcome: Any?
                when (label) {
                    // States 0 and 1 share this branch. Only state 0 emits Loading; a resume in
                    // state 1 continues straight to the request.
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            firstArg = collector
                            label = 1
                            if (callSuspend { collector!!.emit(loading) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val executor = viewModel.executor
                        val sessionId = thirdArg as String
                        val request = RequestLambda(23, viewModel, sessionId)
                        firstArg = collector
                        label = 2
                        outcome = callSuspend { executor.execute(request) }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        outcome = result.getOrThrow()
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Only a Success result triggers onRequestSucceeded, before the mapped result is
                // emitted.
                val response = outcome as ApiResult
                if (response is Success) {
                    viewModel.onRequestSucceeded()
                }
                val emitted: ApiResult
                // Each result type is rebuilt before emitting. For example, a Failure is emitted
                // as a new Failure with the same code, message and details, and a Success becomes
                // Success(Unit). Any other ApiResult type throws NoWhenBranchMatchedException.
                if (response is Success) {
                    response.data as Unit
                    emitted = Success(Unit)
                } else if (response is Failure) {
                    emitted = Failure(response.code, response.message, response.details)
                } else if (response is NetworkError) {
                    emitted = NetworkError(response.error)
                } else if (response !is Loading) {
                    throw NoWhenBranchMatchedException()
                } else {
                    emitted = loading
                }
                // The collector reference is cleared before the last suspension, because state 3
                // does not read it.
                firstArg = null
                label = 3
                if (callSuspend { collector!!.emit(emitted) } !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Applies a biometric toggle to the login currently being edited. Without a current
            // login, nothing happens.
            18 -> {
                val viewModel = secondArg as EditLoginViewModel
                val loginItem: LoginItem
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        loginItem = (viewModel.uiState.value as EditLoginState).currentLogin() ?: return Unit
                        // ENABLE logs the analytics event, marks verification as passed and then
                        // checks whether biometrics are available. Any other toggle applies false
                        // at once, without suspending.
                        when (thirdArg as BiometricToggle) {
                            BiometricToggle.ENABLE -> {
                                AnalyticsEvents.logEvent(viewModel, "edit_login_enable_biometric_login")
                                viewModel.verification.status.value = CheckStatus.CheckPassed
                                val credentials = viewModel.credentials
                                // The login item is kept across the availability check, so state 1
                                // can pass it to applyBiometricSetting.
                                firstArg = loginItem
                                label = 1
                                value = callSuspend { credentials.settings.storage.isBiometricAvailable() }
                                if (value === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            else -> {
                                EditLoginViewModel.applyBiometricSetting(viewModel, false, loginItem)
                                return Unit
                            }
                        }
                    }
                    1 -> {
                        loginItem = firstArg as LoginItem
                        value = result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The setting follows the availability result. For example, with ENABLE on a
                // device where isBiometricAvailable returns false, the login is saved with
                // biometrics off.
                EditLoginViewModel.applyBiometricSetting(viewModel, value as Boolean, loginItem)
                return Unit
            }
            19 -> throw UnsupportedOperationException("compose-animation internal")
            // Handled in retrieveDom, which uses the same label field as the other cases.
            20 -> return retrieveDom(result)
            21 -> throw UnsupportedOperationException("compose-animation-core internal")
            // Seeks the transition toward the entry just below the top of the back stack, using
            // the fraction held in thirdArg.
            22 -> {
                val backStack: ReadableValue<*> = secondArg as MutableValue<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Needs at least two entries. With a single-entry stack there is no
                        // previous destination, and the task ends without seeking.
                        if ((backStack.value as List<*>).size > 1) {
                            // Index size - 2 is the second-to-last entry. For example, a stack of
                            // three entries seeks toward index 1.
                            val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackStackEntry
                            val seekable = firstArg as SeekableState<Any?>
                            val fraction = (thirdArg as FloatValue).floatValue
                            label = 1
                            if (callSuspend { seekable.seekTo(fraction, entry) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            // Fetches a profile by profileId through k1_2.O on the token flow, wrapped by k1_2.i0
            // with a repository block, and collects it with the profile and callback.
            23 -> {
                val profile = secondArg as Profile
                val viewModel = firstArg as ProfileViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val profileId = profile.profileId
                        val source = k1_2.i0(
                            k1_2.O(repository.session.observeToken(), ProfileFetchBlock(repository, profileId, null, 1)),
                            SuspendBlock(repository, null, 15)
                        )
                        val collector = StateCollector(viewModel, profile, thirdArg as ProfileCallback, 11)
                        label = 1
                        if (callSuspend { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                // Default case for every caseIndex not listed above: fetches a profile by the id
                // in secondArg and hands each value to an action built from the view model and the
                // nullable string in thirdArg.
                val viewModel = firstArg as ProfileViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val profileId = secondArg as String
                        val source = k1_2.O(repository.session.observeToken(), ProfileFetchBlock(repository, profileId, null, 0))
                        val action = PairSuspendBlock(viewModel, thirdArg as String?, null, 27)
                        label = 1
                        // collectLatest cancels the action still running for an older value when a
                        // newer value arrives, so only the most recent fetch result is fully
                        // processed.
                        if (callSuspend { (source as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Rewrites a serialized WebView DOM so it references cached assets, stores the parsed DOM in
     * the result holder, and then runs a bridge block on the main dispatcher.
     */
    private fun retrieveDom(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()

                // firstArg holds a pair of a serialization id, which may be null, and the DOM
                // text. With a null id the DOM is parsed as it is, without any replacement.
                val pair = firstArg as Pair<*, *>
                val serializationId = pair.first as String?
                var dom = pair.second as String

                if (serializationId != null) {
                    val replacer = (secondArg as WebViewBridge<*>).domAssets
                    // Locking on the replacer means only one replacement at a time uses its retry
                    // counter and cache. The sleeps below happen while the lock is held.
                    synchronized(replacer) {
                        (replacer.logger as Logger).log("Start dom replacement for $serializationId serialization id.")
                        var replaced = false
                        // Waits until the non-CSS assets of this serialization are cached, then points the DOM at them.
                        while (!replaced && replacer.retryCount < 30) {
                            val cache = replacer.cache as AssetCache
                            val cached: Iterable<Any?> = cache.assets.values
                            val matching = ArrayList<Any?>()
                            for (asset in cached) {
                                if ((asset as CachedAsset).serializationId == serializationId) {
                                    matching.add(asset)
                                }
                            }
                            val pending = ArrayList<Any?>()
                            for (asset in matching) {
                                // The suffix check is case-sensitive, so an asset whose path ends
                                // in ".CSS" counts as pending and is replaced.
                                if (!(asset as CachedAsset).path.endsWith(".css", false)) {
                                    pending.add(asset)
                                }
                            }
                            // Waiting happens both when no asset for this id is cached and when
                            // every cached asset is CSS. With the limit of 30 and 500 ms per wait,
                            // a DOM whose assets never appear sleeps about 15 seconds before being
                            // parsed unchanged.
                            if (pending.isEmpty()) {
                                Thread.sleep(500L)
                                replacer.retryCount++
                                (replacer.logger as Logger).log("Assets not in cache for $serializationId, wait and retry")
                            } else {
                                (replacer.logger as Logger).log("Assets in cache, replacement will start")
                                for (asset in pending as ArrayList<CachedAsset>) {
                                    // Each pending asset's source URL is replaced wherever it
                                    // occurs in the DOM, with a case-sensitive match, by a
                                    // resource URL built from the asset's hash.
                                    dom = dom.replace(asset.sourceUrl, "cs://resources/" + asset.hash, false)
                                }
                                replaced = true
                            }
                        }
                        // retryCount is stored on the shared replacer, so it is reset after every
                        // attempt. This gives the next call the full 30 retries.
                        replacer.retryCount = 0
                    }
                }

                try {
                    (thirdArg as DomResult).dom = JSONObject(dom)
                    (thirdArg as DomResult).state = 2
                } catch (exception: JSONException) {
                    // On invalid JSON the error is logged, and the result holder's dom and state
                    // are left unchanged. The task still goes on to the main-thread step.
                    Helpers.logError(
                        (secondArg as WebViewBridge<*>).logger,
                        "WebView DOM retrieval failure: CS Tag not or badly integrated. Please refer to the documentation https://docs.solraren.com",
                        exception
                    )
                }

                // The follow-up block runs on the main dispatcher whether or not parsing
                // succeeded. The task resumes in state 1 when that block finishes.
                val main = Dispatchers.Main
                val block = SuspendBlock(secondArg as WebViewBridge<*>, null, 21)
                label = 1
                if (callSuspend { withContext(main, block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

}
