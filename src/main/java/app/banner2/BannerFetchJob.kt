/*
 * Three suspending lambdas are written as classes that callers hand to a scope or flow builder.
 * BannerFetchJob runs a timed banner fetch, logs it and passes the result to the callback on the
 * main dispatcher. It picks the branch from a boolean ref that it shares with the caller.
 * ScrollLaunchJob wraps one scroll of the node with its running and tracking flags and settles the
 * node's pending requests once the scroll ends. TopUpFlowJob emits an empty state before the
 * top-up call and then emits the mapped result.
 */
package app.banner2

import androidx.compose.foundation.MutatePriority
import app.consent.BannerDataClient
import app.consent.CmpHelper
import app.coroutines.ScrollBlock
import app.coroutines.SnapshotCoroutine
import app.network.EmptyState
import app.payments.NewCard
import app.payments.TopUpRepository
import app.payments.TopupAction
import app.ui.DispatchLambda
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.api.c_2
import com.lansano.otpublishers.headless.cmp.api.d_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class BannerFetchJob(
    private val banner: BannerDataClient,
    private val dataString: String,
    private val ref: Ref.BooleanRef,
    private val callback: OTCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The start time is taken before the fetch, so the logged duration covers the whole
        // suspending call and not just the network part.
        val start = System.currentTimeMillis()
        val strResponse = coroutineScope(SnapshotCoroutine(dataString, banner, null, 13))
        CmpHelper.logFetchDuration(13, System.currentTimeMillis(), start)
        OTLogger.c(3, "OTCMP", "OT CMP network call end time = " + System.currentTimeMillis())
        OTLogger.c(3, "OTCMP", "Banner network call completed with response: " + strResponse)
        // A rejected response switches the callback to the failure path
        if (banner.isErrorResponse(strResponse)) {
            ref.element = false
        }
        val otResponse = OTResponse("OTSuccess", 1, "OT data fetch successful.", strResponse)
        // The flag comes from the caller and may already be false. Only a true flag that passed
        // the error check reaches c_2 with the wrapped response; otherwise d_2 gets the raw
        // string. For example, a true flag plus an error response goes to d_2.
        if (ref.element) {
            val mainDispatcher = Dispatchers.Main
            withContext(mainDispatcher, c_2(callback, otResponse, null, 0))
        } else {
            val mainDispatcher = Dispatchers.Main
            withContext(mainDispatcher, d_2(strResponse, callback, null, 0))
        }
    }
}

class ScrollLaunchJob(
    private val node: ContentScrollNode,
    private val animationState: ScrollAnimationState,
    private val spec: ScrollSpec,
    private val timestamp: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requests = node.requests
        var cancellation: CancellationException? = null
        val currentJob = scope.coroutineContext.job
        try {
            // The flag is set before scroll suspends, so it is already true while the scroll block
            // runs.
            node.isAnimationRunning = true
            node.scrollController.scroll(
                MutatePriority.Default,
                ScrollBlock(animationState, node, spec, timestamp, currentJob, null)
            )
            // This line is reached only when scroll returns normally, so waiting requests are
            // resumed only on completion.
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimationRunning = false
            // cancellation stays null on normal completion and on failures that are not
            // cancellations, so finishAll sees an exception only when the job was cancelled. The
            // finally block clears both flags on every exit.
            requests.finishAll(cancellation)
            node.isTracking = false
        }
    }
}

class TopUpFlowJob(
    private val repository: TopUpRepository,
    private val value: String,
    private val card: NewCard,
    private val timestamp: Long
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // EmptyState is emitted before the call suspends, so collectors get a state while the
        // top-up request is running.
        collector.emit(EmptyState)
        val result = repository.apiCallHandler.execute(TopupAction(repository, value, card, timestamp))
        collector.emit(result.map(DispatchLambda(10)))
    }
}
