/*
 * Turns a composable call into a two-argument Kotlin function. The constructor saves a state and
 * thirteen callbacks. Each invoke with a composer and a flags Integer passes them, in the same
 * order, to ComposeHelpers.MainScreen. Nothing is computed here besides the change flags.
 */
package account;

import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DashboardContentLambda extends java.lang.Object implements Function2 {
    public final ReferralBaseState state;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final Function1 function1;
    public final Function1 function2;
    public final Function0 action10;
    public final Function0 action11;

    /**
     * Callback order here must match MainScreen's parameter order, because invoke passes the
     * fields by position.
     */
    public DashboardContentLambda(ReferralBaseState state, Function0 action1, Function0 action2, Function0 action3,
            Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9,
            Function1 function1, Function1 function2, Function0 action10, Function0 action11, int i) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.function1 = function1;
        this.function2 = function2;
        this.action10 = action10;
        this.action11 = action11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or the getClass
        // call throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's Integer is only null-checked. MainScreen always gets the flags from
        // updateChangedFlags(1), never the incoming value.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers.MainScreen(this.state, this.action1, this.action2, this.action3, this.action4, this.action5,
                this.action6, this.action7, this.action8, this.action9, this.function1, this.function2, this.action10,
                this.action11, composer, i);
        // Unit is returned to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
