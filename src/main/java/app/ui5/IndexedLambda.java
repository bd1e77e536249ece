/*
 * Composable lambda that draws SectionSpacer for kind 0 and NewBadge for any other kind, from one
 * modifier.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier value;
    public final int viewState;
    public final int viewStates;

    public IndexedLambda(androidx.compose.ui.Modifier value, int viewState, int viewStates, int kind) {
        this.kind = kind;
        this.value = value;
        this.viewState = viewState;
        this.viewStates = viewStates;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // Both branches pass viewState with its lowest bit set through updateChangedFlags,
                // and viewStates unchanged. Example: viewState 0 becomes 1.
                UsageComposablesKt.SectionSpacer(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1), this.viewStates);
                break;
            }
            default: {
                UsageComposablesKt.NewBadge(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.viewState | 1), this.viewStates);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
