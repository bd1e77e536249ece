/*
 * Calls BillingScreensKt.LabeledFieldWithHelp with a stored string, AnnotatedString and flag, in
 * one of two modes chosen by constructor. Kind 0 checks the incoming changed flags through
 * Composer.shouldExecute, then either draws with flags 0 or calls skipToGroupEnd. Kind 1, from the
 * four-argument constructor, always draws and passes updateChangedFlags(1) as flags.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldComposableLambda implements Function2 {
    public final int kind;
    public final String string;
    public final AnnotatedString text;
    public final boolean flag;

    public FieldComposableLambda(String string, AnnotatedString text, boolean flag) {
        this.kind = 0;
        this.string = string;
        this.text = text;
        this.flag = flag;
    }

    public FieldComposableLambda(String string, AnnotatedString text, boolean flag, int n) {
        this.kind = 1;
        this.string = string;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                // shouldRun is false only when the low two bits equal 2. For example, flags 6
                // (binary 110) gives 2 and false, while flags 5 gives 1 and true. shouldExecute
                // decides from this together with skipBit.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    BillingScreensKt.LabeledFieldWithHelp(this.string, this.text, this.flag, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                // The constant 1 sets the lowest changed bit, which Compose treats as a forced
                // recomposition, so this form never uses the caller's flags.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                BillingScreensKt.LabeledFieldWithHelp(this.string, this.text, this.flag, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
