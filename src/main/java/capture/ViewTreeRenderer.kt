/*
 * Renders a tree of ViewLight nodes into a screen capture. render walks the tree depth-first,
 * splits the nodes into two ordered lists and passes each node to renderView. renderView copies
 * the node's scaled area out of result.recorder into result.maskRecorder and covers that area in
 * the capture. It then stores either a flat color or a processed bitmap on the node. maskBuffer
 * and maskRenderer are shared by every node drawn through this instance.
 */
package capture

import android.graphics.Bitmap

import app.consent3.ConsentUtils
import app.coroutines.ButtonStyle
import app.deeplink.DeepLinkComponents
import app.flags.ConfigSupplier
import app.flags.FlagSupplier
import app.image2.BitmapRecorder
import app.overlay2.Dispatcher
import app.view.ScreenCaptureResult
import buffer.BitmapBuffer
import com.solraren.android.core.communication.norlavo.ViewLight
import math.roundFloatSafe
import settings.CaptureSetting
import ui.overlay.Expression
import ui.overlay.FunctionValue

import java.util.LinkedList

class ViewTreeRenderer private constructor(
    functionValue: FunctionValue,
    val maskConfig: ButtonStyle,
) : BaseRenderer(
    functionValue,
    maskConfig,
    FlagSupplier(28),
    Expression(),
    DeepLinkComponents(5),
    ConfigSupplier(29),
    CaptureSetting(2),
    ConsentUtils(1),
) {
    val maskBuffer = BitmapBuffer(11)
    val maskRenderer = Dispatcher(functionValue)

    constructor(functionValue: FunctionValue) : this(functionValue, ButtonStyle(0, 19))

    override fun shouldSkipRendering(): Boolean = false

    /**
     * The stack pops from the front and children go back in reversed, so nodes are visited in
     * pre-order with children in their listed order. Adding at index 0 reverses that order in both
     * lists. Example: root R with renderable leaves a, b is visited R, a, b, giving lists [b, a]
     * and [R], so b, a, then R are drawn.
     */
    override fun render(root: ViewLight, result: ScreenCaptureResult) {
        val hidden = LinkedList<ViewLight>()
        val visible = LinkedList<ViewLight>()
        val stack = LinkedList<ViewLight>()
        stack.push(root)

        while (stack.isNotEmpty()) {
            val view = stack.removeAt(0)
            val children = view.p
            // A node with A set is dropped with its whole subtree, because its children are never
            // pushed.
            if (view.A) continue

            // Visible leaf views are rendered before all other views
            val isRenderable = view.D == true && view.C.not() && children.isEmpty()
            if (isRenderable) {
                hidden.add(0, view)
            } else {
                visible.add(0, view)
            }

            children.reversed().forEach { child ->
                stack.add(0, child)
            }
        }

        hidden.forEach { view -> renderView(view, result) }
        visible.forEach { view -> renderView(view, result) }

        // Runs once per render, after both lists are drawn.
        clearCache()
    }

    fun renderView(view: ViewLight, result: ScreenCaptureResult) {
        // Nodes with C set only have their stored results cleared. render never puts them in the
        // first list, since that list needs C false.
        if (view.C) {
            view.j = 0
            view.k = null
            view.l = null
            return
        }

        val target = result.recorder
        val mask = result.maskRecorder
        val scale = result.scale

        // Example: d=100, e=40, b=50, c=20, scale=2 gives x=50, y=20, w=25, h=10, so rect
        // (50,20,75,30) is copied into a 25x10 mask. If a size or scale is not positive, or a
        // rounded value is Int.MIN_VALUE or Int.MAX_VALUE, mask.bitmap is used without prepare or
        // copy.
        var sourceBitmap: Bitmap = if (view.b > 0 && view.c > 0 && scale > 0f && !scale.isNaN()) {
            val x = (view.d / scale).roundFloatSafe()
            val y = (view.e / scale).roundFloatSafe()
            val w = (view.b / scale).roundFloatSafe()
            val h = (view.c / scale).roundFloatSafe()
            if (x != Int.MAX_VALUE && x != Int.MIN_VALUE && y != Int.MAX_VALUE && y != Int.MIN_VALUE &&
                w != Int.MAX_VALUE && w != Int.MIN_VALUE && h != Int.MAX_VALUE && h != Int.MIN_VALUE
            ) {
                // Copy the view's area out of the capture, then cover that area in the capture
                val bitmapSource = target.bitmap
                mask.prepare(w, h)
                mask.sourceRect.set(x, y, x + w, y + h)
                mask.destRect.set(0, 0, w, h)
                mask.canvas.drawBitmap(bitmapSource, mask.sourceRect, mask.destRect, mask.paint)

                if (w > 0 && h > 0) {
                    // The cover is drawn after the copy, so the mask holds the original pixels
                    // rather than the overlay.
                    target.canvas.drawRect(
                        x.toFloat(), y.toFloat(), x.toFloat() + w, y.toFloat() + h,
                        target.overlayPaint
                    )
                }

                mask.bitmap
            } else {
                mask.bitmap
            }
        } else {
            mask.bitmap
        }

        val maskResult = processMask(sourceBitmap, view)
        val color = maskResult.color
        val buffer = maskBuffer.target as BitmapRecorder
        // Example: color 0x80FF0000 gives alpha 128 and opaqueColor 0xFFFF0000.
        val opaqueColor = 0xff000000.toInt() or color
        val alpha = color shr 24 and 0xff

        // Translucent colors are flattened onto an opaque copy of the bitmap
        if (alpha != 0 && alpha != 255) {
            val width = sourceBitmap.width
            val height = sourceBitmap.height
            buffer.prepare(width, height)
            buffer.bitmap.eraseColor(opaqueColor)
            buffer.destRect.set(0, 0, width, height)
            buffer.canvas.drawBitmap(sourceBitmap, null, buffer.destRect, buffer.paint)
            sourceBitmap = buffer.bitmap
        }

        // apply and applyMaskResult run for every node without C, even when the result below is a
        // flat color or a cleared node.
        val renderedMask = maskRenderer.apply(sourceBitmap, view, maskConfig)
        applyMaskResult(view, maskResult)

        // Type 1 keeps only the opaque color, and a fully transparent color clears the node. All
        // remaining cases store the rendered bitmap.
        if (maskResult.type == 1) {
            view.j = opaqueColor
            view.k = null
            view.l = null
            return
        }
        if (alpha == 0) {
            view.j = 0
            view.k = null
            view.l = null
            return
        }

        storeBitmap(renderedMask, view)
    }
}
