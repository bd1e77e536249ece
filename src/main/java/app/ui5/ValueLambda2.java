package app.ui5;

/**
 * Calls SelectableRow again with the captured modifier, enabled state, click handler and color.
 */
public final class ValueLambda2 implements ex.Function2 {
    public final w1.Modifier modifier;
    public final boolean enabled;
    public final ex.Function0 onClick;
    public final long color;
    public final int changedFlags;

    public ValueLambda2(final w1.Modifier modifierRef, final boolean enabledRef,
                 final ex.Function0 onClickRef, final long colorRef,
                 final int changedFlagsRef) {
        this.modifier = modifierRef;
        this.enabled = enabledRef;
        this.onClick = onClickRef;
        this.color = colorRef;
        this.changedFlags = changedFlagsRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        g1.Composer composerValue = (g1.Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // The stored changedFlags go in with the low bit set, for example 4 becomes 5; the invoke
        // argument is not passed on.
        BillingScreensKt.SelectableRow(this.modifier, this.enabled, this.onClick, this.color, composerValue, g1.t_2.x(this.changedFlags | 1));
        return qw.Unit.INSTANCE;
    }
}
