/*
 * Holds one of several unrelated deferred actions: a constructor stores a kind code and up to
 * three argument objects, and run casts them back to the types its branch expects before acting.
 * Two typed constructors fix the code at 0 and 1. The generic one takes the code from the caller,
 * who must pass arguments of matching runtime types or run throws on the cast. Most branches call
 * into the objects they were given. Two branches carry their own rules: one logs an assignment
 * only when it differs from the last one recorded for its key, and the final branch always calls
 * its release step, even when the main call throws.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.k1_2
import bu.m
import com.google.common.util.concurrent.ListenableFuture
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.TargetingResultStatus
import com.pririmex.digital.n0_2
import cu.g_2
import i5.h_2
import i5.o_2
import i7.f_2
import i7.t_2
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import u0.l_2

/** Deferred task; [e] selects the work, [x], [w] and [y] hold its arguments. */
class b_2 : Runnable {
    /**
     * Kind code read by run: 0 and 1 come from the typed constructors, any other value from the
     * generic one, and codes outside 0 to 7 fall through to the last branch.
     */
    @JvmField val e: Int
    @JvmField val x: Any?
    @JvmField val w: Any?
    @JvmField val y: Any?

    constructor(imageView: ImageView?, logo: String?, iconId: Int, description: String?) {
        e = 0
        x = imageView
        w = logo
        y = description
    }

    /**
     * The expression goes into w and the callback into y, the slots branch 1 reads them from, so
     * the parameter order differs from the field order.
     */
    constructor(target: Pririmex?, callback: IPririmexCallback?, expression: String?) {
        e = 1
        x = target
        y = callback
        w = expression
    }

    /**
     * Casts in run are unchecked against taskType, so the objects passed here must match the types
     * the chosen branch expects.
     */
    constructor(target: Any?, argument: Any?, extra: Any?, taskType: Int) {
        this.e = taskType
        this.x = target
        this.w = argument
        this.y = extra
    }

