/*
 * Restart lambda that calls BillingScreensKt.datePickerField again with the label, date, both
 * callbacks and enabled flag captured at construction. The stored flags are ORed with 1 and passed
 * through g1.t_2.x, while changedFlags goes through unchanged as the last argument.
 */
package app.ui5;

import java.util.Date;

public final class DateFieldLambda implements ex.Function2 {
    public final String label;
    public final Date date;
    public final ex.Function1 onSelect;
    public final boolean enabled;
    public final ex.Function1 onCancel;
    public final int flags;
    public final int changedFlags;

    public DateFieldLambda(final String labelRef, final Date dateRef,
                    final ex.Function1 onSelectRef, final boolean enabledRef,
                    final ex.Function1 onCancelRef, final int flagsRef,
                    final int changedFlagsRef) {
        this.label = labelRef;
        this.date = dateRef;
        this.onSelect = onSelectRef;
        this.enabled = enabledRef;
        this.onCancel = onCancelRef;
        this.flags = flagsRef;
        this.changedFlags = changedFlagsRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        g1.Composer composerValue = (g1.Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // Setting bit 0 turns flags 4 into 5 and leaves 5 as 5.
        BillingScreensKt.datePickerField(this.label, this.date, this.onSelect, this.enabled, this.onCancel, composerValue, g1.t_2.x(this.flags | 1), this.changedFlags);
        return qw.Unit.INSTANCE;
    }
}
