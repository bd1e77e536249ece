/*
 * Composable lambda that draws ClickableCard for kind 0 and ActionBarButton for any other kind,
 * with the same modifier and callback.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    /**
     * Fixed at construction; only 0 selects ClickableCard.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier valueRange;
    public final Function0 viewModel;
    public final int viewState;

    public DualModeLambda(androidx.compose.ui.Modifier valueRange, Function0 viewModel, int viewState, int kind) {
        this.kind = kind;
        this.valueRange = valueRange;
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // Both branches set the lowest bit of viewState before updateChangedFlags.
                // Example: viewState 6 becomes 7.
                UsageComposablesKt.ClickableCard(this.valueRange, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1));
                break;
            }
            default: {
                BillingScreensKt.ActionBarButton(this.valueRange, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
