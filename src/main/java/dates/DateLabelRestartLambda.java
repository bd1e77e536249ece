package dates;

import java.util.Date;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.DateLabel (its caller passes kind 10). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DateLabelRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Date date;
    public final Function0 selectDate;
    public final Function0 onReset;
    public final int changed;
    public final int kind;

    public DateLabelRestartLambda(Date date, Function0 selectDate, Function0 onReset, int changed, int kind) {
        this.date = date;
        this.selectDate = selectDate;
        this.onReset = onReset;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.DateLabel(this.date, this.selectDate, this.onReset, composer, flags);
        return Unit.INSTANCE;
    }
}
