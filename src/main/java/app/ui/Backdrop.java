/*
 * Draws a surface for an IndicatorLayout inside a composable restart group, taking modifier,
 * colors and elevation from the indicator and passing a remembered lambda as content. When the
 * indicator is unchanged and the composer allows it, the body is skipped. A DispatchLambda is
 * registered at the group's end so the draw can rerun by itself.
 */
package app.ui;

import app.coroutines.DispatchLambda;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdate;

public final class Backdrop {
    public static final Backdrop INSTANCE = new Backdrop();

    public final void draw(final IndicatorLayout indicator, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(882141204);
        int changedFlags = changed;
        // The indicator slot reads 4 when changed and 2 when the same, and the skip check below
        // reads these low bits.
        int flags = c.changed(indicator) ? 4 : 2;
        int flags2 = flags | changedFlags;
        if (c.P(flags2 & 1, (flags2 & 3) != 2)) {
            Surfaces.surface(indicator.modifier, null,
                    indicator.color,
                    indicator.contentColor,
                    indicator.elevation,
                    0.0f, null,
                    ComposableLambdas.rememberLambda(1991263321, new ListItemContent(2, indicator), c),
                    c, 12582912, 98);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(this, indicator, changed, 12);
        }
    }
}
