/*
 * Captures the arguments of one DatePickerScreens.showButton call so it can be re-run later as a
 * Function2 that receives a Composer. invoke ignores its second argument and returns Unit.
 */
package app.ui;

import app.strings.AutoRenewPlanStrings;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean inRange;

    public final String description;
    public final AutoRenewPlanStrings strings;
    public final int changed;

    public ButtonContent(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean highlighted, boolean inRange, String description, AutoRenewPlanStrings strings, int changed) {
        super();
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.inRange = inRange;
        this.description = description;
        this.strings = strings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // Bit 0 is forced on in the stored flags before they pass through updateChangedFlags, and
        // the result reaches showButton as its changed argument. For example, a stored value of 4
        // becomes 5 before the call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DatePickerScreens.showButton(this.text, this.selected, this.onClick, this.enabled, this.highlighted, this.inRange, this.description, this.strings, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
