package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

/**
 * Adapter for FormComponents.TextInput; p0 must be a g1.n, and p1 is never read.
 */
public final class ListContent implements Function2 {
    public final TextFieldValue state;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final VisualTransformation trailing;
    public final MutableInteractionSource style;
    public final KeyboardOptions textStyle;
    public final KeyboardActions labelStyle;
    public final Function1 onClick;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    public final int extra;


    public ListContent(TextFieldValue state, Modifier modifier, String title, String subtitle, String caption, VisualTransformation trailing, MutableInteractionSource style,
                       KeyboardOptions textStyle, KeyboardActions labelStyle, Function1 onClick, boolean enabled,
                       int flags, int mask, int extra) {
        this.state = state;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.trailing = trailing;
        this.style = style;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
        this.extra = extra;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // flags gets its lowest bit set before g1.t_2.x, so 8 becomes 9. mask is wrapped as is,
        // and extra is passed raw.
        FormComponents.TextInput(this.state, this.modifier, this.title, this.subtitle, this.caption, this.trailing, this.style,
                this.textStyle, this.labelStyle, this.onClick, this.enabled, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask), this.extra);
        return Unit.INSTANCE;
    }
}
