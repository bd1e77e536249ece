package ui.layout.suspend

import android.graphics.Rect
import app.banner.CaptureBuffer
import app.banner.TallBitmapBuilder
import app.billing2.ComposeHelpers
import app.billing2.InspectableElement
import app.capture.CaptureTarget
import app.config.BannerConfig
import app.di.ComponentContainer
import app.encode.CaptureEncodeTask
import app.grab.ScreenGrabber
import app.inspection.ViewNode
import app.metrics.Metrics
import app.screencapture.JsonView
import app.screencapture.NodeRegistry
import app.style.NodeStyle
import app.coroutines.TaskContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.ArrayList

class SnapshotBuilder (
    val context: ComponentContainer,
    val options: BannerConfig,
    val drawable: ViewNode,
) {
    var label: String? = null

    suspend fun captureNode(
        element: InspectableElement,
        clip: Rect?,
        prettyName: Boolean
    ): JsonView? {
        if (element.isEnabled()) return null

        // Pretty-name mode and elements without a parent renderer are built directly; all others
        // go through a scrolled capture.
        if (prettyName || element.parentRenderer == null) {
            return buildNode(element, clip, prettyName)
        }
        val scroller = ScrollCapture(this, CaptureBuffer(1), TallBitmapBuilder(), element)
        val result = scroller.capture()

        // A scrolled capture leaves its bitmap in the buffer; turn it into the label.
        val bitmap = scroller.buffer.bitmap
        if (bitmap != null) {
            // Each scrolled capture overwrites label, so the last one wins.
            label = withContext(context.dispatcher as CoroutineDispatcher, TaskContinuation(bitmap, null, 8)) as String
        }
        return result
    }

    suspend fun buildTree(): JsonView {
        val target = context.captureTarget as CaptureTarget
        val screen = ScreenGrabber(target.root).capture()
        // The label must be ready before the root style reads it below.
        label = withContext(context.dispatcher as CoroutineDispatcher, CaptureEncodeTask(screen, this, null, 3)) as String

        val node = drawable
        val image = label
        val root = JsonView()
        root.metrics = Metrics(0x0, 0x6, node.getName(), null, node.selectorState.value as String).build()
        val bounds = node.getBounds()
        root.style = NodeStyle(bounds.width(), bounds.height(), bounds.left, bounds.top, 0.0F, image, "#00FFFFFF", node.isVisible(), 1.0F, node.clickableState.value as Boolean?, 16).build()
        val clip = node.getBounds()

        val childNodes = ArrayList<JsonView>()
        // Without directChildren the whole subtree is searched for renderer-attached elements;
        // otherwise only immediate children are used.
        if (!options.directChildren) {
            for (child in ComposeHelpers.findAll(node, ContentNodePredicate, 14)) {
                captureNode(child, clip, false)?.let(childNodes::add)
            }
        } else {
            for (child in node.getChildren()) {
                captureNode(child, clip, false)?.let(childNodes::add)
            }
        }
        root.children = childNodes
        return root
    }

    suspend fun buildNode(element: InspectableElement, clip: Rect?, prettyName: Boolean): JsonView? {
        val bounds = element.getBounds()
        // When they overlap, Rect.intersect shrinks bounds to the overlap, so the style and the
        // children's clip use the clipped rectangle.
        if (clip != null && !bounds.intersect(clip)) return null

        val node = JsonView()

        node.metrics = Metrics(0x0, 0x6, element.getName(), null, element.getTag()).build()
        node.style = NodeStyle(bounds.width(), bounds.height(), bounds.left, bounds.top, 0.0F, null, "#00FFFFFF", element.isVisible(), 1.0F, element.isClickable(), 16).build()
        // Only ViewNode elements are registered by key.
        if (element is ViewNode) {
            (context.registry as NodeRegistry).register(element.key, node)
        }

        val childNodes = ArrayList<JsonView>()
        for (child in element.getChildren()) {
            // Children are clipped to this node's clipped bounds.
            captureNode(child, bounds, prettyName)?.let(childNodes::add)
        }
        node.children = childNodes

        return node
    }
}
