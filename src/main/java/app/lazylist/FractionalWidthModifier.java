package app.lazylist;

import androidx.compose.ui.Modifier$Node;

import collections.EmptyMap;

import density.Constraints;
import density.ConstraintsKt;

import layout.CantChangePlanStrings;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;

import app.ui.DrawLambda;

import node.LayoutModifier;

import runtime.FloatState;
import runtime.ObservedState;

/**
 * Sizes its content to the observed state's value scaled by the fraction.
 */
public final class FractionalWidthModifier extends Modifier$Node implements LayoutModifier {
    /**
     * A null state, or a value of Integer.MAX_VALUE, means there is no fixed size.
     */
    public FloatState widthState;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        ObservedState widthState = this.widthState;
        int width;
        if (widthState != null && ((Number) widthState.getValue()).intValue() != Integer.MAX_VALUE) {
            // Example: a value of 200 with fraction 0.5 gives 100.
            width = Math.round(((Number) widthState.getValue()).floatValue() * fraction);
        } else {
            width = Integer.MAX_VALUE;
        }
        // A fixed size sets the minimum width. Otherwise the incoming minimum width passes through;
        // the incoming minimum height always does.
        int minimumWidth = width != Integer.MAX_VALUE ? width : ConstraintsKt.minWidth(constraints);
        int minHeight = ConstraintsKt.minHeight(constraints);
        // A fixed size is also the maximum width; otherwise the incoming maximums pass through.
        int maxWidth = width != Integer.MAX_VALUE ? width : ConstraintsKt.maxWidth(constraints);
        int maxHeight = ConstraintsKt.maxHeight(constraints);
        CantChangePlanStrings placeable = measurable.measure(Constraints.create(minimumWidth, minHeight, maxWidth, maxHeight));
        int w = placeable.width;
        int h = placeable.height;
        DrawLambda lz_layout = new DrawLambda(placeable, 8);
        // The layout takes the placeable's measured size and has no alignment lines.
        return measureScope.layout(w, h, EmptyMap.INSTANCE, lz_layout);
    }
}
