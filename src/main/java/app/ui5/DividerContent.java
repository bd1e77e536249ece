/*
 * Stores a modifier, a packed color and two ints, and on invoke forwards them to
 * Indicators.showDivider in a different order from the fields.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for Indicators.showDivider; p0 must be a Composer, and p1 is never read.
 */
public final class DividerContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final int flags;
    public final int mask;


    public DividerContent(Modifier modifier, long color, int flags, int mask) {
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // flags is ORed with 1 before updateChangedFlags, so 0 becomes 1, while mask passes
        // unchanged.
        Indicators.showDivider(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask, this.color, (Composer) p0, this.modifier);
        return Unit.INSTANCE;
    }
}
