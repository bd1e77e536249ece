/*
 * Re-runs one of four composables with arguments captured when the object was built. It acts as a
 * two-argument function that receives a Composer and an Integer. Each constructor fixes `mode` and
 * spreads its arguments over the untyped slots `first` to `fourth`, plus `action`, `changed` and
 * `defaults`. invoke switches on `mode` and casts each slot back to the type that constructor
 * stored, so a constructor and its case must change together or a cast fails with
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package app.ui5;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 calls TitledSection, 1 SurfaceCard, 2 ThumbprintPanel, and any
     * other value OptionalDetailRow. It is set by the constructor and fixed afterwards.
     */
    public final int mode;
    /**
     * Untyped slot whose runtime type depends on mode: a String in modes 0 and 3, CardColors in
     * mode 1 and a Function0 in mode 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 action;
    /**
     * Caller's changed flags, forwarded with bit 0 set. The defaults mask below is forwarded
     * unchanged as the last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Mode 3 constructor. The four strings fill the slots in order and reach OptionalDetailRow in
     * the same order.
     */
    public ArgsLambda(String str, String str2, String str3, String str4, Function0 action, int i, int i2) {
        this.mode = 3;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.second;
                String str = (String) this.first;
                Function2 function2 = (Function2) this.third;
                Function2 function22 = (Function2) this.fourth;
                // The Integer argument is cast and dereferenced on the next line only, so a null
                // or non-Integer value throws before the composable is called. Its value is not
                // otherwise read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 of changed before updateChangedFlags follows the pattern Compose
                // uses when restarting a composable; for changed 6 the value passed in is 7.
                int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsageComposablesKt.TitledSection(modifier, str, function2, function22, this.action, composer, x, this.defaults);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.second;
                CardColors colors = (CardColors) this.first;
                BorderStroke indication = (BorderStroke) this.third;
                Function3 content = (Function3) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BillingScreensKt.SurfaceCard(modifier, colors, indication, this.action, content, composer, x, this.defaults);
                break;
            }
            case 2: {
                ScreenStyle screenStyle = (ScreenStyle) this.second;
                Function0 action2 = (Function0) this.first;
                Function0 action3 = (Function0) this.fourth;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // action goes second and the Function0 from first goes third, matching the order
                // in which the mode-2 constructor received them.
                BillingScreensKt.ThumbprintPanel(screenStyle, this.action, action2, action3, content, composer, x, this.defaults);
                break;
            }
            default: {
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                String str5 = (String) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BillingScreensKt.OptionalDetailRow(str2, str3, str4, str5, this.action, composer, x, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 2 constructor. The screen style goes into second and the content lambda into third, so
     * slot order differs from parameter order.
     */
    public ArgsLambda(ScreenStyle screenStyle, Function0 action, Function0 action2, Function0 action3, Function2 content, int i, int i2) {
        this.mode = 2;
        this.second = screenStyle;
        this.action = action;
        this.first = action2;
        this.fourth = action3;
        this.third = content;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 1 constructor. colors land in first and modifier in second, while invoke passes
     * modifier first to SurfaceCard.
     */
    public ArgsLambda(Modifier modifier, CardColors colors, BorderStroke indication, Function0 action, Function3 content, int i, int i2) {
        this.mode = 1;
        this.second = modifier;
        this.first = colors;
        this.third = indication;
        this.action = action;
        this.fourth = content;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 0 constructor. Each argument keeps its position when invoke rebuilds the TitledSection
     * call.
     */
    public ArgsLambda(Modifier modifier, String str, Function2 function2, Function2 function22, Function0 action, int i, int i2) {
        this.mode = 0;
        this.second = modifier;
        this.first = str;
        this.third = function2;
        this.fourth = function22;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }
}
