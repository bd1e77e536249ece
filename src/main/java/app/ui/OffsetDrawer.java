/*
 * Draws one horizontal line across the full width of the draw scope, in the stored color. The
 * line's thickness is `offset` converted to pixels, and its centre sits half that thickness below
 * the top. For example, 2 dp at a density of 2 gives a 4 px line centred at y = 2, so its top edge
 * touches y = 0.
 */
package app.ui;

import app.compose.JavaInterop;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public final class OffsetDrawer implements Function1 {

    public final float offset;
    public final long color;

    public OffsetDrawer(float offset, long color) {

        this.offset = offset;
        this.color = color;
    }

    @Override
    public Object invoke(Object o) {

        DrawScope target = (DrawScope) o;

        float offset = this.offset;
        float lineWidth = JavaInterop.toPx(target, offset);
        float cursorOffset = JavaInterop.toPx(target, offset);
        // Dividing by 2 places the centre of the stroke half a line width down.
        float half = 2;

        // points are packed as x in the high 32 bits and y in the low 32 bits
        long start = (long) Float.floatToRawIntBits(0.0f) << 32
                | Float.floatToRawIntBits(cursorOffset / half) & 0xffffffffL;

        // The width is the high 32 bits of the packed size, read back as a float.
        float parentWidth = Float.intBitsToFloat(
                (int) (JavaInterop.size(target) >> 32));

        float endOffset = JavaInterop.toPx(target, offset) / half;

        long widthBits = Float.floatToRawIntBits(parentWidth);

        // The end point pairs the full width (high bits) with the same y as the start (low bits).
        // This keeps the line horizontal.
        long end = Float.floatToRawIntBits(endOffset) & 0xffffffffL
                | widthBits << 32;

        JavaInterop.drawLine(target, color, start, end,
                lineWidth);

        return Unit.INSTANCE;
    }
}
