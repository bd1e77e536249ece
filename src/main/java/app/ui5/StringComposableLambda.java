/*
 * Calls one of two composables with a stored string and Modifier. Kind 0 calls
 * UsageComposablesKt.UsageLabel with updateChangedFlags(1), and any other kind calls
 * SwitchSimUiHelpers.CountryNameHeader with updateChangedFlags(49). Kind comes from the
 * constructor's fourth argument, and the flags are fixed per branch rather than derived from the
 * Integer passed to invoke.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.sim.ui.SwitchSimUiHelpers;

public final class StringComposableLambda implements Function2 {
    public final int kind;
    public final String string;
    public final Modifier modifier;

    public StringComposableLambda(String string, Modifier modifier, int n, int kind) {
        this.kind = kind;
        this.string = string;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageComposablesKt.UsageLabel(this.string, this.modifier, composer, n);
                break;
            }
            default: {
                // The two branches use different constant flag values, so moving a callee between
                // branches also changes the flags it receives.
                int n = RecomposeScopeImplKt.updateChangedFlags(49);
                SwitchSimUiHelpers.CountryNameHeader(this.string, this.modifier, composer, n);
            }
        }
        return Unit.INSTANCE;
    }
}
