/*
 * Measures one child and, when O0() is true, the value read from ThemeHolder.localStyle is not NaN
 * and s3.f_2.a(value, 0) is greater than 0, enlarges the reported size to that minimum. It then
 * stores the centring offsets as two alignment-line entries and hands placement to
 * SelectionPathDrawer kind 0, which centres the child in the final box. The alignmentLines map is
 * created on first need and kept in the field for later measures.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineNode extends Modifier.Node implements v2.i_2, v2.v_2 {

    public LinkedHashMap alignmentLines;

    // Grows the layout to the minimum size from the composition local and centres the content in it.
    @Override
    public final t2.q0_2 d(t2.r0_2 measureScope, t2.o0_2 measurable, long j) {
        float floatValue = ((s3.f_2) v2.l_2.h(this, ThemeHolder.localStyle)).e;
        float f = 0;
        // Negative values are clamped to 0, but NaN fails this comparison and stays NaN, which is
        // why the NaN checks below are needed.
        if (floatValue < f) {
            floatValue = f;
        }
        t2.f1_2 placeable = measurable.A(j);
        boolean enforceMinimum = O0() && !Float.isNaN(floatValue) && s3.f_2.a(floatValue, f) > 0;
        int minimumPx = 0;
        if (!Float.isNaN(floatValue)) {
            minimumPx = measureScope.l0(floatValue);
        }
        int width = placeable.e;
        if (enforceMinimum) {
            width = Math.max(width, minimumPx);
        }
        int height = placeable.w_3;
        if (enforceMinimum) {
            height = Math.max(height, minimumPx);
        }
        if (enforceMinimum) {
            LinkedHashMap alignmentLines = this.alignmentLines;
            if (alignmentLines == null) {
                alignmentLines = new LinkedHashMap(2);
                this.alignmentLines = alignmentLines;
            }
            // Each offset is half the shortfall, floored at 0. For example, minimumPx 48 and child
            // width 30 give round(9.0) = 9, and a child wider than 48 gives a negative value that
            // is stored as 0.
            int horizontalOffset = Math.round((minimumPx - placeable.e) / 2.0f);
            alignmentLines.put(ThemeHolder.tokenStore, Integer.valueOf(horizontalOffset < 0 ? 0 : horizontalOffset));
            int verticalOffset = Math.round((minimumPx - placeable.w_3) / 2.0f);
            alignmentLines.put(ThemeHolder.dataStore, Integer.valueOf(verticalOffset >= 0 ? verticalOffset : 0));
        }
        Map alignmentLines2 = this.alignmentLines;
        return measureScope.L(width, height, alignmentLines2 == null ? rw.u_2.e : alignmentLines2, new SelectionPathDrawer(width, height, placeable));
    }
}
