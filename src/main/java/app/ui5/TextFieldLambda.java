/*
 * Composable lambda that redraws checkboxRow with a modifier, title, subtitle, long, two flags and
 * a callback.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final kotlin.jvm.functions.Function1 newDevice;
    public final boolean onCreate;
    public final long onResume;
    public final boolean to;
    public final androidx.compose.ui.Modifier value;
    public final int viewState;
    public final int viewStates;
    public final String title;
    public final String subtitle;

    /**
     * Field names differ from what they hold: value is the modifier, onResume the long, onCreate
     * and to the flags, newDevice the callback.
     */
    public TextFieldLambda(androidx.compose.ui.Modifier value, String title, String subtitle, long onResume, boolean onCreate, boolean to, kotlin.jvm.functions.Function1 newDevice, int viewState, int viewStates) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.onResume = onResume;
        this.onCreate = onCreate;
        this.to = to;
        this.newDevice = newDevice;
        this.viewState = viewState;
        this.viewStates = viewStates;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // viewState gets its lowest bit set before updateChangedFlags, and viewStates goes last
        // unchanged. Example: viewState 2 becomes 3.
        BillingScreensKt.checkboxRow(this.value, this.title, this.subtitle, this.onResume, this.onCreate, this.to, this.newDevice, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1), this.viewStates);
        return Unit.INSTANCE;
    }
}
