// Stand-ins for cardview's package-private pieces (androidx.cardview.widget keeps them package-private):
// a_2 the card's delegate (its background `b`, the card `c`, `e` sets the shadow padding, which only the
// card itself can do), b_2 the round-rect background (`a` radius, `e` padding, `f` inset for padding,
// `g` inset for radius, `b` recomputes the drawn bounds), c_2 the shadow padding math (`a` horizontal,
// `b` vertical).
package v

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView
import kotlin.math.ceil
import kotlin.math.cos

abstract class a_2(@JvmField val c: CardView) {
    @JvmField
    var b: Drawable? = null

    abstract fun e(left: Int, top: Int, right: Int, bottom: Int)
}

class b_2(private val color: ColorStateList, @JvmField var a: Float) : Drawable() {
    @JvmField var e = 0f
    @JvmField var f = false
    @JvmField var g = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val boundsF = RectF()
    private val boundsI = Rect()

    init {
        paint.color = color.getColorForState(state, color.defaultColor)
    }

    fun b(bounds: Rect?) {
        val r = bounds ?: getBounds()
        boundsF.set(r)
        boundsI.set(r)
        if (f) {
            boundsI.inset(ceil(c_2.a(e, a, g)).toInt(), ceil(c_2.b(e, a, g)).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        b(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}

object c_2 {
    private val COS_45 = cos(Math.toRadians(45.0))
    private const val SHADOW_MULTIPLIER = 1.5f

    @JvmStatic
    fun a(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize

    @JvmStatic
    fun b(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius).toFloat()
        else maxShadowSize * SHADOW_MULTIPLIER
}
