package app.ui5;

import ex.Function2;
import g1.Composer;
import g1.ComposerImpl;
import qw.Unit;

/**
 * Both modes render renderErrorPane. Mode 0 always passes g1.t_2.x(1). Mode 1 first checks the
 * changed bits and passes 0.
 */
public final class ActionContent implements Function2 {
    public final int mode;
    public final ex.a_2 onClick;
    public final q1.c_2 content;

    /**
     * This constructor always sets mode 0, whatever i is.
     */
    public ActionContent(ex.a_2 onClick, q1.c_2 content, int i) {
        this.mode = 0;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * The constructor without i sets mode 1.
     */
    public ActionContent(ex.a_2 onClick, q1.c_2 content) {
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
                int x = g1.t_2.x(1);
                ErrorViewsKt.renderErrorPane(onClick, content, composer, x);
                break;
            default:
                Composer paneComposer = (Composer) source;
                int intValue2 = ((Integer) environment).intValue();
                ComposerImpl composerImpl = (ComposerImpl) paneComposer;
                // When this check on bit 0 and bits 0–1 fails, only S runs and the pane is not
                // rendered.
                if (!composerImpl.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composerImpl.S();
                } else {
                    ErrorViewsKt.renderErrorPane(onClick, content, paneComposer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
