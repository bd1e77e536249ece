// Stand-in for the session-replay SDK's replay controller (recording started by a capture trigger), as its
// factory builds it. The SDK itself is not part of the project: nothing is recorded; stop only marks it stopped.
package recorder

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import cleanup.StorageCleaner
import handlers.ReplayHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import masking.MaskingProcessor
import network.NetworkMonitor
import pipeline.ReplayPipeline
import replaycore.ReplayComponent
import replaycore.ReplayConfig
import session.ReplaySessionInfo
import settings.ReplayOptions
import triggers.CaptureTrigger
import upload.UploadManager

class SessionReplayController(
    val application: Application,
    val analyticsTracker: AnalyticsTracker,
    val options: ReplayOptions,
    val config: ReplayConfig,
    val kind: Int,
    val sessionInfo: ReplaySessionInfo,
    val captureTrigger: CaptureTrigger,
    val lifecycleOwner: LifecycleOwner,
    val pipeline: ReplayPipeline,
    val handler: ReplayHandler,
    val scope: CoroutineScope,
    val list: List<*>,
    val uploadManager: UploadManager?,
    val maskingProcessor: MaskingProcessor,
    val component: ReplayComponent,
    val storageCleaner: StorageCleaner,
    val networkMonitor: NetworkMonitor,
    val eventBus: MutableSharedFlow<Any>
) : RecorderController()
