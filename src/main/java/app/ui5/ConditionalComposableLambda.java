package app.ui5;

import app.dialogs.ConfirmDialogContent;
import app.strings.DialogStrings;
import app.theme.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The constructor decides kind: three arguments give 0, and the form with an extra, ignored int
 * gives 1.
 */
public final class ConditionalComposableLambda implements Function2 {
    public final int kind;
    public final DialogStrings dialogStrings;
    public final Function0 action;
    public final Function0 action2;

    public ConditionalComposableLambda(DialogStrings dialogStrings, Function0 action, Function0 action2) {
        this.kind = 0;
        this.dialogStrings = dialogStrings;
        this.action = action;
        this.action2 = action2;
    }

    public ConditionalComposableLambda(DialogStrings dialogStrings, Function0 action, Function0 action2, int n) {
        this.kind = 1;
        this.dialogStrings = dialogStrings;
        this.action = action;
        this.action2 = action2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                // shouldRun is false only when the low two bits equal 2. For example, flags 2 or 6
                // give false, and 0, 1 or 3 give true.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    AppTheme.ThemedContent(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1829866751, true,
                            new ConfirmDialogContent(this.dialogStrings, this.action, this.action2, 3), composer, 54),
                            composer, 48);
                } else {
                    // When shouldExecute returns false, no content is emitted and the group is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                // Kind 1 always renders ConfirmDialog and passes the fixed value 385 rather than
                // the received flags.
                int n = RecomposeScopeImplKt.updateChangedFlags(385);
                UsageComposablesKt.ConfirmDialog(this.dialogStrings, this.action, this.action2, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
