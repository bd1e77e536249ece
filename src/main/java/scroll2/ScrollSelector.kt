/*
 * The node predicates feed findNodes in the controller: one matches elements with a block, the
 * other matches interactive elements.
 */
package scroll2

import android.view.View
import app.billing2.InspectableElement

// Shared selectors for views and inspected nodes
object ScrollSelector {

    val SCROLL_X: View.() -> Int = { scrollX }

    val SCROLL_Y: View.() -> Int = { scrollY }

    val HAS_CHILD: (InspectableElement) -> Boolean = { it.getBlock() != null }

    val NODE_INDEX: (InspectableElement) -> Boolean = { it.isInteractive() }
}
