/*
 * Builds three shared text styles once, when the class is first initialised, and exposes them as
 * constants.
 */
package app.strings;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.AppColors;

// Shared text styles.
public abstract class PlanDefaults {
    public static final TextLinkStyles planTemplate;
    public static final SpanStyle emptyPlan;
    public static final SpanStyle emptyAddon;

    static {
        // Only the default link style is set, muted and semi-bold. The focused, hovered and
        // pressed slots are null, so those states add no override.
        planTemplate
        = new TextLinkStyles(SpanStyles.spanStyle(AppColors.getMuted(), null, FontWeight.Companion.getSemiBold()),
                null, null, null);
        emptyPlan = SpanStyles.spanStyle(null, null, FontWeight.Companion.getSemiBold());
        emptyAddon = SpanStyles.spanStyle(null, 16, FontWeight.Companion.getNormal());
    }
}
