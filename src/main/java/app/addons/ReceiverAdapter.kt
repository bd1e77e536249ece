/*
 * Turns a two-argument call into one action on the bound receiver, chosen by variant. The actions
 * are forwarding a name and Bundle to a logEvent method, updating per-URL request counters,
 * sampling numbers, merging cached entries, or calling a bound lambda. The class extends
 * FunctionReferenceImpl, so it carries the usual callable-reference metadata, and its invoke casts
 * both arguments and the receiver to whatever its branch expects. A null or wrongly typed argument
 * or receiver fails at those casts. Each branch that finishes normally returns Unit.
 */
package app.addons

import android.os.Bundle
import app.addons4.AddonsViewModel
import app.metrics.JsonSerializable
import app.metrics.RequestEvent
import app.metrics.recorders.Cache
import app.metrics.recorders.RequestRecorder
import app.metrics.recorders.SampleRecorder
import app.saving2.NordaFenViewModel
import androidx.compose.runtime.Composer as n
import kotlin.jvm.internal.FunctionReferenceImpl as a_2
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda as c_2
import app.injection.BaseViewModel as AddonsResultHandler
import androidx.compose.ui.unit.Velocity as q_2

/**
 * The six leading parameters go unchanged to FunctionReferenceImpl, which keeps the receiver that
 * e reads later. variant picks the branch in invoke and never changes for the life of the object.
 */
class ReceiverAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : a_2(arity, receiver, owner, name, signature, flags),
    (Any?, Any?) -> Any? {

    /** The bound receiver (the R8 name of CallableReference's receiver field). */
    private val e: Any? get() = receiver

    /**
     * Each branch casts p1, p2 and the receiver before doing anything else. A mismatched or null
     * input therefore throws before any logging, counter or map change happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant) {
            // Variants 0 and 1 are identical. Each passes the event name and Bundle straight to
            // the receiver's logEvent.
            0 -> {
                val data = p1 as String
                val bundle = p2 as Bundle
                val handler = this.e as AddonsResultHandler
                handler.logEvent(data, bundle)
                return unit
            }
            1 -> {
                val data = p1 as String
                val bundle = p2 as Bundle
                val handler = this.e as AddonsResultHandler
                handler.logEvent(data, bundle)
                return unit
            }
            2 -> {
                val value = p1 as q_2
                // A copy of foundation's private scrollable drag-stop (its node launches the fling with this velocity on its own scope).
                throw UnsupportedOperationException("foundation internal")
                return unit
            }
            3 -> {
                val value = p1 as q_2
                // A copy of foundation's private scrollable drag-stop (its node launches the fling with this velocity on its own scope).
                throw UnsupportedOperationException("foundation internal")
                return unit
            }
            // Each event adds three counters: uploaded bytes, downloaded bytes, and one success or
            // failure. Example: a failed call to /plans?id=3 with 10 bytes up and 200 down adds 10
            // to /plans.upload, 200 to /plans.download and 1 to /plans.failure. A URL with no '?'
            // is used whole.
            4 -> {
                val event = p1 as RequestEvent
                val recorder = this.e as RequestRecorder
                // Counters are keyed by the request URL without its query string.
                RequestRecorder.increment(
                    recorder.counters,
                    event.url.substringBefore("?") + ".upload",
                    event.uploadedBytes
                )
                val counters = recorder.counters
                val url = event.url
                RequestRecorder.increment(
                    counters,
                    url.substringBefore("?") + ".download",
                    event.downloadedBytes
                )
                if (event.failed) {
                    RequestRecorder.increment(
                        counters,
                        url.substringBefore("?") + ".failure",
                        1L
                    )
                } else {
                    RequestRecorder.increment(
                        counters,
                        url.substringBefore("?") + ".success",
                        1L
                    )
                }
                return unit
            }
            // Any Number is accepted and converted to Float. Only an exact zero is skipped; NaN
            // passes the check and is stored.
            5 -> {
                val value = (p1 as Number).toFloat()
                val recorder = this.e as SampleRecorder
                if (value != 0f) {
                    // Keeps at most 300 samples; once full, a random one is replaced.
                    if (recorder.samples.size < 300) {
                        recorder.samples.add(value)
                    } else {
                        // With 300 samples stored, nextInt(300) picks an index from 0 to 299, so
                        // the list stays at 300 and each slot is equally likely to be overwritten.
                        val random = Random.Default
                        val index = random.nextInt(
                            recorder.samples.size
                        )
                        recorder.samples.set(
                            index,
                            value
                        )
                    }
                }
                return unit
            }
            6 -> {
                // For a key already present, the stored value becomes existing.merge(entry), so
                // repeated keys build up one combined entry. A new key stores the entry unchanged.
                val entry = p1 as JsonSerializable
                val store = (this.e as Cache).entries
                val existing = store.get(entry.key)
                if (existing != null) {
                    store.put(entry.key, existing.merge(entry))
                } else {
                    store.put(entry.key, entry)
                }
                return unit
            }
            // Passes p1 unchanged and p2, converted to Int, to the receiver's two-argument invoke.
            7 -> {
                val composer = p1 as n
                val changed = (p2 as Number).toInt()
                (this.e as c_2).invoke(composer, changed)
                return unit
            }
            8 -> {
                val data = p1 as String
                val bundle = p2 as Bundle
                val viewModel = this.e as NordaFenViewModel
                viewModel.logEvent(data, bundle)
                return unit
            }
            // Variant 9 and the else branch are identical, so any variant outside 0 to 9 behaves
            // like 9 and needs an AddonsViewModel receiver. Variant 8 differs only in expecting a
            // NordaFenViewModel.
            9 -> {
                val data = p1 as String
                val bundle = p2 as Bundle
                val viewModel = this.e as AddonsViewModel
                viewModel.logEvent(data, bundle)
                return unit
            }
            else -> {
                val data = p1 as String
                val bundle = p2 as Bundle
                val viewModel = this.e as AddonsViewModel
                viewModel.logEvent(data, bundle)
                return unit
            }
        }
    }
}
