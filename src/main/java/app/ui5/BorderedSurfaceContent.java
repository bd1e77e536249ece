/*
 * Holds the arguments for one call to ErrorViewsKt.LabeledTintedButton and makes that call each
 * time invoke runs. The Composer comes from the first argument, and the changed value is derived
 * from the stored elevation field.
 */
package app.ui5;

/**
 * Adapter for ErrorViewsKt.LabeledTintedButton; p0 must be a Composer, and p1 is never read.
 */
public final class BorderedSurfaceContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.ButtonColors colors;
    public final androidx.compose.ui.graphics.Shape typography;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector border;
    public final boolean selected;
    /**
     * invoke never uses this as a size. It accepts any int, and its only effect is on the changed
     * argument.
     */
    public final int elevation;
    public final int flags;


    /**
     * Stores every argument as given, with no null checks or copies. The argument order matches
     * the order invoke passes them on, with the Composer inserted just before the changed value.
     */
    public BorderedSurfaceContent(androidx.compose.ui.Modifier modifier, androidx.compose.material3.ButtonColors colors, androidx.compose.ui.graphics.Shape typography, kotlin.jvm.functions.Function0 onClick, boolean enabled, String label,
                                  androidx.compose.ui.graphics.vector.ImageVector border, boolean selected, int elevation, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.border = border;
        this.selected = selected;
        this.elevation = elevation;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // The value ORed with 1 and wrapped by updateChangedFlags is the elevation field, so 2 becomes 3.
        // flags goes last, unchanged.
        ErrorViewsKt.LabeledTintedButton(this.modifier, this.colors, this.typography, this.onClick, this.enabled, this.label, this.border,
                this.selected, (androidx.compose.runtime.Composer) p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.elevation | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
