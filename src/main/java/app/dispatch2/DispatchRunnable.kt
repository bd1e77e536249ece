/*
 * Runs one of many unrelated background or UI actions through a single Runnable type, with the
 * action picked by an integer kind and its two inputs carried as untyped references. The primary
 * constructor takes the kind and both references, and each secondary constructor fixes the kind
 * for one argument shape. When run() is called, it casts first and second to the types that kind
 * expects and does the work inline. The object keeps no state between runs, so the same instance
 * can be run again. Pairing a kind with inputs of the wrong types fails with a ClassCastException
 * when the object runs, not when it is built.
 */
package app.dispatch2

import ads.AdvertisingInfoReader
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import appcheck.AppCheckToken
import appcheck.AppCheckTokenManager
import appcheck.TokenStorage
import batches.Batch
import batching.BatchCollector
import batching.BatchScheduler
import app.pririmex.dispatch.Dispatcher
import app.pririmex.dispatch.TaskDispatcher
import check.Assert
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.o0_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.n0_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2
import com.pririmex.digital.IPririmexInitializationCallback
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.TargetingResultStatus
import common.ConsentStore
import common.WorkId
import concurrent.FutureResults
import concurrent.SettableResultFuture
import consent.GoogleAdInfo
import constraints.ConstraintSubscription
import consumer.ValueConsumer
import enums.EnumSupport
import errors.ErrorLogging
import events.ChannelEvent
import executors.SerialExecutor
import fonts.FontCallback
import fragments.FragmentHostActivity
import fragments.OperationController
import fragments.ViewOperation
import fragments.ViewStateApplier
import futures.CancelledValue
import launch.WorkLauncher
import logging.LogHelper
import navigation.ActivityDispatcher
import navigation.ActivityLifecycleObserver
import navigation.HostActivity
import app.executors.TaskContext
import priority.UploadPriority
import results.TaskResult
import safelog.SafeLog
import scheduling.TokenTracker
import states.ConstraintState
import states.ConstraintsMet
import states.ConstraintsNotMet
import tasks.TaskCompletion
import tracking.ConstraintTracker
import transport.TransportContext
import transport.TransportRuntime
import upload.UploadTrigger
import valledex.WebViewTracker
import work.ExecutionListener
import work.WorkProcessor
import work.WorkToken
import work.WorkerWrapper
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds an action code and two loosely typed inputs whose meaning depends entirely on kind;
 * callers must pass them in the order that kind's branch casts them, for example kind 16 expects
 * the executor first and kind 17 expects the runnable first.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable
{
    // Selects kind 23, so the list of pending operations becomes first and the operation becomes
    // second.
    constructor(operations: ArrayList<*>, operation: ViewOperation, controller: OperationController) : this(23, operations, operation)

    // Selects kind 18, so the result future is completed from the state of input when this runs.
    constructor(future: SettableResultFuture, input: ListenableFuture<*>, flags: Int) : this(18, future, input)

    // Selects kind 2, which reads the advertising tracking state in the background using context
    // and jsonObject.
    constructor(adInfo: GoogleAdInfo, context: Context, jsonObject: JSONObject) : this(2, context, jsonObject)

    // Does all of its work on the calling thread; every branch either finishes or throws before
    // returning, and no branch posts to another thread itself.
    override fun run()
    {
        // Kinds 0 to 28 have their own branches, and any other value falls through to the
        // job-finished branch at the end.
        when (kind)
        {
            0 -> (first as ValueConsumer<RuntimeModule>).accept(second as RuntimeModule)
            // trySendBlocking blocks the running thread until the channel takes the event or is
            // closed, and its result is discarded, so a closed channel goes unreported.
            1 -> (first as ProducerScope<ChannelEvent>).trySendBlocking(second as ChannelEvent)
            // The limit-ad-tracking flag is read on this thread, and consent is saved and logged
            // only when the stored state reports a change, so repeated runs with the same flag
            // write nothing.
            2 -> { val context = first as Context; val jsonObject = second as JSONObject
                OTLogger.c(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")
                try
                {
                    val limitAdTracking = AdvertisingInfoReader.read(context).limitAdTracking
                    if (ConsentStore(context, 17).isStateChanged(limitAdTracking))
                    {
                        GoogleAdInfo.saveAndConsentLogGooglePermissionState(context, jsonObject, limitAdTracking)
                    }
                }
                catch (e: Exception)
                {
                    // Failures from reading the advertising info or from saving are logged rather
                    // than rethrown, so the background thread keeps running.
                    LogHelper.logException("Error on saveAndConsentLogGooglePermissionState. Error = ", e, 6, "GoogleAdInfo")
                }
            }
            3 -> { val dispatcher = first as Dispatcher; val response = second as Response<*>
                // The fragment is taken from the dispatcher's target rather than from second; only
                // the response travels in this runnable.
                val fragment = dispatcher.target as o0_2
                try
                {
                    // A null body leaves the fragment untouched, including its W0 flag; a body
                    // that is not valid JSON throws inside the try and is logged.
                    if (response.body() != null)
                    {
                        val jsonObject = JSONObject(response.body() as String)
                        val vendorsResponse = fragment.T(com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2.a(), jsonObject)
                        fragment.P0.z = vendorsResponse
                        // W0 is set to 1 only after P0.z has been assigned, so anything that
                        // checks the flag sees the new value already in place.
                        fragment.W0 = 1
                    }
                }
                catch (e: Exception)
                {
                    LogHelper.logException("Error while fetching IAB Vendor Disclosure details:  ", e, 6, "TV Vendor")
                }
            }
            4 -> { val response = first as Response<*>; val fragment = second as t_2
                try
                {
                    if (response.body() != null)
                    {
                        // The body is checked for null twice, so a missing body, or a T result
                        // that is null, leaves Q0.A unchanged.
                        val body = response.body() as String?
                        val jsonObject = if (body != null) JSONObject(body) else null
                        val vendorsResponse = if (jsonObject != null) fragment.T(fragment.Y0, jsonObject) else null
                        if (vendorsResponse != null)
                            fragment.Q0?.A = vendorsResponse
                        // V0 becomes 1 whenever the body is non-null, even if T returned null and
                        // nothing was stored.
                        fragment.V0 = 1
                    }
                }
                catch (e: Exception)
                {
                    com.lansano.otpublishers.headless.Internal.Helper.b_2.v("Error while fetching IAB Vendor Disclosure details:  ", e.message, "TV Vendor")
                }
            }
            5 -> { val recyclerView = first as RecyclerView; val fragment = second as n0_2
                // Both the layout manager and the view at position p1 can be null, for example
                // before layout or when that row is off screen; in either case no focus change or
                // event happens.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null)
                {
                    val view = layoutManager.findViewByPosition(fragment.p1)
                    if (view != null)
                    {
                        // Focus is requested first, and then the accessibility event is sent from
                        // the same view.
                        view.requestFocus()
                        view.sendAccessibilityEvent(8)
                    }
                }
            }
            6 -> { val pririmex = first as Pririmex; val pririmexInitializationCallback = second as IPririmexInitializationCallback
                val manager = pririmex.d
                // The callback is written into manager.k before manager.k() is called, so that
                // call runs with this callback already stored.
                manager.k.a = pririmexInitializationCallback
                manager.k()
            }
            7 -> { val pririmex = first as Pririmex; val evaluationCallback = second as IPririmexProjectEvaluationCallback
                try
                {
                    // When either check fails, the caller still gets a reply: a map whose single
                    // "Error" key holds an error-status result with a null second argument and an
                    // exception explaining that the SDK is not initialized.
                    if (!pririmex.e.c() || pririmex.d == null)
                    {
                        Log.e("Pririmex", "Cannot evaluate logic, SDK has not been initialized")
                        val targetingResultMap = HashMap<String, TargetingResult>()
                        targetingResultMap["Error"] = TargetingResult(
                            TargetingResultStatus.error,
                            null,
                            Exception("Cannot evaluate logic, SDK has not been initialized")
                        )
                        evaluationCallback.run(targetingResultMap)
                        return
                    }
                    // d is read again through a safe call after the check above, so a null d at
                    // this point skips the work instead of throwing.
                    pririmex.d?.let {
                        it.k.d = evaluationCallback
                        it.g()
                    }
                }
                catch (th: Throwable)
                {
                    // Any Throwable, including errors raised by the evaluation callback itself, is
                    // passed to n0_2.c instead of leaving this runnable.
                    com.pririmex.digital.n0_2.c(th)
                }
            }
            8 -> {
                val pririmex = first as Pririmex
                val taskDispatcher = second as TaskDispatcher
                val manager = pririmex.d
                // As in the initialization branch, the dispatcher is stored on manager.k before
                // manager.l() is called.
                manager.k.b = taskDispatcher
                manager.l()
            }
            9 -> { val activity: HostActivity = first as FragmentHostActivity; val dispatcher = second as ActivityDispatcher
                // The observer is built with code 0 and both the dispatcher and the activity, so
                // it is tied to this activity's lifecycle from the moment it is added.
                activity.getLifecycle().addObserver(ActivityLifecycleObserver(0, dispatcher, activity))
            }
            10 -> { val uploadTrigger = first as UploadTrigger; val countDownLatch = second as CountDownLatch
                try
                {
                    val contextHolder = uploadTrigger.contextHolder
                    val priority = UploadPriority.HIGHEST
                    // The stored transport context is copied with HIGHEST priority before upload,
                    // so this run uploads at the top priority whatever the stored context says; 1
                    // is passed unchanged to the uploader.
                    val transportContext = (contextHolder.transportContext as TransportContext).withPriority(priority)
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                }
                catch (e: Exception)
                {
                    // Upload failures are ignored; the latch is released either way.
                }
                // The latch is counted down after the try block, so a thread waiting on it is
                // released whether the upload succeeded or threw.
                countDownLatch.countDown()
            }
            11 -> (first as FontCallback).onFontRetrieved(second as Typeface)
            12 -> { val processor = first as WorkProcessor; val workId = second as WorkId
                // Holding the processor's lock while notifying keeps this loop serialized with any
                // other code that synchronizes on that lock; each listener gets the work id with
                // false.
                synchronized(processor.lock)
                {
                    for (listener in processor.listeners as ArrayList<ExecutionListener>)
                    {
                        listener.onExecuted(workId, false)
                    }
                }
            }
            13 -> { val workerWrapper = first as WorkerWrapper; val future = second as ListenableFuture<*>
                // The input future is cancelled with interruption only when the wrapper's result
                // future already holds a CancelledValue; any other result leaves it running.
                if (workerWrapper.resultFuture.value is CancelledValue)
                {
                    future.cancel(true)
                }
            }
            14 -> { val tokenTracker = first as TokenTracker; val token = second as WorkToken
                (tokenTracker.launcher as WorkLauncher).stopWork(token, 3)
            }
            15 -> { val cancellableContinuation = first as CancellableContinuation<*>; val handlerContext = second as HandlerContext
                HandlerContext.a(cancellableContinuation, handlerContext)
            }
            16 -> { val executor = first as SerialExecutor; val runnable = second as Runnable
                // The finally block makes sure scheduleNext runs even if the task throws, so one
                // failing task does not stall the serial queue; the exception still propagates
                // after that.
                try
                {
                    runnable.run()
                }
                finally
                {
                    executor.scheduleNext()
                }
            }
            17 -> { val runnable = first as Runnable; val executor = second as SerialExecutor
                // Same as kind 16, except that the runnable comes first and the executor second.
                try
                {
                    runnable.run()
                }
                finally
                {
                    executor.scheduleNext()
                }
            }
            18 -> { val resultFuture = first as SettableResultFuture; val listenableFuture = second as ListenableFuture<*>
                try
                {
                    // If the input was cancelled, source is cleared before cancel(false) is
                    // called; otherwise getDone reads the finished result, and a failure is passed
                    // on as its cause (for an ExecutionException) or as the throwable itself.
                    if (listenableFuture.isCancelled)
                    {
                        resultFuture.source = null
                        resultFuture.cancel(false)
                    }
                    else
                    {
                        try
                        {
                            FutureResults.getDone(listenableFuture)
                        }
                        catch (e: ExecutionException)
                        {
                            resultFuture.setException(e.cause)
                        }
                        catch (th: Throwable)
                        {
                            resultFuture.setException(th)
                        }
                    }
                }
                finally
                {
                    // set(null) runs last on every path, including after cancel or setException
                    // above.
                    resultFuture.set(null)
                }
            }
            19 -> { val resultFuture = first as SettableResultFuture; val taskResult = second as TaskResult?
                resultFuture.set(taskResult)
            }
            20 -> { val taskContext = first as TaskContext; val completion = second as TaskCompletion<String>
                // The task context must not be deleted, must have an application context and must
                // have a non-empty persistence key before preferences are opened; each check
                // throws when it fails.
                taskContext.checkNotDeleted()
                val context = taskContext.applicationContext
                val persistenceKey = taskContext.getPersistenceKey()
                Assert.checkNotNull(context)
                Assert.checkNotEmpty(persistenceKey)
                val sharedPreferences =
                    context.getSharedPreferences("com.google.firebase.appcheck.debug.store.$persistenceKey", 0)
                var string = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null)
                // A random UUID is created and saved only on the first run for a key; later runs
                // read back the same string, so the logged secret stays the same across launches.
                if (string == null)
                {
                    string = UUID.randomUUID().toString()
                    sharedPreferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", string).apply()
                }
                Log.d(
                    "ls.a",
                    "Enter this debug secret into the allow list in the Firebase Console for your project: $string"
                )
                // The completion always receives the secret, whether it was just created or loaded
                // from storage.
                completion.setResult(string)
            }
            21 -> { val tokenManager = first as AppCheckTokenManager; val completion = second as TaskCompletion<Void?>
                val storageHelper = tokenManager.storageHelper
                val tag = TokenStorage.logger.tag
                val preferences = storageHelper.preferences
                // Both the type and the token must be stored; if either is missing, nothing is
                // parsed and the cached token stays as it was.
                val tokenType = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var appCheckToken: AppCheckToken? = null
                if (tokenType != null && storedToken != null)
                {
                    try
                    {
                        // Only the two known type names map to an index (1 or 2); any other name
                        // throws and is handled by the catch below.
                        val typeIndex = when (tokenType)
                        {
                            "DEFAULT_APP_CHECK_TOKEN" -> 1
                            "UNKNOWN_APP_CHECK_TOKEN" -> 2
                            else -> throw IllegalArgumentException(
                                "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType"
                            )
                        }
                        // The index is converted by EnumSupport.ordinal, and the result picks the
                        // parser; any other outcome is only logged and leaves appCheckToken null.
                        when (EnumSupport.ordinal(typeIndex))
                        {
                            0 -> appCheckToken = AppCheckToken.parseDefault(storedToken)
                            1 -> appCheckToken = AppCheckToken.parseUnknown(storedToken)
                            else -> Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    }
                    catch (e: IllegalArgumentException)
                    {
                        Log.e(
                            tag,
                            "Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + e.message,
                            null
                        )
                        (preferences.get() as SharedPreferences).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // The cached token is replaced only when parsing produced a token, and the
                // completion is always given null at the end.
                if (appCheckToken != null)
                {
                    tokenManager.cachedToken = appCheckToken
                }
                completion.setResult(null)
            }
            22 -> { val tokenManager = first as AppCheckTokenManager; val appCheckToken = second as AppCheckToken
                val preferences = tokenManager.storageHelper.preferences
                if (appCheckToken is AppCheckToken)
                {
                    val edit = (preferences.get() as SharedPreferences)
                        .edit()
                    var appCheckTokenString: String? = null
                    try
                    {
                        // The token is stored as a JSON object with three fields, token,
                        // receivedAt and expiresIn, and the type key is set to
                        // DEFAULT_APP_CHECK_TOKEN in the same edit.
                        val jSONObject = JSONObject()
                        jSONObject.put("token", appCheckToken.token)
                        jSONObject.put("receivedAt", appCheckToken.receivedAt)
                        jSONObject.put("expiresIn", appCheckToken.expiresIn)
                        appCheckTokenString = jSONObject.toString()
                    }
                    catch (e: JSONException)
                    {
                        // When serialization fails, the error is logged and the token string stays
                        // null, and that null is still written in the edit below.
                        Log.e("ms.b", "Could not serialize token: " + e.message)
                    }
                    edit.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckTokenString
                    )
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                        .apply()
                }
                else
                {
                    (preferences.get() as SharedPreferences).edit().putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.token
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN"
                    ).apply()
                }
            }
            23 -> { val operations = first as ArrayList<ViewOperation>; val operation = second as ViewOperation
                // The contains check means the state is applied only once for each operation;
                // running a second time after the removal does nothing.
                if (operations.contains(operation))
                {
                    operations.remove(operation)
                    // The operation's final state is applied to its fragment's content view right
                    // after the operation leaves the pending list.
                    ViewStateApplier.apply(operation.fragment.contentView, operation.finalState)
                }
            }
            24 -> {
                val tracker = first as WebViewTracker
                val jsonObject = second as JSONObject
                // The activity comes from a weak reference and can be null; it is passed to the
                // page-view tracker unchanged.
                val activity = tracker.activityReference.get() as Activity?
                val logger = tracker.logger
                logger.debug("WebView PAGE_VIEW triggered")
                try
                {
                    // A payload without a "url" string throws a JSONException, which is logged,
                    // and no page view is recorded.
                    val url = jsonObject.getString("url")
                    val pageViewTracker = tracker.pageViewTracker
                    pageViewTracker.trackPageView(activity, url)
                }
                catch (e3: JSONException)
                {
                    ErrorLogging.logError(logger, "Error while parsing json object", e3)
                }
            }
            // This kind only logs the page URL; no tracking state changes.
            25 -> { (first as WebViewTracker).logger.info("WebView Tracking Tag is detected on page: " + (second as WebView).url) }
            26 -> { val subscriptions = first as List<*>; val constraintTracker = second as ConstraintTracker
                // Each subscription gets a fresh read of the tracker's current state, and the
                // result is ConstraintsNotMet with the controller's reason when the controller
                // reports a constraint, or ConstraintsMet otherwise.
                for (subscription in subscriptions as Iterable<ConstraintSubscription>)
                {
                    val currentState = constraintTracker.currentState
                    val controller = subscription.controller
                    val constraintState: ConstraintState =
                        if (controller.isConstrained(currentState)) ConstraintsNotMet(controller.reason()) else ConstraintsMet
                    // trySend does not suspend, and its result is ignored, so a full or closed
                    // channel silently drops that state.
                    subscription.producer.channel.trySend(constraintState)
                }
            }
            27 -> { val batchCollector = first as BatchCollector; val batch = second as Batch
                try
                {
                    // The batch is saved before dispatch is requested, so the dispatcher can find
                    // it; if saving throws, dispatch is skipped and only the error is logged.
                    batchCollector.store.save(batch)
                    batchCollector.dispatcher.dispatch()
                }
                catch (e4: Exception)
                {
                    SafeLog.error(batchCollector.logger, "Something went wrong while trying to store or dispatch.", e4)
                }
            }
            28 -> { val batchScheduler = first as BatchScheduler; val batch = second as Batch
                try
                {
                    // Works the same as kind 27, but uses the scheduler's store, dispatcher and
                    // logger.
                    batchScheduler.store.save(batch)
                    batchScheduler.dispatcher.dispatch()
                }
                catch (e4: Exception)
                {
                    SafeLog.error(batchScheduler.logger, "Something went wrong while trying to store or dispatch.", e4)
                }
            }
            else -> { val jobInfoSchedulerService = first as JobInfoSchedulerService; val jobParameters = second as JobParameters
                JobInfoSchedulerService.e
                // Passing false to jobFinished tells the job scheduler that this job is done and
                // needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
        }
    }
}
