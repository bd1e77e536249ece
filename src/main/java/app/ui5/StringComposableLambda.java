package app.ui5;

import app.sim.ui.SwitchSimUiHelpers;

public final class StringComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String string;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int n is ignored. kind 0 picks UsageLabel, and any other kind picks CountryNameHeader.
     */
    public StringComposableLambda(String string, androidx.compose.ui.Modifier modifier, int n, int kind) {
        this.kind = kind;
        this.string = string;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // The two kinds pass different fixed values, 1 and 49, and never the received
                // flags.
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UsageComposablesKt.UsageLabel(this.string, this.modifier, composer, n);
                break;
            }
            default: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SwitchSimUiHelpers.CountryNameHeader(this.string, this.modifier, composer, n);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
