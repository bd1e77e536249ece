package account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.MessageHost (kind 0) and ContentForState (kind 1): the call again with the caller's flags. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Loaded state;
    public final int changed;
    public final int kind;

    public SectionRestartLambda(Loaded state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ComposeHelpers.MessageHost(this.state, composer, flags);
        } else {
            ComposeHelpers.ContentForState(this.state, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
