/*
 * Stores dialog strings and two ex.a_2 callbacks, and when invoked with a composer and changed
 * flags, draws a confirm dialog in one of two ways. Kind 0, from the three-argument constructor,
 * is guarded by composerImpl.P and wraps a ConfirmDialogContent in AppTheme.ThemedContent. Kind 1,
 * from the four-argument constructor, calls UsageComposablesKt.ConfirmDialog directly.
 */
package app.ui5;

import app.dialogs.ConfirmDialogContent;
import app.strings.DialogStrings;
import app.theme.AppTheme;

public final class ConditionalComposableLambda implements ex.n {
    public final int kind;
    public final DialogStrings dialogStrings;
    public final ex.a_2 action;
    public final ex.a_2 action2;

    public ConditionalComposableLambda(DialogStrings dialogStrings, ex.a_2 action, ex.a_2 action2) {
        this.kind = 0;
        this.dialogStrings = dialogStrings;
        this.action = action;
        this.action2 = action2;
    }

    public ConditionalComposableLambda(DialogStrings dialogStrings, ex.a_2 action, ex.a_2 action2, int n) {
        this.kind = 1;
        this.dialogStrings = dialogStrings;
        this.action = action;
        this.action2 = action2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                // shouldRun is false only when the low two bits are exactly 2: for example, 2 or 6
                // give false, while 0, 1 or 3 give true. Both values go to composerImpl.P, and
                // when it returns false, composerImpl.S is called instead of drawing.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    // The dialog body is a ConfirmDialogContent built with 3 as its last argument
                    // and passed through q1.h_2.d before it becomes ThemedContent's content
                    // argument.
                    AppTheme.ThemedContent(false, q1.h_2.d(1829866751,
                            new ConfirmDialogContent(this.dialogStrings, this.action, this.action2, 3), composer),
                            composer, 48);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            default: {
                changed.intValue();
                // Kind 1 passes the result of g1.t_2.x(385) as ConfirmDialog's flag argument
                // rather than a value derived from the incoming changed value.
                int n = g1.t_2.x(385);
                UsageComposablesKt.ConfirmDialog(this.dialogStrings, this.action, this.action2, composer, n);
                return qw.b0_2.a;
            }
        }
    }
}
