/*
 * Captures the view tree under the glass pane's root and hands the result either to a reporter or
 * to an external presenter, turning any failure into banner events. invoke reads the root
 * ViewGroup, emits CaptureStarted, builds a tree and a preview with SnapshotBuilder, turns the
 * tree into a ConsentBannerResult and passes it to sendSnapshot. Anything thrown inside that block
 * is caught by runCatching, mapped to a BannerState, logged and emitted as CaptureFailed.
 */
package app.capture2

import android.view.ViewGroup
import app.banner.BannerReporter
import app.banner.BannerState
import app.banner.CaptureFailed
import app.banner.CaptureQueued
import app.banner.CaptureStarted
import app.banner.LocalColors
import app.dashboard.ArrayUtils
import app.inspection.ViewNode
import app.onetrust.config.MultiSourceConfig
import app.screencapture.ConsentBannerResult
import app.screencapture.ConsentSettings
import app.screencapture.JsonView
import capturestate.FlowSink
import components.ComponentContainer
import kotlinx.coroutines.yield
import logging.Logger2
import screenshots.ScreenshotSource
import screenshots.ViewScreenshotter
import norlavo.capture.ViewTreeSnapshotter
import ui.layout.`suspend`.SnapshotBuilder

class SnapshotCapture(
    private val glassPane: ViewTreeSnapshotter,
    private val eventSink: FlowSink<Any?>,
    private val config: ComponentContainer,
    private val snapshotHolder: ConsentSettings,
    private val reporter: BannerReporter,
    private val frameSource: MultiSourceConfig,
) {
    private val logger = Logger2("UnifiedSnapshotRegularUseCase")

    suspend operator fun invoke(colors: LocalColors) {

        val error = runCatching {
            // A null root returns from invoke itself, so neither a start nor a failure event is
            // emitted; a root that is not a ViewGroup throws and ends as a failure.
            val view = glassPane.viewRef.get() as ViewGroup? ?: return
            logger.info("Starting unified snapshot: $colors")

            val pack = ViewNode(
                frameSource, view
            )

            eventSink.emit(CaptureStarted)

            val builder = SnapshotBuilder(
                config, colors, pack
            )
            val snapshot = builder.buildTree()

            val bitmap = builder.preview ?: error("No preview bitmap")
            val data = buildSnapshot(snapshot)

            // Dark icons are chosen only when the colours carry no accent.
            sendSnapshot(data, bitmap, colors.accent == null)
            logger.info("Done")
        }.exceptionOrNull() ?: return

        // yield throws if the coroutine was cancelled, so a cancelled capture emits no failure
        // event.
        yield()

        val details = glassPane.bridgeInterface ?: ""

        // OutOfMemoryError is tested first; otherwise a message containing "hardware bitmap"
        // selects HARDWARE_BITMAP, and anything else, including a null message, falls to
        // CAPTURE_ERROR.
        val type = when {
            error is OutOfMemoryError -> BannerState.OUT_OF_MEMORY
            error.message?.contains("hardware bitmap") == true -> BannerState.HARDWARE_BITMAP
            else -> BannerState.CAPTURE_ERROR
        }

        eventSink.logger.error("Failed to capture screen: $type", error)
        eventSink.emit(CaptureFailed(type, details))
    }

    private suspend fun sendSnapshot(data: ConsentBannerResult, bitmap: String, useDarkIcons: Boolean) {
        // When the holder is not ready, the data goes straight to the reporter and the present and
        // publish steps are skipped.
        if (!snapshotHolder.isReady()) {
            logger.info("Sending snapshot")
            eventSink.emit(CaptureQueued)
            reporter.report(data, bitmap, useDarkIcons)
            return
        }

        // The root is read again here; if it is gone by now, presentation is skipped but
        // publishing still runs.
        val contentView = glassPane.viewRef.get() as ViewGroup?
        contentView?.let {
            // A screenshotSource of another type throws here, which invoke reports as
            // CAPTURE_ERROR.
            val source = config.screenshotSource as ScreenshotSource

            snapshotHolder.present(
                data, it, useDarkIcons, source
            )
        }

        logger.info("Passing snapshot processing to external view")
        val screenshotter = ViewScreenshotter(ViewScreenshotter.DEFAULT_MODE, useDarkIcons)

        snapshotHolder.publish(
            data, bitmap, screenshotter, reporter, eventSink.flow
        )
    }

    /**
     * Copies ids and configuration from the glass pane and flattens the tree into a node list; a
     * missing bridge becomes an empty string.
     */
    private fun buildSnapshot(snapshot: JsonView) = ConsentBannerResult().also {
        it.snapshotId = glassPane.snapshotRegistry
        it.bridge = glassPane.bridgeInterface ?: ""
        it.viewInfos = glassPane.configuration
        it.nodes = ArrayUtils.toFlatList(snapshot)
    }
}
