@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

// Stand-in for activity-compose's private ComposePredictiveBackHandler (R8 name f.g_2): a back
// handler that hands each back gesture to [onBack] as a flow of its progress events; the flow
// ends when the gesture completes and fails when it is cancelled. A plain (non-predictive) back
// press gives an empty flow that ends at once.
package f

import androidx.activity.BackEventCompat
import androidx.activity.compose.internal.BackHandlerCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

internal class g_2(private val scope: CoroutineScope, info: l_2) : BackHandlerCompat(info) {
    var onBack: suspend (Flow<BackEventCompat>) -> Unit = {}

    var isEnabled: Boolean
        get() = isBackEnabled
        set(value) {
            isBackEnabled = value
        }

    private var progress: Channel<BackEventCompat>? = null

    private fun startGesture(): Channel<BackEventCompat> {
        progress?.cancel(CancellationException("A new back gesture started"))
        val channel = Channel<BackEventCompat>(Channel.BUFFERED)
        progress = channel
        val handler = onBack
        scope.launch { handler(channel.consumeAsFlow()) }
        return channel
    }

    override fun onBackStarted(backEvent: BackEventCompat) {
        startGesture()
    }

    override fun onBackProgressed(backEvent: BackEventCompat) {
        progress?.trySend(backEvent)
    }

    override fun onBackCompleted() {
        (progress ?: startGesture()).close()
        progress = null
    }

    override fun onBackCancelled() {
        progress?.cancel(CancellationException("Back gesture cancelled"))
        progress = null
    }
}