    override fun run() {
        when (e) {
            0 -> {
                val imageView = x as ImageView
                val logo = w as String?
                val description = y as String?
                android.support.v4.media.session.a_2.M(imageView, logo, description)
            }
            7 -> {
                val t = x as xs.o_2
                val exception = w as Exception?
                val attrs = y as HashMap<String, String>?
                val crashlyticsController = t.g
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val currentSession = crashlyticsController.n_2
                // The record is written only when there is no current session object or its flag e
                // reads false; when that flag is true this branch does nothing.
                if ((currentSession == null || !currentSession.e.get())) {
                    val sessionId = crashlyticsController.e()
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val crashlyticsReportDataCapture =
                            zs.c_2(sessionId, currentTimeMillis / 1000L, attrs)
                        val reportPersistence = crashlyticsController.m
                        val message = "Persisting non-fatal event for session " + sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v(
                                "FirebaseCrashlytics",
                                message,
                                null
                            )
                        }
                        reportPersistence.j(exception, currentThread, "error", crashlyticsReportDataCapture, false)
                    }
                }
            }
            3 -> {
                val emojiCompat = x as a9.c_2
                val loadStateControl = w as ip.a_2
                val newDefaultExecutor = y as ThreadPoolExecutor?
                try {
                    // A null result is turned into an exception so that it takes the same catch
                    // path as any other failure.
                    val v = k1_2.V(emojiCompat.w)
                    if (v == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = v.b as o_2
                    // The executor is assigned while holding the lock object y, and before a is
                    // called on the same object.
                    synchronized(loader.y) {
                        loader.A = newDefaultExecutor
                    }
                    (v.b as h_2).a(i5.k_2(loadStateControl, newDefaultExecutor))
                } catch (t: Throwable) {
                    // On any failure the state control receives the Throwable and the executor is
                    // shut down, so it accepts no further tasks.
                    loadStateControl.N(t)
                    newDefaultExecutor!!.shutdown()
                }
            }
            6 -> {
                val vm = x as u0.g_2
                val child = w as u0.e_2?
                val callback = y as u0.f_2?
                val actionMode = vm.a.startActionMode(l_2(child), 1)
                vm.h = actionMode
                if (actionMode == null) {
                    callback!!.close()
                }
            }
            4 -> {
                val t = x as f_2
                val future = w as ListenableFuture<*>
                val task = y as t_2
                // Defaults to true, so an interrupted or failed future is logged and passed to
                // listeners as reschedule = true.
                var result = true
                try {
                    result = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Lookup, the conditional b call, the log line and listener notification all run
                // under the lock object k, so they do not interleave with other code holding k.
                synchronized(t.k) {
                    val inputData = il.b_2.r(task.x)
                    val workSpecId = inputData.a
                    // Reference comparison: when c returns a different task for the same id, b is
                    // not called.
                    if (t.c(workSpecId) == task) {
                        t.b(workSpecId)
                    }
                    h7.o_2.d().a(f_2.l, f_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + result)
                    // Every listener in j gets the id's data and the same result, even when b was
                    // skipped above.
                    val listeners = (t.j as ArrayList<*>).iterator()
                    while (listeners.hasNext()) {
                        val listener = listeners.next() as i7.c_2
                        listener.c(inputData, result)
                    }
                }
            }
            1 -> {
                val pririmex = x as Pririmex
                val callback = y as IPririmexCallback
                val logic = w as String?
                try {
                    // Both the check c on e and a non-null d are required; otherwise the callback
                    // gets an error result and no evaluation happens.
                    if (pririmex.e.c() && pririmex.d != null) {
                        val interceptLoader = pririmex.d
                        // The callback is stored on the loader before b is invoked with the
                        // expression.
                        interceptLoader.k.e = callback
                        interceptLoader.b(logic)
                    } else {
                        Log.e("Pririmex", "Cannot evaluate logic, SDK has not been initialized")
                        callback.run(
                            TargetingResult(
                                TargetingResultStatus.error,
                                null,
                                Exception("Cannot evaluate logic, SDK has not been initialized")
                            )
                        )
                    }
                } catch (t: Throwable) {
                    // Any Throwable from either path, including one thrown by the callback itself,
                    // goes to n0_2.c and is not rethrown.
                    n0_2.c(t)
                }
            }
            5 -> {
                val vm = x as n5.h_2
                val view = w as View?
                val listener = y as n5.d_2
                // The view transition is ended first and the listener is called afterwards.
                vm.a.endViewTransition(view)
                listener.d()
            }
            2 -> {
                val eventManager = x as m
                val armKey = w as String
                val configValues = y as g_2
                val ctx = eventManager.a
                // When get returns null the whole branch is skipped and nothing is logged.
                val firebaseAnalytics = (ctx.w as st.b_2).get() as gs.b_2?
                if (firebaseAnalytics != null) {
                    val choices = configValues.e
                    // Each early return leaves the assignment map untouched: empty choices, empty
                    // arm keys, no choice for armKey, or an empty choiceId (optString gives an
                    // empty string for a missing key).
                    if (choices.length() < 1) {
                        return
                    }
                    val armKeys = configValues.b
                    if (armKeys.length() < 1) {
                        return
                    }
                    val choice = choices.optJSONObject(armKey)
                    if (choice == null) {
                        return
                    }
                    val choiceId = choice.optString("choiceId")
                    if ((choiceId.isEmpty())) {
                        return
                    }
                    val assignments = ctx.x as MutableMap<String, String>
                    // Check and update share the map's lock, so a repeated pair logs once. For
                    // example, key k with choice A logs, a repeat of k/A returns here, and k/B
                    // logs again.
                    synchronized(assignments) {
                        if (choiceId == assignments[armKey]) {
                            return
                        }
                        assignments.put(armKey, choiceId)
                    }
                    val params = Bundle()
                    params.putString("arm_key", armKey)
                    params.putString("arm_value", armKeys.optString(armKey))
                    params.putString("personalization_id", choice.optString("personalizationId"))
                    params.putInt("arm_index", choice.optInt("armIndex", -1))
                    params.putString("group", choice.optString("group"))
                    (firebaseAnalytics as gs.c_2).a(
                        "fp",
                        "personalization_assignment",
                        params
                    )
                    val experimentParams = Bundle()
                    experimentParams.putString("_fpid", choiceId)
                    firebaseAnalytics.a(
                        "fp",
                        "_fpc",
                        experimentParams
                    )
                }
            }
            else -> {
                // Reached for every code not handled above.
                val t = x as yt.g_2
                val arg = w as Intent?
                val surrogate = y as zp.j_2
                try {
                    t.b(arg)
                } finally {
                    // Runs even when t.b throws; the exception still propagates afterwards.
                    surrogate.b(null)
                }
            }
        }
    }
}
