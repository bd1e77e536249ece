/*
 * Captures the arguments of a DetailText call: three strings, two booleans, an action, changed
 * flags and a defaults mask. It replays the call when invoked with a Composer and an Integer.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarLambda implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final boolean flag;
    public final boolean flag2;
    public final Function0 action;
    public final int changed;
    /**
     * Forwarded unchanged, unlike changed, which gets bit 0 set first.
     */
    public final int defaults;

    public TitleBarLambda(String str, String str2, String str3, boolean z, boolean z2, Function0 action, int i, int i2) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.flag2 = z2;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For changed 4 the value passed to updateChangedFlags is 5. The Integer argument is only
        // checked for null and type.
        int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BillingScreensKt.DetailText(this.first, this.second, this.third, this.flag, this.flag2, this.action, composer, x, this.defaults);
        return Unit.INSTANCE;
    }
}
