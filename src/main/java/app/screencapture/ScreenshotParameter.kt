/*
 * Groups a consent banner result, a screenshot string, a capturer, a graph callback listener and a
 * mutable state flow into one immutable internal value, with equality and copy from the data
 * class.
 */
package app.screencapture

import app.banner.ScreenGraphCallbackListener
import app.capture.ScreenshotCapturer
import kotlinx.coroutines.flow.MutableStateFlow

internal data class ScreenshotParameter(
    val screenGraph: ConsentBannerResult,
    val screenshot: String,
    val result: ScreenshotCapturer,
    val screenGraphCallbackListener: ScreenGraphCallbackListener,
    val snapshotStateFlow: MutableStateFlow<Any?>,
) {
    /**
     * Replaces the generated toString so the output is prefixed with Parameter instead of the
     * class name.
     */
    override fun toString(): String {
        return "Parameter(" +
            "screenGraph=$screenGraph, " +
            "screenshot=$screenshot, " +
            "result=$result, " +
            "screenGraphCallbackListener=$screenGraphCallbackListener, " +
            "snapshotStateFlow=$snapshotStateFlow" +
            ")"
    }
}
