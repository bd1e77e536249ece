/*
 * Wraps ComposeHelpers.ProgressSection as a two-argument function so the runtime can call it again
 * with a composer. The constructor saves the loaded state, four actions and flags. Each call
 * passes them through.
 */
package account;

import app.payg.ComposeHelpers;
import common.UnitValue;
import functions.Action;
import functions.TwoArgFunction;
import runtime.ComposableLambdaFactory;
import runtime.ComposeContext;

public final class DashboardHeaderLambda extends java.lang.Object implements TwoArgFunction {
    public final int kind;
    public final LoadedState header;
    public final Action action1;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final int flags;

    /**
     * Parameter order differs from field order: the sixth argument becomes flags and the seventh
     * becomes kind.
     */
    public DashboardHeaderLambda(LoadedState loadedState, Action s, Action s2, Action s3, Action s4, int i, int i2) {
        this.kind = i2;
        this.header = loadedState;
        this.action1 = s;
        this.action2 = s2;
        this.action3 = s3;
        this.action4 = s4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same call, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the saved flags is forced on before updateChangedFlags. For example,
                // flags 4 becomes 5 and flags 5 stays 5.
                int i = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                ComposeHelpers.ProgressSection(this.header, this.action1, this.action2, this.action3, this.action4,
                        composer, i);
                break;
            }
            default: {
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                ComposeHelpers.ProgressSection(this.header, this.action1, this.action2, this.action3, this.action4,
                        composer2, i2);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
