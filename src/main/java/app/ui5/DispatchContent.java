/*
 * Captures a label pair, a click callback and two ints, then on invoke sends them to one of three
 * action composables chosen by mode. In every case one int gets bit 0 set before
 * updateChangedFlags and the other int is passed unchanged.
 */
package app.ui5;

import entries.ActionEntries;
import items.ActionItems;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchContent implements Function2 {
    public final int iconRes;
    public final String firstLabel;
    public final String secondLabel;
    public final Function0 onClick;
    public final int flags;
    /**
     * 0 selects SmallActionButton and 1 selects ActionItem. Any other value, including negatives,
     * selects ActionEntry.
     */
    public final int mode;


    /**
     * Lets the caller pick any mode, unlike the five-argument form, which fixes mode at 0.
     */
    public DispatchContent(int iconRes, String firstLabel, String secondLabel, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.iconRes = iconRes;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onClick = onClick;
        this.flags = flags;
    }

    // Mode 0: iconRes holds the changed flags passed on to the button
    public DispatchContent(String firstLabel, String secondLabel, Function0 onClick, int iconRes, int flags) {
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
                // Here iconRes is the int ORed with 1, so 2 becomes 3, and flags goes through
                // unchanged. The other two cases swap these roles.
                ActionButtons.SmallActionButton(RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1), this.flags, this.onClick, (Composer) p0, this.firstLabel, this.secondLabel);
                return Unit.INSTANCE;
            case 1:
                ActionItems.ActionItem(this.iconRes, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.onClick, (Composer) p0, this.firstLabel, this.secondLabel);
                return Unit.INSTANCE;
            default:
                ActionEntries.ActionEntry(this.iconRes, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.onClick, (Composer) p0, this.firstLabel, this.secondLabel);
                return Unit.INSTANCE;
        }
    }
}
