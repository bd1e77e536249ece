/*
 * Restart lambda that calls BillingScreensKt.SelectableRow again with the modifier, enabled flag,
 * click callback and color captured at construction, then returns Unit.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueLambda2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Kept as a primitive long and handed to SelectableRow unchanged.
     */
    public final long color;
    public final int changedFlags;

    public ValueLambda2(final Modifier modifierRef, final boolean enabledRef,
                 final Function0 onClickRef, final long colorRef,
                 final int changedFlagsRef) {
        this.modifier = modifierRef;
        this.enabled = enabledRef;
        this.onClick = onClickRef;
        this.color = colorRef;
        this.changedFlags = changedFlagsRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        Composer composerValue = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // The mask comes from the stored changedFlags with bit 0 set, for example 0 becomes 1, and
        // passes through updateChangedFlags.
        BillingScreensKt.SelectableRow(this.modifier, this.enabled, this.onClick, this.color, composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
