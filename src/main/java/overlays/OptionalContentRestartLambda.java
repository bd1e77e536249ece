package overlays;

import popup.PopupState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.OptionalContent (its caller passes kind 13). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OptionalContentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final PopupState actionCard;
    public final Function0 onAction;
    public final Function0 onComplete;
    public final Function1 onOptionSelected;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public OptionalContentRestartLambda(PopupState actionCard, Function0 onAction, Function0 onComplete, Function1 onOptionSelected, Function0 onDismiss, int changed, int kind) {
        this.actionCard = actionCard;
        this.onAction = onAction;
        this.onComplete = onComplete;
        this.onOptionSelected = onOptionSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.OptionalContent(this.actionCard, this.onAction, this.onComplete, this.onOptionSelected,
                this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
