// Stand-in for the session-replay SDK's session recorder, as its factory builds it from the SDK's parts.
// The SDK itself is not part of the project: nothing is recorded; stop only marks the recorder stopped.
package recorder

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import cleanup.StorageCleaner
import frames.FrameCapturer
import frames.FrameRecorder
import handlers.ReplayHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import masking.MaskingProcessor
import network.NetworkMonitor
import pipeline.ReplayPipeline
import privacy.PrivacySettings
import replaycore.ReplayComponent
import replaycore.ReplayConfig
import session.ReplaySessionInfo
import settings.ReplayOptions
import upload.UploadManager

class SessionRecorder(
    val application: Application,
    val analyticsTracker: AnalyticsTracker,
    val kind: Int,
    val config: ReplayConfig,
    val sessionInfo: ReplaySessionInfo,
    val lifecycleOwner: LifecycleOwner,
    val options: ReplayOptions,
    val storageCleaner: StorageCleaner,
    val pipeline: ReplayPipeline,
    val handler: ReplayHandler,
    val component: ReplayComponent,
    val frameRecorder: FrameRecorder,
    val scope: CoroutineScope,
    val list: List<*>,
    val uploadManager: UploadManager?,
    val maskingProcessor: MaskingProcessor,
    val frameCapturer: FrameCapturer,
    val networkMonitor: NetworkMonitor,
    val eventBus: MutableSharedFlow<Any>
) : RecorderController()
