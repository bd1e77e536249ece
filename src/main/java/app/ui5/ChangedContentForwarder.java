/*
 * Re-invokes BillingScreensKt.CheckboxRow with the content, enabled, amount, callback and flags
 * captured at construction, in the shape of a Function2 that takes a Composer and an Integer.
 */
package app.ui5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ChangedContentForwarder implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final long amount;
    public final Function1 callback;
    public final int changed;
    public final int flags;

    public ChangedContentForwarder(Function2 content, boolean enabled, long amount,
            Function1 callback, int changed, int flags) {
        super();
        this.content = content;
        this.enabled = enabled;
        this.amount = amount;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) intArg).intValue();
        // The incoming Integer is ignored. The stored changed bits get bit 0 set before
        // updateChangedFlags, so changed 4 becomes 5, while flags is passed on untouched.
        int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BillingScreensKt.CheckboxRow(content, enabled, amount, callback, currentComposer, x, flags);
        return Unit.INSTANCE;
    }
}
