// Stand-in for the screen-size holder that the session SDK's (solraren) image memory sizing builds
// from the display metrics (an R8-merged class; kind 7 is the screen-dimensions role).
package app.bitmap

import android.util.DisplayMetrics

class BitmapBuffer(val kind: Int, private val displayMetrics: DisplayMetrics) {
    val widthPixels: Int get() = displayMetrics.widthPixels
    val heightPixels: Int get() = displayMetrics.heightPixels
}
