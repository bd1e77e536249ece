/*
 * Holds container height, item indices, offsets and per-item tops; both item-index fields besides
 * the initial position default to -1.
 */
package app.scroll

data class ScrollState(
  val containerHeight: Int = 0,
  val finalItemIndex: Int = -1,
  val initialPositionItemIndex: Int = 0,
  val initialPositionItemOffset: Float = 0f,
  val lastProcessedItemIndex: Int = -1,
  val previousItemTops: Map<Int, Float> = emptyMap()
)
