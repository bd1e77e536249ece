/*
 * Composable content callback that hands its stored enabled flag, amount and click action to
 * PaymentComposables.Content each time it is invoked with a Composer.
 */
package app.overdue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paymentui.PaymentComposables;

public final class ContentComposable implements Function2 {
    public final boolean enabled;
    public final long amount;
    public final Function0 onClick;

    public ContentComposable(boolean z, long j, Function0 action, int i) {
        this.enabled = z;
        this.amount = j;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on are derived from the constant 1 by
        // RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentComposables.Content(this.enabled, this.amount, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
