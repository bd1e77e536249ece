/*
 * Composable lambda that redraws UsageItem with the captured item, two flags and change masks.
 */
package app.ui5;

import accordion.AccordionListItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final boolean By;
    public final AccordionListItem item;
    public final boolean value;
    public final int viewState;
    public final int viewStates;

    /**
     * The constructor takes value before by, which is also the order in which UsageItem receives
     * them.
     */
    public ChipLambda(AccordionListItem item, boolean value, boolean by, int viewState, int viewStates) {
        this.item = item;
        this.value = value;
        this.By = by;
        this.viewState = viewState;
        this.viewStates = viewStates;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // viewState with its lowest bit set goes through updateChangedFlags; viewStates is passed
        // unchanged. Example: viewState 4 becomes 5.
        UsageComposablesKt.UsageItem(this.item, this.value, this.By, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1), this.viewStates);
        return Unit.INSTANCE;
    }
}
