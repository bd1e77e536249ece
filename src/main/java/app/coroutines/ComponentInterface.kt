/*
 * Packs many small, unrelated jobs into one coroutine body type and picks the job by switchField,
 * with captured holding the object that job works on. A caller builds an instance with the target
 * object and an index, then calls invoke. invoke uses create to make a fresh copy and runs its
 * invokeSuspend at once with a successful Unit result. No branch suspends, so every job finishes
 * within that single call. The jobs clear caches, reset state, send or delete logs, encode a
 * bitmap, start OTP countdowns and maintain a journal cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.compose.runtime.MutableState
import app.actions.Action
import app.addons.AddonsDependencies
import app.addons3.AddonsRepos
import app.billing5.PlanRepository
import app.cache.ExpiringCache
import app.consent.Logger2
import app.container.ServiceLocator
import app.diskcache.JournalCache
import app.dispatch2.ConfigRequest
import app.dispatch2.ValueFactory
import app.editotp.EditOtpCountdownTask
import app.editotp.EditOtpState
import app.editotp.EditOtpViewModel
import app.errors.BranchError
import app.navigation.EventBus
import app.json.CachedPath
import app.json.PathTokens
import app.lifecycle.ApplicationHolder
import app.logmonitor.LogEvent
import app.onboarding.otp.OtpCountdownTask
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpState
import app.payments.TopUpDependencies
import app.payments2.Repositories
import app.screencapture.ConsentSettings
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import app.switching.SwitchingDependencies
import app.ui.UiStateHolder
import app.ui.UiStateHolderImpl
import app.evdenia.LogFileStore
import app.valledex.ScriptFileFilter
import auth.AuthState
import auth.SessionManager
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.sydalor.NetworkClient
import okio.blackholeSink
import okio.buffer
import session.timer.Timer
import sim.SimRepository

// One suspend block per switchField value; captured holds the object that block works on.
class ComponentInterface(
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val switchField: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Wraps a plain function as job 13, which just calls it; the index is fixed so callers cannot
     * pair a function with the wrong branch.
     */
    constructor(action: Function0<*>, completion: Continuation<Any?>?) : this(action, completion, 13)

    /**
     * Ignores value and copies this instance with the same captured object and index for the new
     * completion. The cast for each index throws ClassCastException when captured has another
     * type. The else branch maps index 25, and any value outside 0 to 24, to the EventBus job.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (switchField) {
            0 -> ComponentInterface(captured as NodeBinder, continuation, 0)
            1 -> ComponentInterface(captured as Context, continuation, 1)
            2 -> ComponentInterface(captured as SwitchingDependencies, continuation, 2)
            3 -> ComponentInterface(captured as TopUpDependencies, continuation, 3)
            4 -> ComponentInterface(captured as OTCallback, continuation, 4)
            5 -> ComponentInterface(captured as UiStateHolder, continuation, 5)
            6 -> ComponentInterface(captured as SessionManager, continuation, 6)
            7 -> ComponentInterface(captured as List<*>?, continuation, 7)
            8 -> ComponentInterface(captured as Bitmap, continuation, 8)
            9 -> ComponentInterface(captured as Repositories, continuation, 9)
            10 -> ComponentInterface(captured as AddonsDependencies, continuation, 10)
            11 -> ComponentInterface(captured as ConfigRequest, continuation, 11)
            12 -> ComponentInterface(captured as PlanRepository, continuation, 12)
            13 -> ComponentInterface(captured as Function0<*>, continuation)
            14 -> ComponentInterface(captured as ConfigRequest, continuation, 14)
            15 -> ComponentInterface(captured as AddonsRepos, continuation, 15)
            16 -> ComponentInterface(captured as SimRepository, continuation, 16)
            17 -> ComponentInterface(captured as Action, continuation, 17)
            18 -> ComponentInterface(captured as MutableState<*>, continuation, 18)
            19 -> ComponentInterface(captured as Timer, continuation, 19)
            20 -> ComponentInterface(captured as SubscriptionsController, continuation, 20)
            21 -> ComponentInterface(captured as ConsentSettings, continuation, 21)
            22 -> ComponentInterface(captured as EditOtpViewModel, continuation, 22)
            23 -> ComponentInterface(captured as OtpVerificationViewModel, continuation, 23)
            24 -> ComponentInterface(captured as JournalCache, continuation, 24)
            else -> ComponentInterface(captured as EventBus, continuation, 25)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the job synchronously on a fresh copy, so one instance can be invoked again without
     * sharing run state. p1 only goes to create, which does not use it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as ComponentInterface
        val result = lambda.invokeSuspend(Result.success<Any?>(Unit))
        // Only these blocks hand their result back; the others always yield Unit.
        return when (switchField) {
            0, 1, 8, 10, 14, 20, 24 -> result
            else -> Unit
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed incoming result before any job runs.
        result.getOrThrow()
        when (switchField) {
            // Opens a text classification session for the widget. The widgetType ordinal chooses
            // the session type: 0 gives "edittext", 1 gives "textview", and any other ordinal
            // throws BranchError(8).
            0 -> {
                val z = captured as NodeBinder
                val context = z.context
                val widgetType = z.widgetType
                val manager = context.getSystemService(TextClassificationManager::class.java)
                val ordinal = widgetType.ordinal
                val str: String
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw BranchError(8)
                    }
                    str = "textview"
                } else {
                    str = "edittext"
                }
                val textClassifier = manager.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, str).build()
                )
                // Stores the session on the binder and also returns it, so invoke passes it back
                // to the caller.
                z.classifier = textClassifier
                return textClassifier
            }
            // Fetches the event tracker from the locator before the application holder is
            // initialised, and returns the tracker. The cast throws if the context is not the
            // Application object itself.
            1 -> {
                val context = captured as Context
                val locator = ServiceLocator.instance.eventTracker(context)
                ApplicationHolder.init(context as Application)
                return locator
            }
            // Empties the instance cache so the next read reloads it.
            2 -> {
                ((captured as SwitchingDependencies).instanceCache as ExpiringCache).clear()
                return Unit
            }
            3 -> {
                val topUpDependencies = captured as TopUpDependencies
                (topUpDependencies.purchaseHistoryRepo as ExpiringCache).clear()
                (topUpDependencies.topUpRepo as ExpiringCache).clear()
                return Unit
            }
            // Always reports the same fixed failure response to the callback; nothing is fetched
            // here.
            4 -> {
                (captured as OTCallback).onFailure(OTResponse("OTError", 3, "Failed to fetch OT CMP data", ""))
                return Unit
            }
            5 -> {
                (captured as UiStateHolderImpl).reset()
                return Unit
            }
            // Logs out first, then publishes NotAuthorised, so observers see the new state only
            // after logout has returned.
            6 -> {
                val sessionManager = captured as SessionManager
                sessionManager.logout()
                sessionManager.loginState.value = AuthState.NotAuthorised
                return Unit
            }
            7 -> {
                // A null list does nothing.
                val paths = captured as List<String>?
                if (paths != null) {
                    // Fills the shared cache for every path not cached yet.
                    for (path in paths) {
                        val cache = CachedPath.tokens
                        // Locking the shared cache around the lookup and the put makes them one
                        // step. Two threads cannot both build tokens for the same path, and a path
                        // listed twice is built only once.
                        synchronized(cache) {
                            var value = cache.get(path)
                            if (value == null) {
                                value = ValueFactory(22, path).invoke() as PathTokens
                                cache.put(path, value)
                            }
                        }
                    }
                }
                return Unit
            }
            // Returns the bitmap as Base64 text of its PNG encoding, or an empty string when
            // either side is zero pixels. NO_WRAP keeps the output on one line. PNG is lossless,
            // so the quality value 100 has no effect.
            8 -> {
                val bitmap = captured as Bitmap
                return if (bitmap.height > 0 && bitmap.width > 0) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
                } else {
                    ""
                }
            }
            9 -> {
                val repositories = captured as Repositories
                (repositories.upcomingBillsRepo as ExpiringCache).clear()
                (repositories.balanceStatusRepo as ExpiringCache).clear()
                (repositories.paymentsHistoryRepo as ExpiringCache).clear()
                return Unit
            }
            10 -> {
                return captured as AddonsDependencies
            }
            11 -> {
                // Sends the stored log events and clears the store once the upload succeeded.
                val sendLogs = captured as ConfigRequest
                // In this job the first field holds the network client, the second the store, the
                // fourth the logger and the fifth a counter.
                val y = sendLogs.fourth as Logger2
                val store = sendLogs.second as ConfigRequest
                val path = store.fifth as String
                var lines: List<LogEvent>
                try {
                    val storedLines = (store.second as LogFileStore).readLines(path)
                    lines = storedLines.map { Json.decodeFromString(LogEvent.serializer(), it) }
                } catch (th: Throwable) {
                    (store.third as Logger2).error(
                        "Failed to read log file at path: " + path + " | error message: " + th.message
                    )
                    // A read or decode error counts as no events, so nothing is sent and the store
                    // is left as it was.
                    lines = emptyList()
                }
                if (!lines.isEmpty()) {
                    y.info("Sending " + lines.size + " log events")
                    val body = Json.encodeToString(ListSerializer(LogEvent.serializer()), lines)
                    val networkClient = sendLogs.first as NetworkClient
                    val httpResult = networkClient.post("https://l.solraren.net/log/android", body, emptyMap())
                    if (httpResult.isSuccessful()) {
                        y.info("Log events successfully sent.")
                        // The store is cleared and the counter reset to 0 only after a successful
                        // upload. On any other status the events stay stored and can be sent on a
                        // later run.
                        store.clear()
                        (sendLogs.fifth as AtomicInteger).set(0)
                    } else {
                        y.error("Could not send the logs. HTTP status:" + httpResult.statusCode + " response:" + httpResult.response)
                    }
                }
                return Unit
            }
            12 -> {
                // Clears all four plan-related caches together, so no later read can mix fresh and
                // stale plan data.
                val planRepository = captured as PlanRepository
                (planRepository.subscriptionsRepo as ExpiringCache).clear()
                (planRepository.allowancesRepo as ExpiringCache).clear()
                (planRepository.availablePlansRepo as ExpiringCache).clear()
                (planRepository.upgradePriceIncreasesRepo as ExpiringCache).clear()
                return Unit
            }
            13 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            14 -> {
                val triggerLogs = captured as ConfigRequest
                // A null or empty directory path skips deletion.
                val str4 = triggerLogs.third as String?
                if (str4 != null && str4.length != 0) {
                    // Only files accepted by the filter are removed. listFiles returns null when
                    // the path is not a readable directory, and the result of each delete is
                    // ignored.
                    val fileArr = File(str4).listFiles(ScriptFileFilter())
                    if (fileArr != null) {
                        for (file in fileArr) {
                            file.delete()
                        }
                    }
                }
                return Unit
            }
            15 -> {
                val addonsRepos = captured as AddonsRepos
                (addonsRepos.currentAddonsRepo as ExpiringCache).clear()
                (addonsRepos.allowancesRepo as ExpiringCache).clear()
                (addonsRepos.upcomingBillsRepo as ExpiringCache).clear()
                return Unit
            }
            16 -> {
                ((captured as SimRepository).activateSimRepo as ExpiringCache).clear()
                return Unit
            }
            17 -> {
                (captured as Action).invoke()
                return Unit
            }
            18 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            19 -> {
                val timer = captured as Timer
                (timer.cache as ExpiringCache).clear()
                return Unit
            }
            20 -> {
                // Returns the fetched subscriptions, which invoke hands back to the caller.
                return SubscriptionsRepository.fetchSubscriptions((captured as SubscriptionsController).request)
            }
            21 -> {
                val settings = captured as ConsentSettings
                val weakHashMap = settings.trackedViews
                // With no tracked views left, the settings object is released; otherwise its state
                // is updated for the views that remain.
                if (weakHashMap.isEmpty()) {
                    weakHashMap.clear()
                    settings.release()
                } else {
                    settings.update()
                }
                return Unit
            }
            22 -> {
                val viewModel = captured as EditOtpViewModel
                // Starts a new countdown only when resendCountdown is 0 or below. A positive
                // value, such as 30, launches nothing, so repeated taps cannot stack countdown
                // tasks.
                if ((viewModel.state.value as EditOtpState).resendCountdown <= 0) {
                    viewModel.scope().launch(
                        block = EditOtpCountdownTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            23 -> {
                val viewModel = captured as OtpVerificationViewModel
                // Same rule as job 22, applied to the verification screen's state and countdown
                // task.
                if ((viewModel.uiState.value as VerifyOtpState).resendCountdown <= 0) {
                    viewModel.scope().launch(
                        block = OtpCountdownTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            24 -> {
                val journalCache = captured as JournalCache
                // Holding the cache's own lock keeps other users of the cache from changing it
                // during trimming and journal rewriting.
                synchronized(journalCache) {
                    // An uninitialised or closed cache is left untouched.
                    if (!journalCache.initialized || journalCache.closed) {
                        return Unit
                    }
                    try {
                        journalCache.trimToSize()
                    } catch (e: IOException) {
                        // A trim error is only flagged, and its separate try lets the journal step
                        // still run.
                        journalCache.mostRecentTrimFailed = true
                    }
                    try {
                        // Rewrites the journal once 2000 or more operations have built up since
                        // the last rewrite. At 1999 it is skipped; at 2000 it runs.
                        if (journalCache.operationsSinceRewrite >= 2000) {
                            journalCache.writeJournal()
                        }
                    } catch (e: IOException) {
                        journalCache.mostRecentRebuildFailed = true
                        // After a failed rewrite, the writer becomes a sink that discards all
                        // data. Later journal writes then succeed silently instead of throwing,
                        // and the failure flag records that the journal is stale.
                        journalCache.journalWriter = blackholeSink().buffer()
                    }
                }
                return Unit
            }
            else -> {
                (captured as EventBus).pop()
                return Unit
            }
        }
    }
}
