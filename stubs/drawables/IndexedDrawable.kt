// Stand-in for the session SDK's (solraren) node that knows its own item index in a list, with its bounds in root coordinates.
package drawables

import androidx.compose.ui.geometry.Rect

interface IndexedDrawable {
    val bounds: Rect

    fun index(): Int?
}
