// Stand-in for the session SDK's (solraren session replay) style builder of a captured view: its size,
// screen position and elevation, then visibility, bitmap, background colour, alpha and whether its
// content is included. build() gives the style JSON (app.style.StyleConfig); elevation and
// includeContent have no known JSON names and are kept here only.
package app.geometry

import app.style.StyleConfig
import org.json.JSONObject

class ViewGeometry(val width: Int, val height: Int, val x: Int, val y: Int, val z: Float) {
    var isVisible: Boolean = true
    var backgroundColor: String? = null
    var bitmap: String? = null
    var alpha: Float = 1.0f
    var includeContent: Boolean? = null

    fun build(): JSONObject =
        StyleConfig(width, height, x, y, 0f, bitmap, backgroundColor, isVisible, alpha, null, 0).toJson()
}
