/*
 * Adapts renderErrorPane to the Function2 shape: it takes a Composer and a boxed Integer of
 * changed bits and returns Unit, so the call can be passed around as composable content. The
 * stored onClick and content go to the pane unchanged. The three-argument constructor fixes mode 0
 * and the two-argument one fixes mode 1.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both modes render renderErrorPane. Mode 0 always passes updateChangedFlags(1). Mode 1 first checks the
 * changed bits and passes 0.
 */
public final class ActionContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final Function2 content;

    public ActionContent(Function0 onClick, Function2 content, int i) {
        this.mode = 0;
        this.onClick = onClick;
        this.content = content;
    }

    public ActionContent(Function0 onClick, Function2 content) {
        this.mode = 1;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) source;
                ((Integer) environment).intValue();
                // Mode 0 unboxes the incoming Integer and then drops it, so the flags the pane
                // receives are the same no matter what the caller passed.
                int x = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorViewsKt.renderErrorPane(onClick, content, composer, x);
                break;
            default:
                Composer paneComposer = (Composer) source;
                // Only bits 0–1 of this value matter to the check below. For example, 2 or 6 make
                // its first argument false, while 0, 1 or 3 make it true.
                int intValue2 = ((Integer) environment).intValue();
                Composer composerImpl = paneComposer;
                // When this check on bit 0 and bits 0–1 fails, only skipToGroupEnd runs and the pane is not
                // rendered.
                if (!composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ErrorViewsKt.renderErrorPane(onClick, content, paneComposer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
