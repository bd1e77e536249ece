/*
 * Replays one of two composables with captured arguments: kind 0 calls
 * DatePickerScreens.showTooltip, and kind 1 calls UsageComposablesKt.UsageBreakdown. label, value,
 * persistent, visible and modifier keep their types in both kinds.
 */
package app.ui;

import app.ui5.UsageComposablesKt;
import app.strings.AutoRenewPlanStrings;

/**
 * Two calls share this holder. Kind 0 reads actionOrText as kotlin.jvm.functions.Function0 and strings as
 * AutoRenewPlanStrings, while kind 1 reads both as String.
 */
public final class TooltipContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final String value;
    public final Object actionOrText;
    public final Object strings;
    public final boolean persistent;
    public final boolean visible;
    public final androidx.compose.ui.Modifier modifier;

    public TooltipContent(String label, androidx.compose.ui.Modifier modifier, boolean persistent, boolean visible, kotlin.jvm.functions.Function0 action, String value, AutoRenewPlanStrings autoRenewPlanStrings, int changed) {
        super();
        this.kind = 0;
        this.label = label;
        this.modifier = modifier;
        this.persistent = persistent;
        this.visible = visible;
        this.actionOrText = action;
        this.value = value;
        this.strings = autoRenewPlanStrings;
    }

    /**
     * string3 and string4 go into the slots that kind 0 uses for the action and the strings, so
     * UsageBreakdown receives them as its third and fourth text arguments.
     */
    public TooltipContent(String label, String value, String string3, String string4, boolean persistent, boolean visible, androidx.compose.ui.Modifier modifier, int changed) {
        super();
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.actionOrText = string3;
        this.strings = string4;
        this.persistent = persistent;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object o2) {
        // Any kind other than 0 takes the UsageBreakdown path. The constructors only ever set 0 or
        // 1.
        if (this.kind != 0) {
            UsageComposablesKt.UsageBreakdown(this.label, this.value, (String)this.actionOrText, (String)this.strings, this.persistent, this.visible, this.modifier, (androidx.compose.runtime.Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        // persistent and visible reach showTooltip in the positions where YearNavigationItem
        // passes its isSelected and isCurrent flags. Each path uses its own fixed constant for
        // updateChangedFlags.
        DatePickerScreens.showTooltip(this.label, this.modifier, this.persistent, this.visible, (kotlin.jvm.functions.Function0)this.actionOrText, this.value, (AutoRenewPlanStrings)this.strings, (androidx.compose.runtime.Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return kotlin.Unit.INSTANCE;
    }
}
