/*
 * Holds every argument for BillingScreensKt.ValidatedInputField and repeats that call when invoked
 * as a Function2 with a Composer. The call receives the same label, flags, FocusRequester and both
 * callbacks each time, in constructor order, followed by the Composer and the derived changed
 * bits.
 */
package app.ui5;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LabeledFieldForwarder implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final FocusRequester shape;
    public final boolean visible;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changedBits;

    public LabeledFieldForwarder(String label, boolean enabled, boolean selected, FocusRequester shape,
            boolean visible, Function1 onClick, Function1 onLongClick, int changedBits) {
        super();
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) intArg).intValue();
        // The Integer passed to invoke is ignored. changedBits with bit 0 forced on goes through
        // updateChangedFlags, so 0 becomes 1 and 4 becomes 5.
        int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        BillingScreensKt.ValidatedInputField(label, enabled, selected, shape, visible,
                onClick, onLongClick, currentComposer, x);
        return Unit.INSTANCE;
    }
}
