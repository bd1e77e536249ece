// Stand-in for the session SDK's scrollable element of a scrolled capture (solraren session replay): it
// scrolls back to its start and gives its visible bounds on screen.
package app.billing2

import android.graphics.Rect

interface ScrollableElement {
    suspend fun scrollToStart()

    fun viewportBounds(): Rect
}
