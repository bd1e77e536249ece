package app.ui5;

import entries.ActionEntries;
import items.ActionItems;

/**
 * Dispatches to one of three action composables by mode. Any mode other than 0 or 1 goes to
 * ActionEntries.ActionEntry, and p1 is never read.
 */
public final class DispatchContent implements ex.n {
    public final int iconRes;
    public final String firstLabel;
    public final String secondLabel;
    public final ex.a_2 onClick;
    public final int flags;
    public final int mode;


    public DispatchContent(int iconRes, String firstLabel, String secondLabel, ex.a_2 onClick, int flags, int mode) {
        this.mode = mode;
        this.iconRes = iconRes;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onClick = onClick;
        this.flags = flags;
    }

    // Mode 0: iconRes holds the changed flags passed on to the button
    public DispatchContent(String firstLabel, String secondLabel, ex.a_2 onClick, int iconRes, int flags) {
        this.mode = 0;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                // In mode 0 the OR with 1 lands on iconRes and flags goes second. Modes 1 and 2
                // instead pass iconRes raw and OR flags, so the same field plays a different role
                // per mode.
                ActionButtons.SmallActionButton(g1.t_2.x(this.iconRes | 1), this.flags, this.onClick, (g1.n) p0, this.firstLabel, this.secondLabel);
                return qw.b0_2.a;
            case 1:
                ActionItems.ActionItem(this.iconRes, g1.t_2.x(this.flags | 1), this.onClick, (g1.n) p0, this.firstLabel, this.secondLabel);
                return qw.b0_2.a;
            default:
                ActionEntries.ActionEntry(this.iconRes, g1.t_2.x(this.flags | 1), this.onClick, (g1.n) p0, this.firstLabel, this.secondLabel);
                return qw.b0_2.a;
        }
    }
}
