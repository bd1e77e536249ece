/*
 * Scrolls a lazily laid-out Compose node vertically through two injected actions, then waits until
 * a polled position stops changing. captureScrollBounds must run first: it fills the inherited
 * rect from the node's state bounds and stores nodeOffset and rectOffset. animateToTarget then
 * replays these as an absolute scrollTo followed by a relative scrollBy.
 */
package scroll

import app.autofill.SemanticsEntityHolder
import app.billing2.SnapshotRoot
import app.consent.CmpHelper
import app.functions.Function2
import app.functions.OneArgFunction
import app.log.Logger2
import app.reflect.ComposeScrollNode
import app.utils.CollectionUtils
import kotlinx.coroutines.delay

class VerticalLazyUiNodeScroller(
    val node: ComposeScrollNode,
    val scrollToAction: OneArgFunction<Int>,
    val scrollByAction: Function2<Float, Float, Unit>,
    val positionProvider: SemanticsEntityHolder,
) : SnapshotRoot(node) {
    val log = Logger2("VerticalLazyUiNodeScroller")

    var nodeOffset: Int = 0
    var rectOffset: Int = 0

    override suspend fun animateToTarget() {
        scrollTo(nodeOffset)
        scrollBy(rectOffset)
    }

    override fun captureScrollBounds() {
        // Capturing fails with an exception when the node has no state value.
        val stateValue = node.getStateValue() ?: throw IllegalStateException("Not a scrolling node")
        val nodeBounds = stateValue.getBounds()

        rect.set(
            nodeBounds.left.toInt(),
            nodeBounds.top.toInt(),
            nodeBounds.right.toInt(),
            nodeBounds.bottom.toInt()
        )

        nodeOffset = CmpHelper.computeAdjustedPosition(node, 0)
        val fromPageBounds = CollectionUtils.firstOrNull(baseView.getPageRoots())
        // rectOffset is the rect's top measured from the first page root's top, or from 0 when
        // there are no page roots; for example, rect top 400 and page top 100 give a later
        // scrollBy(300).
        rectOffset = rect.top - (fromPageBounds?.getBounds()?.top ?: 0)
    }

    override suspend fun scrollBy(pixels: Int) {
        var startPos = positionProvider.provider()
        log.debug("scrollBy: $pixels, start pos: $startPos")

        // Only the vertical axis moves; the horizontal delta is always 0.
        scrollByAction(0f, pixels.toFloat())
        delay(60)
        // Poll until the position stops changing.
        while (true) {
            val endPos = positionProvider.provider()
            if (endPos != startPos) {
                startPos = endPos
                delay(60)
            } else {
                log.debug("scrollBy end pos: $endPos")
                break
            }
        }

    }

    override suspend fun scrollTo(pos: Int) {
        var startPos = positionProvider.provider()
        log.debug("scrollTo: $pos, start pos: $startPos")

        // The target goes straight to scrollToAction; any settling is detected only through
        // positionProvider.
        scrollToAction(pos)
        delay(60)
        // Poll until the position stops changing.
        while (true) {
            val endPos = positionProvider.provider()
            if (endPos != startPos) {
                startPos = endPos
                delay(60)
            } else {
                log.debug("scrollTo end pos: $endPos")
                break
            }
        }

    }
}
