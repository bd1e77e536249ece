package lists;

import account.Loaded;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.ItemList (its caller passes kind 19). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ItemListRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Loaded state;
    public final Function1 onItemClick;
    public final int changed;
    public final int kind;

    public ItemListRestartLambda(Loaded state, Function1 onItemClick, int changed, int kind) {
        this.state = state;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ItemList(this.state, this.onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
