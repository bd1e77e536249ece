/*
 * Repeats a LabeledCheckbox call with the stored title, enabled, onClick and changed bits. Mode 0
 * calls the BillingScreensKt version, and any other mode calls the ConsentScreens version with
 * identical arguments.
 */
package app.ui5;

import app.consent7.ConsentScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TitledActionContent implements Function2 {
    public final int mode;
    public final String title;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changed;

    public TitledActionContent(String title, boolean enabled, Function1 onClick, int changed, int i) {
        this.mode = i;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        int mode = this.mode;
        Composer composer = (Composer) source;
        ((Integer) environment).intValue();
        switch (mode) {
            case 0:
                // Both branches derive their flags the same way: changed with bit 0 set, so 6
                // becomes 7, passed through updateChangedFlags. The caller's Integer is ignored.
                int x = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BillingScreensKt.LabeledCheckbox(title, enabled, onClick, composer, x);
                break;
            default:
                int x2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConsentScreens.LabeledCheckbox(title, enabled, onClick, composer, x2);
                break;
        }
        return Unit.INSTANCE;
    }
}
