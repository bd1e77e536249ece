/*
 * Bundles many small callbacks into one class; the method called and the integer kind pick the
 * behaviour, and the two untyped references primary and secondary are cast to whatever that branch
 * expects. The branches drive a realtime config connection and decide whether to retry, load
 * stored events with their metadata, send an event to two sinks, record config fetch status,
 * delete or mark dropped events, build components with tracing or manifest values, and turn remote
 * config into a flow result. Each branch casts primary and secondary with as, so a caller that
 * pairs the wrong objects with a kind gets a ClassCastException. The fields are read-only, so
 * branches share only the objects passed in.
 */
package app.pririmex.dispatch

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.util.Log
import collection.KeyedMap
import com.google.firebase.FirebaseCommonRegistrar
import com.pririmex.digital.ClientCallbackUtils
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexPopOverActivity
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.a_2
import com.pririmex.digital.e0_2
import com.pririmex.digital.h0_2
import com.pririmex.digital.k0_2
import com.pririmex.digital.l0_2
import components.ComponentFactory
import components.TaskComponent
import components.TaskExecutorRef
import app.flow3.RemoteConfigDto
import configflow.ConfigRequest
import configinternal.ConfigFetcher
import configinternal.ConfigHolder
import configinternal.ConfigMetadataStore
import configinternal.ConfigRepository
import configinternal.ConfigValues
import configinternal.RealtimeHttpClient
import container.ComponentContainer
import events.EventSource
import eventstore.DbFunction
import eventstore.EventDao
import eventstore.EventMetadata
import eventstore.EventQuery
import eventstore.EventRecord
import eventstore.EventStatusWriter
import app.executors.TaskContext
import feedback.SurveyResponse
import fragments.FragmentLogger
import fragments.FragmentOperation
import app.coroutines.ManifestTarget
import messaging.IntentReceiver
import messaging.PendingRequests
import app.lazylist2.RefreshTask
import app.lazylist2.RetryState
import remoteconfig.FetchException
import remoteconfig.RemoteConfigClient
import remoteconfig.ThrottledException
import app.network.SuccessResult
import retry.RetryCheck
import reviewflow.ReviewLauncher
import gesture.DatabaseTask
import services.ContextExecutors
import signals.CancelListener
import sinks.EventItem
import sinks.EventSink
import status.PayloadStatus
import sync.GuardedTask
import app.subscription3.AppScreens
import tasks.ReviewTask
import tasks.TaskCompletion
import tasks.TaskContinuation
import tasks.TaskResult
import tasks.TaskSuccessContinuation
import transport.EventPayload
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.json.JSONException

