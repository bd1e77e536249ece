// Stand-in for the session SDK's (solraren) screen-size event: the screen's width and height in dp.
package app.analytics

class ScreenEvent {
    var widthDp: Int = 0
    var heightDp: Int = 0

    override fun toString(): String = "ScreenEvent(widthDp=$widthDp, heightDp=$heightDp)"
}
