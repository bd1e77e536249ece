/*
 * Holds every argument of ScreenComposables.AddonItem so the addon row can be drawn later by
 * invoking this object with a Composer and a changed value. The label, style, duration icon,
 * subtitle, count, amount, two callbacks and date pass through unchanged.
 */
package app.compose4;

import app.billing5.Duration;
import app.sim.ui.ScreenComposables;
import ex.Function0;
import ex.Function2;
import g1.Composer;
import g1.t_2;
import java.util.Date;
import qw.Unit;

public final class DetailScreenLambda implements Function2 {

    public final String label;
    public final int style;
    public final Duration icon;
    public final String subtitle;
    public final int count;
    public final long amount;
    public final Function0 onClick;
    public final Date date;
    public final Function0 onDismiss;
    /**
     * The first flags argument to AddonItem is derived from this value on each call. changedFlags
     * goes through unchanged as the second one.
     */
    public final int modifierFlags;
    public final int changedFlags;

    public DetailScreenLambda(String str, int i, Duration duration, String str2, int i2, long j2, Function0 action, Date date, Function0 action2, int i3, int i4) {
        this.label = str;
        this.style = i;
        this.icon = duration;
        this.subtitle = str2;
        this.count = i2;
        this.amount = j2;
        this.onClick = action;
        this.date = date;
        this.onDismiss = action2;
        this.modifierFlags = i3;
        this.changedFlags = i4;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        ((Integer) obj2).intValue();

        // Sets the low bit of the stored flags before passing them through t_2.x. For example, 4
        // becomes 5 and 5 stays 5.
        int changed = t_2.x(this.modifierFlags | 1);
        ScreenComposables.AddonItem(this.label, this.style, this.icon, this.subtitle, this.count, this.amount, this.onClick, this.date, this.onDismiss, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
