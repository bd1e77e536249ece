/*
 * Clickable node that also publishes a boolean checked state to semantics. Callers set the mutable
 * checked field, and k1 writes its current value each time semantics are collected.
 */
package app.compose.modifier;

import androidx.compose.foundation.a0_2;
import androidx.compose.foundation.f1_2;

import app.autofill.InputConfig;
import app.autofill.SemanticsKt;
import app.autofill.SemanticsScope;

import interaction.ClickActionWrapper;

public final class BooleanToggleNode extends a0_2 {
    public boolean checked;

    public BooleanToggleNode(ClickActionWrapper clickActionWrapper, f1_2 indication, boolean enabled, boolean focusable, String label, InputConfig role, functions.Action onClick) {
        super(clickActionWrapper, indication, enabled, focusable, label, role, onClick);
    }

    /**
     * Reads the field at call time, so a change to checked shows up only when semantics are next
     * rebuilt.
     */
    @Override
    public final void k1(SemanticsScope scope) {
        SemanticsKt.setChecked(scope, this.checked);
    }
}
