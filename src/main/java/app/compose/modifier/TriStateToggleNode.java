/*
 * Clickable node that exposes a three-state toggle to semantics and autofill. On each semantics
 * pass, k1 writes the current state, marks the value kind as a toggle, and derives a boolean
 * autofill toggle value from the state. It then registers a fill action. The state field is
 * mutable and is read at call time.
 */
package app.compose.modifier;

import androidx.compose.foundation.a0_2;
import androidx.compose.foundation.f1_2;

import android.view.autofill.AutofillValue;

import app.autofill.InputConfig;
import app.autofill.SemanticsActions;
import app.autofill.SemanticsEntry;
import app.autofill.SemanticsKt;
import app.autofill.SemanticsProperties;
import app.autofill.SemanticsPropertyKey;
import app.autofill.SemanticsScope;

import autofill.ValueKind;
import autofill.ValueState;

import content.BadgeContent;

import interaction.ClickActionWrapper;

import reflect.IndicatorHolder;

import toggle.ToggleState;

public final class TriStateToggleNode extends a0_2 {
    public ToggleState state;

    public TriStateToggleNode(ClickActionWrapper clickActionWrapper, f1_2 indication, boolean enabled, boolean focusable, String label, InputConfig role, functions.Action onClick) {
        super(clickActionWrapper, indication, enabled, focusable, label, role, onClick);
    }

    @Override
    public final void k1(SemanticsScope semantics) {
        {
            ToggleState value = this.state;
            IndicatorHolder[] properties = SemanticsKt.PROPERTIES;
            SemanticsPropertyKey key = SemanticsActions.TOGGLE_STATE;
            IndicatorHolder property = properties[26];
            // Publishes the raw tri-state value, so all three states stay visible to semantics
            // consumers.
            semantics.set(key, value);
        }
        {
            IndicatorHolder[] properties = SemanticsKt.PROPERTIES;
            SemanticsPropertyKey key = SemanticsActions.VALUE_KIND;
            IndicatorHolder property = properties[9];
            // The value kind is fixed to TOGGLE, whatever the state.
            semantics.set(key, ValueKind.TOGGLE);
        }
        {
            // Only the On state gives a true toggle value.
            boolean on = state == ToggleState.On;
            // Because of this, Off and Indeterminate both map to AutofillValue.forToggle(false).
            ValueState value = new ValueState(AutofillValue.forToggle(on));

            IndicatorHolder[] properties = SemanticsKt.PROPERTIES;
            SemanticsPropertyKey key = SemanticsActions.VALUE_STATE;
            IndicatorHolder property = properties[10];
            semantics.set(key, value);

            // The fill action is built around this same semantics scope and stored under
            // FILL_ACTION with a null first entry argument.
            BadgeContent fillAction = new BadgeContent(semantics, 1);
            semantics.set(
                    SemanticsProperties.FILL_ACTION,
                    new SemanticsEntry(null, fillAction)
            );
        }
    }
}
