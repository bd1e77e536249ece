/*
 * Calls BillingScreensKt.SelectableList with a stored string, a List and a one-argument callback,
 * in one of two modes. Kind 0, from the three-argument constructor, tests the incoming flags with
 * Composer.shouldExecute and either draws with flags 0 or calls skipToGroupEnd. Kind 1, from the
 * four-argument constructor, always draws and passes updateChangedFlags(1) as flags.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TextComposableLambda implements Function2 {
    public final int kind;
    public final String string;
    public final List list;
    public final Function1 oneArgFunction;

    /**
     * The argument order differs from the kind 0 constructor: the callback comes before the string
     * and the list.
     */
    public TextComposableLambda(int n, Function1 oneArgFunction, String string, List list) {
        this.kind = 1;
        this.string = string;
        this.list = list;
        this.oneArgFunction = oneArgFunction;
    }

    public TextComposableLambda(String string, List list, Function1 oneArgFunction) {
        this.kind = 0;
        this.string = string;
        this.list = list;
        this.oneArgFunction = oneArgFunction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                // Example: flags 2 gives shouldRun false and flags 3 gives true. shouldExecute
                // combines this with skipBit to decide whether SelectableList runs.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    BillingScreensKt.SelectableList(this.string, this.list, this.oneArgFunction, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                // Setting only bit 0 here forces the callee to recompose whatever the caller
                // passed.
                BillingScreensKt.SelectableList(this.string, this.list, this.oneArgFunction, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
