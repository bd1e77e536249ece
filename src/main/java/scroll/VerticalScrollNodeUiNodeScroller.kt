/*
 * Scrolls a Compose scroll node vertically using relative steps only. The position is read from
 * positionProvider, and the minimum position is fixed at 0. onScrollStart fills the inherited rect
 * from the node's bounds. scrollTo turns an absolute target into a delta against the current
 * position and passes it to scrollBy, which waits for the position to settle.
 */
package scroll

import app.autofill.SemanticsEntityHolder
import app.billing2.ReportRoot
import app.functions.Function2
import app.log.Logger2
import app.reflect.ComposeScrollNode
import kotlinx.coroutines.delay

class VerticalScrollNodeUiNodeScroller(
    val node: ComposeScrollNode,
    val scrollByAction: Function2<Float, Float, Unit>,
    val positionProvider: SemanticsEntityHolder,
) : ReportRoot() {
    val log = Logger2("VerticalScrollNodeUiNodeScroller")

    override fun getMinPosition(): Int {
        return 0
    }

    override fun getPosition(): Int {
        // The provider's value is converted with toInt, so any fraction is dropped.
        return positionProvider.provider().toInt()
    }

    override fun onScrollStart() {
        // Fails with an exception when the node has no state value.
        val stateValue = node.getStateValue() ?: throw IllegalStateException("Not a scrolling node")
        val nodeBounds = stateValue.getBounds()
        rect.set(
            nodeBounds.left.toInt(),
            nodeBounds.top.toInt(),
            nodeBounds.right.toInt(),
            nodeBounds.bottom.toInt()
        )
        log.debug("start scrolling, scroll rect: $rect")
    }

    override suspend fun scrollBy(pixels: Int) {
        var startPos = positionProvider.provider()
        log.debug("scrollBy: $pixels, start pos: $startPos")

        scrollByAction(0f, pixels.toFloat())
        delay(60)
        // Poll until the position stops changing.
        while (true) {
            // Polled every 60 ms; returns once a read matches the previous one.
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

    override suspend fun scrollTo(unused: Int, target: Int) {
        log.debug("scrollTo: $target, b calling scrollBy")
        // The first argument is ignored; for example, position 120 and target 500 lead to
        // scrollBy(380).
        scrollBy(target - getPosition())
    }
}
