/*
 * Re-invokes either CaptionText with a string or showErrorWithRetry with a retry action. It keeps
 * the modifier, changed flags and defaults mask captured by whichever constructor ran. The shared
 * content field holds the String or the Function0, and mode tells invoke which cast to apply.
 */
package app.ui5;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Holds a String in mode 0 and a Function0 in mode 1; a value of the wrong type makes the cast
     * in invoke throw ClassCastException.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(String str, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.mode = 0;
        this.content = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = action;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String str = (String) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest changed bit is set before updateChangedFlags, so changed 0 becomes 1
                // and 4 becomes 5.
                int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsageComposablesKt.CaptionText(str, this.modifier, composer, x, this.defaults);
                break;
            }
            // Any mode other than 0 lands here. The two constructors are the only places mode is
            // set, to 0 or 1.
            default: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int x = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BillingScreensKt.showErrorWithRetry(this.modifier, action, composer, x, this.defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
