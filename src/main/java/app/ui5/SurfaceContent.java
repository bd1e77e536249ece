package app.ui5;

/**
 * Adapter that calls ErrorViewsKt.LabeledButton with the stored values. p0 must be a Composer, and
 * p1 is never read.
 */
public final class SurfaceContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.ButtonColors colors;
    public final androidx.compose.ui.graphics.Shape typography;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final androidx.compose.ui.graphics.vector.ImageVector border;
    public final String label;
    public final long color;
    public final int contentIndex;
    public final int flags;


    public SurfaceContent(androidx.compose.ui.Modifier modifier, androidx.compose.material3.ButtonColors colors, androidx.compose.ui.graphics.Shape typography, boolean enabled, kotlin.jvm.functions.Function0 onClick, boolean selected,
                          androidx.compose.ui.graphics.vector.ImageVector border, String label, long color, int contentIndex, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.border = border;
        this.label = label;
        this.color = color;
        this.contentIndex = contentIndex;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // OR 1 sets the lowest bit of the value given to updateChangedFlags, so contentIndex 4 becomes 5 and
        // 5 stays 5. flags is passed unchanged.
        ErrorViewsKt.LabeledButton(this.modifier, this.colors, this.typography, this.enabled, this.onClick, this.selected, this.border,
                this.label, this.color, (androidx.compose.runtime.Composer) p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.contentIndex | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