// One class serves many callback roles; [kind] selects the behaviour.
class TaskDispatcher(val kind: Int, val primary: Any?, val secondary: Any?) :
    ComponentFactory<Any?>, IPririmexProjectInitializationCallback, TaskCompletion<Any?>,
    IPririmexProjectEvaluationCallback, e0_2, TaskSuccessContinuation<Void?, ConfigValues?>,
    TaskContinuation<Any?, Any?>, RetryCheck, CancelListener, GuardedTask<Any?>,
    DbFunction<Any?, Any?>, EventSink {

    /**
     * Takes the String last but passes it on as primary. Branches that cast primary to String
     * (kind 0, kind 10, and the default branches of run and then) can be built this way.
     */
    constructor(kind: Int, secondary: Any?, primary: String) : this(kind, primary, secondary)

    /**
     * Runs one realtime listening attempt from the finished connection task, then either schedules
     * a retry after backoff or reports a FetchException. It ends by clearing the client's
     * connection and listener and returning a completed task that holds null.
     */
    private fun handleRealtimeConnection(task: TaskResult<Any?>): Any? {
        val client = primary as RealtimeHttpClient
        val connectionTask = secondary as ReviewTask<*>
        // Stays true unless the finally block finds the client stopped or a status that
        // isRetryableStatus rejects.
        var retry = true
        var inputStream: InputStream? = null
        var errorStream: InputStream? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is rethrown as IOException so it takes the same
            // catch-and-retry path as a broken stream.
            if (!connectionTask.isSuccessful()) {
                throw IOException(connectionTask.getException())
            }
            client.httpConnection = connectionTask.getResult() as HttpURLConnection
            inputStream = client.httpConnection.inputStream
            errorStream = client.httpConnection.errorStream
            responseCode = client.httpConnection.responseCode
            // Only status 200 starts listening. Any other status falls through to the finally
            // block with responseCode set.
            if (responseCode == 200) {
                synchronized(client) {
                    // Sets retryCount back to 8 under the client lock after a successful
                    // connection.
                    client.retryCount = 8
                }
                client.metadataStore.setBackoff(0, ConfigMetadataStore.DEFAULT_BACKOFF_END)
                client.streamListener = client.createStreamListener(client.httpConnection)
                // The finally cleanup runs only after listen() returns or throws.
                client.streamListener.listen()
            }
        } catch (exception: IOException) {
            // A stopped client also resets retryCount and skips the log, since an IOException is
            // expected after stop.
            if (client.stopped) {
                synchronized(client) {
                    client.retryCount = 8
                }
            } else {
                Log.d(
                    "FirebaseRemoteConfig",
                    "Exception connecting to real-time RC backend. Retrying the connection...",
                    exception
                )
            }
        } finally {
            // Streams are closed on every outcome, including a failed connection task where both
            // are still null.
            client.closeStreams(inputStream, errorStream)
            synchronized(client) {
                client.connecting = false
            }
            // A null responseCode means no status was read, so only a stopped client disables the
            // retry. For example, a running client whose connection task failed keeps retry true.
            if (client.stopped || responseCode != null && !RealtimeHttpClient.isRetryableStatus(responseCode)) {
                retry = false
            }
            if (retry) {
                // Any attempt that keeps retry true is recorded as a failed connection with the
                // current time.
                client.recordFailedConnection(Date(System.currentTimeMillis()))
            }
            // An error is reported only when retry is off and a real non-200 status exists. For
            // example, a stopped client that got 500 reports the error, while a stopped client
            // that got 200, or no status at all, goes to retryWhenBackoffEnds.
            if (!retry && responseCode != null && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                // For 403 the error message comes from the connection's error stream instead of
                // the formatted text.
                val errorMessage = if (responseCode == 403) {
                    RealtimeHttpClient.readErrorMessage(client.httpConnection.errorStream)
                } else {
                    message
                }
                client.propagateError(FetchException(errorMessage, responseCode, 0))
            } else {
                client.retryWhenBackoffEnds()
            }
        }
        // Both references are cleared after every attempt, so the next attempt starts without
        // them.
        client.httpConnection = null
        client.streamListener = null
        return AppScreens.completedTask(null)
    }

    /**
     * Fills the batch from the payload's own source first, then from each other source until
     * maxEvents is reached. It then attaches metadata rows from event_metadata to the matching
     * events.
     */
    override fun apply(db: Any?): Any {
        val self = primary as EventDao
        val eventPayload = secondary as EventPayload
        val database = db as SQLiteDatabase
        val eventQuery: EventQuery = self.config
        val events = self.loadEvents(database, eventPayload, eventQuery.maxEvents)
        for (eventSource in EventSource.values()) {
            if (eventSource != eventPayload.source) {
                // Worked example: with maxEvents 100 and 60 events from the own source, the next
                // source is asked for 40. If it returns 40, the remaining count reaches 0 and the
                // loop breaks.
                val remainingEventCount: Int = eventQuery.maxEvents - events.size
                if (remainingEventCount <= 0) {
                    break
                }
                events.addAll(self.loadEvents(database, eventPayload.withSource(eventSource), remainingEventCount))
            }
        }
        // Maps each event id to the metadata entries read for it.
        val hashMap: MutableMap<Long, MutableSet<EventMetadata>> = HashMap()
        val sb: StringBuilder = StringBuilder()
            .append("event_id IN (")
        // Builds the id list, so events 3, 7 and 9 give the condition event_id IN (3,7,9).
        for (i in 0 until events.size) {
            sb.append((events[i] as EventRecord).id)
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val sQuery = sb.toString()
        // Columns are read by position later: 0 is event_id, 1 is name, 2 is value.
        val cursor: Cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), sQuery, null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(0)
                var setOfMetadata = hashMap[id]
                if (setOfMetadata == null) {
                    setOfMetadata = HashSet()
                    hashMap[id] = setOfMetadata
                }
                setOfMetadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close()
        }
        // A list iterator lets each event be replaced in place, keeping the loaded order.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val eventRecord = listIterator.next() as EventRecord
            val id: Long = eventRecord.id
            // Events without metadata rows are left as they are.
            if (!hashMap.containsKey(id)) {
                continue
            }
            val builder = eventRecord.event.toBuilder()
            for (metadata in hashMap[id]!!) {
                builder.g(metadata.name, metadata.value)
            }
            val payload: EventPayload = eventRecord.payload
            // The replacement keeps the id and payload and swaps in only the rebuilt event.
            listIterator.set(EventRecord(id, payload, builder.l()))
        }
        return events
    }

    /**
     * Sends the item to primary, then to secondary. If the first sink throws, the second never
     * sees the item.
     */
    override fun accept(item: EventItem) {
        val first = primary as EventSink
        val second = secondary as EventSink
        first.accept(item)
        second.accept(item)
    }

    override fun run(map: Map<String, TargetingResult>?) {
        when (kind) {
            1 -> {
                val pririmex = primary as Pririmex
                val callback = secondary as IPririmexProjectInitializationCallback?

                if (callback != null) {
                    // The caller's callback runs before the latch is released.
                    callback.run(map)
                }

                // The latch stored under INITIALIZE_PROJECT is counted down and removed, so a
                // later call finds no latch and does nothing.
                val concurrentCountDownLatch =
                    pririmex.e.w as ConcurrentHashMap<Any, Any>
                val step = a_2.INITIALIZE_PROJECT
                val countDownLatch = concurrentCountDownLatch[step] as CountDownLatch?
                if (countDownLatch != null) {
                    countDownLatch.countDown()
                    concurrentCountDownLatch.remove(step)
                }
            }
            else -> {
                // Primary is the key looked up in map. A null map throws, and a missing key passes
                // null to the callback.
                val callbackOwner = secondary as k0_2
                val key = primary as String
                val callbackUtils: ClientCallbackUtils = callbackOwner.k
                val result = map!![key]
                val callback: IPririmexCallback? = callbackUtils.e
                // After one run both fields are set to null, so a second call finds no callback
                // and skips.
                if (callback != null) {
                    callback.run(result)
                    callbackUtils.e = null
                    callbackUtils.c = null
                }
            }
        }
    }

    override fun c(map: HashMap<String, Any?>) {
        val callbackOwner = primary as k0_2
        val request = secondary as l0_2
        // Wraps the owner and the request in a new callback of kind 2 and passes it on with the
        // map.
        val callback = h0_2(callbackOwner, request, 2)
        callbackOwner.n.f(callbackOwner.b, callbackOwner.d, map, callback)
    }

    override fun provideComponent(self: ComponentContainer?): Any? {
        when (kind) {
            // Wraps the delegate factory in a trace section named by primary.
            10 -> {
                val str = primary as String
                val taskComponent = secondary as TaskComponent
                try {
                    Trace.beginSection(str)
                    return taskComponent.factory.provideComponent(self)
                } catch (th: Throwable) {
                    throw th
                } finally {
                    // Ending the section in finally keeps begin and end calls paired even when the
                    // factory throws.
                    Trace.endSection()
                }
            }
            0 -> {
                val str0 = primary as String
                val target = secondary as ManifestTarget

                // Needs a non-null container that can supply a Context.
                val context = self!!.get(Context::class.java) as Context
                // 16 gives targetSdkVersion, 17 gives minSdkVersion, 18 gives the device type, and
                // any other kind gives a value derived from the installer package. Each yields an
                // empty string when the source is missing.
                val value: String = when (target.kind) {
                    16 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    17 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    18 -> {
                        // The features are checked in order. A device reporting both the watch and
                        // television features yields "tv".
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        // A package with no recorded installer yields an empty string.
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(str0, value)
            }
            else -> {
                // Builds the executors bundle from the container's TaskContext and the two
                // executors qualified by primary and secondary.
                val firstExecutorKey = primary as TaskExecutorRef
                val secondExecutorKey = secondary as TaskExecutorRef

                val taskContext = self!!.get(TaskContext::class.java) as TaskContext
                val executor = self.getQualified(firstExecutorKey) as Executor
                return ContextExecutors(
                    taskContext,
                    executor,
                    self.getQualified(secondExecutorKey) as Executor
                )
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            13 -> {
                val databaseTask = primary as DatabaseTask
                val ids = secondary as Iterable<*>

                val eventDao = databaseTask.eventStore as EventDao
                // An empty id collection returns early, so no DELETE statement is compiled.
                if (!ids.iterator().hasNext()) {
                    return null
                }
                val obj = java.lang.StringBuilder()
                    .append("DELETE FROM events WHERE _id in ")
                obj.append(EventDao.joinIds(ids))
                eventDao.getDatabase().compileStatement(obj.toString()).execute()
            }
            else -> {
                val databaseTask = primary as DatabaseTask

                // Each entry's String key and Int value go to recordDropped with the
                // INVALID_PAYLOD status, the value widened to Long.
                for (entry in (secondary as HashMap<*, *>).entries) {
                    val statusWriter = databaseTask.statusWriter as EventStatusWriter
                    (statusWriter as EventDao).recordDropped(
                        (entry.value as Int).toLong(),
                        PayloadStatus.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
            }
        }
        return null
    }

    /**
     * Cancellation ends the animator, which moves it to its end state, then logs at verbose level
     * (2) when FragmentLogger allows it.
     */
    override fun onCancel() {
        val animator = primary as Animator
        val operation = secondary as FragmentOperation
        animator.end()

        if (FragmentLogger.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.")
        }
    }

    /**
     * Refreshes and posts the target again at the next time plus the offset. It returns true once
     * a post has failed, and from then on it neither refreshes nor posts.
     */
    override fun isRetryDue(): Boolean {
        val refreshTask = primary as RefreshTask
        val retryState = secondary as RetryState

        if (!refreshTask.finished) {
            refreshTask.refresh()
            // The computed time is stored in retryState, so the next call builds on it instead of
            // starting over.
            val lastTime = RetryState.nextTime(refreshTask.timeSource, retryState.lastTime)
            retryState.lastTime = lastTime
            // finished becomes true exactly when post returns false.
            refreshTask.finished = !refreshTask.post(
                refreshTask.target,
                lastTime + retryState.offset,
            )
        }

        return refreshTask.finished
    }

    /**
     * Caches a completed task with the values under the holder's lock, so readers that synchronize
     * on the holder see it, and returns another completed task with the same values.
     */
    override fun continueWith(task: Void?): ReviewTask<ConfigValues?> {
        val configHolder = primary as ConfigHolder
        val configContainer = secondary as ConfigValues?
        synchronized(configHolder) {
            configHolder.cachedTask = AppScreens.completedTask(configContainer)
        }
        return AppScreens.completedTask(configContainer)
    }

    override fun then(task: TaskResult<Any?>): Any? {
        when (kind) {
            // A zero cache expiration is passed to fetchIfCacheExpired together with secondary's
            // map.
            6 -> return (primary as ConfigFetcher).fetchIfCacheExpired(task, 0L, secondary as HashMap<String, String>)
            // Records the fetch outcome in preferences and returns the task unchanged. Success
            // writes status -1 and the fetch time, ThrottledException writes 2, and any other
            // exception writes 1.
            7 -> {
                val configFetcher = primary as ConfigFetcher
                val fetchTime = secondary as Date
                if (task.isSuccessful()) {
                    val metadata = configFetcher.metadataClient
                    // Writes happen under the metadata lock, and apply() persists them
                    // asynchronously.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time)
                            .apply()
                    }
                } else {
                    val exception = task.getException()
                    // A failed task with a null exception writes nothing.
                    if (exception != null) {
                        if (exception is ThrottledException) {
                            val metadata = configFetcher.metadataClient
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = configFetcher.metadataClient
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            8 -> return handleRealtimeConnection(task)
            else -> {
                // Removes the pending request for key under the lock once the task settles, then
                // passes the task through.
                val pendingRequests = secondary as PendingRequests
                val key = primary as String
                synchronized(pendingRequests) {
                    (pendingRequests.requests as KeyedMap<Any?, Any?>).remove(key)
                    return task
                }
            }
        }
    }

    override fun onComplete(task: TaskResult<Any?>) {
        when (kind) {
            2 -> {
                val activity = primary as PririmexPopOverActivity
                val reviewLauncher = secondary as ReviewLauncher
                // A failed task launches nothing. On success, the result must be a SurveyResponse
                // for the review launch.
                if (task.isSuccessful()) {
                    reviewLauncher.launch(activity, task.getResult() as SurveyResponse)
                        .addOnCompleteListener(com.pririmex.digital.f_2(5, activity))
                }
            }
            18 -> {
                val proj: SendChannel<Any?> = primary as ProducerScope<Any?>
                val request = secondary as ConfigRequest

                val r = request.remoteConfig as RemoteConfigClient
                val configRepository: ConfigRepository = r.repository
                val configHolder: ConfigHolder = configRepository.active
                // The minimum version comes first from the active config, then from the defaults,
                // and finally falls back to 0.
                val configValues: ConfigValues? = configHolder.current()

                var defaultVersionNumber: Long? = null
                // A missing or non-numeric key shows up as a JSONException and becomes null.
                val activeVersionNumber: Long? = if (configValues != null) {
                    try {
                        configValues.configs.getLong("android_minimum_version_number")
                    } catch (jSONException: JSONException) {
                        null
                    }
                } else {
                    null
                }

                val androidMinimumVersionNumber: Long
                if (activeVersionNumber != null) {
                    // onValueRead is reported only when the active config supplied the value.
                    configRepository.onValueRead(
                        "android_minimum_version_number",
                        configHolder.current()
                    )
                    androidMinimumVersionNumber = activeVersionNumber
                } else {
                    val defaultValues: ConfigValues? = configRepository.defaults.current()
                    if (defaultValues != null) {
                        try {
                            defaultVersionNumber = defaultValues.configs.getLong("android_minimum_version_number")
                        } catch (jSONException: JSONException) {
                        }
                    }
                    // Worked example: the active config lacks the key and the defaults hold 42, so
                    // 42 is used. If neither has it, the missing value is logged and 0 is used.
                    if (defaultVersionNumber != null) {
                        androidMinimumVersionNumber = defaultVersionNumber
                    } else {
                        ConfigRepository.logMissingValue(
                            "android_minimum_version_number",
                            "Long"
                        )
                        androidMinimumVersionNumber = 0L
                    }
                }
                val androidMaintenanceTitle = r.getString("android_maintenance_title")
                val androidMaintenanceMessage = r.getString("android_maintenance_message")
                val androidHomeConfiguration = r.getString("android_home_configuration")
                val inAppMessageRed = r.getString("in_app_message_red")
                val inAppMessageYellow = r.getString("in_app_message_yellow")
                val inAppMessageBlue = r.getString("in_app_message_blue")
                val enableEstimatedBillBreakdown = r.getBoolean("enable_estimated_bill_breakdown")
                val enableEsimSurvey = r.getBoolean("enable_esim_survey")
                val enableReportAProblem = r.getBoolean("enable_report_a_problem")
                val switchServiceAlert = r.getString("switch_service_alert")
                val leaveServiceAlert = r.getString("leave_service_alert")
                val finalOfferConfiguration = r.getString("final_offer_configuration")
                val enableNewCommunicationPrefs = r.getBoolean("enable_new_communication_preferences")
                val enableNewCommunicationPrefsExperiment =
                    r.getBoolean("enable_new_communication_preferences_experiment")
                val enablePartnerCommPrefs = r.getBoolean("enable_currys_communication_preferences")
                val partnerCommPrefsConfigJson: String? =
                    r.getString("onboarding_currys_communication_preferences_screen")
                val clickLink = r.getBoolean("clickable_otp_live_chat_link")

                // onComplete is not a suspend function, so the result is offered with trySend
                // instead of send.
                proj.trySend(
                    SuccessResult(
                        RemoteConfigDto(
                            androidMinimumVersionNumber,
                            androidMaintenanceTitle,
                            androidMaintenanceMessage,
                            androidHomeConfiguration,
                            inAppMessageRed,
                            inAppMessageYellow,
                            inAppMessageBlue,
                            enableEstimatedBillBreakdown,
                            enableEsimSurvey,
                            enableReportAProblem,
                            switchServiceAlert,
                            leaveServiceAlert,
                            finalOfferConfiguration,
                            enableNewCommunicationPrefs,
                            enableNewCommunicationPrefsExperiment,
                            enablePartnerCommPrefs,
                            partnerCommPrefsConfigJson,
                            clickLink,
                        )
                    )
                )
                // completed is set only after the result has been offered to the channel.
                request.completed = true
            }
            else -> {
                // Any other kind treats secondary as an Intent and hands it to the receiver.
                val intentReceiver = primary as IntentReceiver
                val intent = secondary
                intentReceiver.deliverIntent(intent as Intent)
            }
        }
    }
}
