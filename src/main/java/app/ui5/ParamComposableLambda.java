/*
 * Packs the arguments of one of four composables into shared fields so that one Function2 can
 * replay the call. Kind 0 calls UsageStat, kind 1 calls PlanOption, kind 2 calls
 * showTitleWithSubtitle, and kind 3 or any other value calls showLoginField. Each constructor
 * places its arguments in object, list and action in a different arrangement, and invoke casts
 * them back by kind, so a constructor and its case must change together. Every case sets bit 0 of
 * the stored changed value before updateChangedFlags and passes defaults through as given.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.login.LoginScreenKt;
import plans2.AvailablePlan;

public final class ParamComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds the Painter for kind 0, the AvailablePlan for kind 1, the AnnotatedString for kind 2
     * and the Function0 callback for kind 3.
     */
    public final Object object;
    /**
     * Holds a String for kinds 0, 2 and 3, but the Modifier for kind 1.
     */
    public final Object list;
    /**
     * Holds the second String for kinds 0 and 3, and the Function0 callback for kinds 1 and 2.
     */
    public final Object action;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ParamComposableLambda(AvailablePlan availablePlan, boolean flag, Modifier modifier, Function0 action, int changed, int defaults) {
        this.kind = 1;
        this.object = availablePlan;
        this.flag = flag;
        this.list = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(Painter painter, String string, String string2, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.object = painter;
        this.list = string;
        this.action = string2;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(String string, AnnotatedString text, boolean flag, Function0 action, int changed, int defaults) {
        this.kind = 2;
        this.list = string;
        this.object = text;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(String string, String string2, boolean flag, Function0 action, int changed, int defaults) {
        this.kind = 3;
        this.list = string;
        this.action = string2;
        this.flag = flag;
        this.object = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // Example: changed 4 becomes 5 before updateChangedFlags; a value that already has
                // bit 0 set stays the same after the OR.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsageComposablesKt.UsageStat((Painter) this.object, (String) this.list, (String) this.action, this.flag, composer, n, this.defaults);
                break;
            }
            case 1: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsageComposablesKt.PlanOption((AvailablePlan) this.object, this.flag, (Modifier) this.list, (Function0) this.action, composer, n, this.defaults);
                break;
            }
            case 2: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BillingScreensKt.showTitleWithSubtitle((String) this.list, (AnnotatedString) this.object, this.flag, (Function0) this.action, composer, n, this.defaults);
                break;
            }
            default: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 3 keeps its callback in object and its second String in action, the reverse
                // of case 2, so the casts here must follow the constructor that set kind to 3.
                LoginScreenKt.showLoginField((String) this.list, (String) this.action, this.flag, (Function0) this.object, composer, n, this.defaults);
            }
        }
        return Unit.INSTANCE;
    }
}
