// Stand-in for the session SDK's masking canvas (solraren) used for secure captures; mode 1 draws
// as given, mode 2 (password fields) draws no text.
package app.image2

import android.graphics.Canvas
import android.graphics.Paint

class ScaledCanvas(base: Canvas, val mode: Int) : Canvas() {
    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        if (mode != 2) super.drawText(text, x, y, paint)
    }

    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        if (mode != 2) super.drawText(text, start, end, x, y, paint)
    }
}
