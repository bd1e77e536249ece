package draw.picturecache

import app.callbacks.AndroidPaint
import app.callbacks.Brush
import app.callbacks.Color
import app.callbacks.ColorFilter
import app.callbacks.ImageBitmap
import app.callbacks.Paint
import app.callbacks.Path
import app.dispatch3.DrawContext
import app.dispatch3.DrawScope
import app.dispatch3.DrawStyle
import app.dispatch3.Fill
import app.dispatch3.Stroke
import density.LayoutDirection
import errors.BranchError
import geometry.PackedOffset
import geometry.Size

/**
 * The fill and stroke paints are shared by every draw call. Each property is written only when it
 * differs, and any property a call does not set carries over from the previous call.
 */
class CanvasDrawScope(val params: Params) : DrawScope {
    val fillPaint = Paint().apply { style = 0 }
    val strokePaint = Paint().apply { style = 1 }
    val canvasAdapter = DrawScopeCanvas(this)

    override val density: Float get() = params.density.density
    override val layoutDirection: LayoutDirection get() = params.layoutDirection
    override val drawContext: DrawContext get() = canvasAdapter

    // Child content is not drawn into the recording
    override fun drawContent() = Unit

    override fun drawRect(blendMode: Int, color: Color, topLeft: PackedOffset, size: Size) {
        params.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configurePaint(this, color, Fill, blendMode)
        )
    }

    override val fontScale: Float get() = params.density.fontScale

    override fun drawImage(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int
    ) {
        // Blend mode is fixed at 3 here, while filter quality comes from the caller.
        params.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstSize,
            createBrushPaint(null, Fill, alpha, colorFilter, 3, filterQuality)
        )
    }

    override fun drawPath(path: Path, color: Color, style: DrawStyle) {
        params.canvas.drawPath(path, configurePaint(this, color, style, 3))
    }

    override fun drawRect(
        brush: Brush,
        topLeft: PackedOffset,
        size: Size,
        alpha: Float,
        style: DrawStyle
    ) {
        params.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            createBrushPaint(brush, style, alpha, null, 3, 1)
        )
    }

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) {
        // Unlike the brush drawRect, this passes the caller's blend mode.
        params.canvas.drawPath(path, createBrushPaint(brush, style, alpha, null, blendMode, filterQuality = 1))
    }

    override fun drawRoundRect(
        brush: Brush,
        topLeft: PackedOffset,
        size: Size,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle
    ) {
        params.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            createBrushPaint(brush, style, alpha, null, 3, 1),
        )
    }

    override fun drawLine(
        brush: Brush,
        start: PackedOffset,
        end: PackedOffset,
        strokeWidth: Float,
        alpha: Float,
    ) {
        params.canvas.run {
            // Uses strokePaint directly rather than selectPaint. Miter 4, cap 0 and join 0 are set
            // here, so they do not keep values from an earlier Stroke style.
            val cachedPaint = strokePaint
            brush.applyTo(alpha, this@CanvasDrawScope.size, cachedPaint)
            if (cachedPaint.colorFilter != null) cachedPaint.colorFilter = null

            val paint = cachedPaint.internalPaint
            if (cachedPaint.blendMode != 3) cachedPaint.blendMode = 3
            if (paint.strokeWidth != strokeWidth) cachedPaint.strokeWidth = strokeWidth
            if (paint.strokeMiter != 4F) cachedPaint.strokeMiterLimit = 4F
            if (cachedPaint.strokeCap != 0) cachedPaint.strokeCap = 0
            if (cachedPaint.strokeJoin != 0) cachedPaint.strokeJoin = 0
            // Filter quality becomes 1 only when bitmap filtering is off. When filtering is
            // already on, the paint is left as is.
            if (!paint.isFilterBitmap) cachedPaint.filterQuality = 1

            drawLine(
                start,
                end,
                cachedPaint
            )
        }
    }

    override fun drawImage(image: ImageBitmap, colorFilter: ColorFilter?) {
        params.canvas.drawImage(image, createBrushPaint(null, Fill, 1F, colorFilter, 3, 1))
    }

    override fun drawRoundRect(
        color: Color,
        topLeft: PackedOffset,
        size: Size,
        cornerRadius: Long,
        style: DrawStyle
    ) {
        params.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            configurePaint(this, color, style, 3)
        )
    }

    override fun drawCircle(color: Color, radius: Float, center: PackedOffset, style: DrawStyle) {
        params.canvas.drawCircle(radius, center, configurePaint(this, color, style, 3))
    }

    override fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: PackedOffset,
        size: Size,
        style: DrawStyle
    ) {
        params.canvas.drawArc(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            startAngle,
            sweepAngle,
            configurePaint(this, color, style, 3)
        )
    }

    override fun drawLine(
        color: Color,
        start: PackedOffset,
        end: PackedOffset,
        strokeWidth: Float,
        cap: Int,
    ) {
        params.canvas.run {
            val cachedPaint = strokePaint
            val paint = cachedPaint.internalPaint
            if (cachedPaint.color != color) cachedPaint.color = color
            // Cleared so that a shader left by an earlier brush draw does not paint over the
            // color.
            if (cachedPaint.shader != null) cachedPaint.shader = null
            if (cachedPaint.colorFilter != null) cachedPaint.colorFilter = null
            if (cachedPaint.blendMode != 3) cachedPaint.blendMode = 3
            if (paint.strokeWidth != strokeWidth) cachedPaint.strokeWidth = strokeWidth
            if (paint.strokeMiter != 4F) cachedPaint.strokeMiterLimit = 4F
            // The cap comes from the caller, unlike the brush variant, which always uses 0.
            if (cachedPaint.strokeCap != cap) cachedPaint.strokeCap = cap
            if (cachedPaint.strokeJoin != 0) cachedPaint.strokeJoin = 0
            if (!paint.isFilterBitmap) cachedPaint.filterQuality = 1
            drawLine(
                start,
                end,
                cachedPaint
            )
        }
    }

    // Prepares the paint for the style; a brush shades it, otherwise it is reset to plain black with the alpha
    fun createBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        blendMode: Int = 3,
        filterQuality: Int = 1
    ): AndroidPaint = selectPaint(style).also {
        if (brush != null) {
            brush.applyTo(alpha, size, it)
        } else {
            if (it.shader != null) it.shader = null
            val currentColor = it.color
            val black = Color.Black
            if (currentColor != black) {
                it.color = black
            }
            // Alpha is compared as the 0–255 paint value divided by 255. A stored 128 reads as
            // about 0.502, so an alpha of 0.5 is written again on every call.
            if (it.internalPaint.alpha / 255f != alpha) {
                it.alpha = alpha
            }
        }
        if (it.blendMode != blendMode) {
            it.blendMode = blendMode
        }

        // Bitmap filtering maps to 1 when on and 0 when off. Any other requested quality never
        // matches, so the setter then runs on every call.
        val currentFilterQuality = if (it.internalPaint.isFilterBitmap) 1 else 0
        if (currentFilterQuality != filterQuality) {
            it.filterQuality = filterQuality
        }

        // Always matches the argument, so a null argument clears a filter left by an earlier draw.
        if (it.colorFilter != colorFilter) {
            it.colorFilter = colorFilter
        }
    }

    // Returns the shared fill or stroke paint, updated to the given style
    fun selectPaint(style: DrawStyle): AndroidPaint =
        if (style == Fill) {
            fillPaint
        } else if (style is Stroke) {
            strokePaint.apply {
                val cachedStrokeWidth = this.strokeWidth
                val strokeWidth = style.width

                if (cachedStrokeWidth != strokeWidth) {
                    this.strokeWidth = strokeWidth
                }

                val cachedStrokeCap = this.strokeCap
                val strokeCap = style.cap
                if (cachedStrokeCap != strokeCap) {
                    this.strokeCap = strokeCap
                }

                val cachedStrokeMiterLimit = this.strokeMiterLimit
                val strokeMiterLimit = style.miter
                if (cachedStrokeMiterLimit != strokeMiterLimit) {
                    this.strokeMiterLimit = strokeMiterLimit
                }

                val cachedStrokeJoin = this.strokeJoin
                val strokeJoin = style.join
                if (cachedStrokeJoin != strokeJoin) {
                    this.strokeJoin = strokeJoin
                }

            }
        } else {
            throw BranchError(8)
        }

    companion object {
        // Prepares the paint for a solid color with no shader or color filter
        @JvmStatic
        fun configurePaint(scope: CanvasDrawScope, color: Color, style: DrawStyle, blendMode: Int): AndroidPaint {
            val paint = scope.selectPaint(style)
            if (paint.color != color) {
                paint.color = color
            }
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }
            if (paint.blendMode != blendMode) {
                paint.blendMode = blendMode
            }
            // When bitmap filtering is already on, the filter-quality write is skipped.
            if (paint.internalPaint.isFilterBitmap) {
                return paint
            }
            paint.filterQuality = 1
            return paint
        }
    }
}
