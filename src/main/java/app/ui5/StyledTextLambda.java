/*
 * Composable lambda that redraws tileButton from eleven captured values.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final androidx.compose.foundation.layout.PaddingValues Image;
    public final int changed;
    public final Function0 get;
    public final Function2 newDevice;
    public final ItemType onCreate;
    public final float onResume;
    public final androidx.compose.ui.Modifier viewState;
    public final float viewStates;
    public final long firstValue;
    public final long secondValue;
    public final int to;

    /**
     * Field names match parameter names; tileButton receives them in constructor order, with image
     * read from the Image field.
     */
    public StyledTextLambda(androidx.compose.ui.Modifier viewState, ItemType onCreate, float onResume, float viewStates, long firstValue, long secondValue, androidx.compose.foundation.layout.PaddingValues image, Function0 get, Function2 newDevice, int changed, int to) {
        this.viewState = viewState;
        this.onCreate = onCreate;
        this.onResume = onResume;
        this.viewStates = viewStates;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.Image = image;
        this.get = get;
        this.newDevice = newDevice;
        this.changed = changed;
        this.to = to;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed gets its lowest bit set before updateChangedFlags, and to goes last unchanged.
        // Example: changed 8 becomes 9.
        BillingScreensKt.tileButton(this.viewState, this.onCreate, this.onResume, this.viewStates, this.firstValue, this.secondValue, this.Image, this.get, this.newDevice, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.to);
        return Unit.INSTANCE;
    }
}
