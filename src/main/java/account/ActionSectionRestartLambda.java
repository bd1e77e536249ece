package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.ActionButton (kind 0) and OutstandingPaymentBanner (kind 1). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActionSectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Loaded state;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ActionSectionRestartLambda(Loaded state, Function0 onClick, int changed, int kind) {
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ComposeHelpers.ActionButton(this.state, this.onClick, composer, flags);
        } else {
            ComposeHelpers.OutstandingPaymentBanner(this.state, this.onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
