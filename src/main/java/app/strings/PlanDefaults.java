package app.strings;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.AppColors;
import app.sim.ui.FontUtils;

// Shared text styles.
public abstract class PlanDefaults {
    /**
     * Built once by the static initializer below when the class is first initialized. The class is
     * abstract and never instantiated, so only these fields are used.
     */
    public static final TextLinkStyles planTemplate;
    public static final SpanStyle emptyPlan;
    public static final SpanStyle emptyAddon;

    static {
        // The SpanStyle inside is coloured AppColors.muted, and the three trailing PlanPrice
        // arguments are null.
        planTemplate
        = new TextLinkStyles(SpanStyles.colorWeightSpan(AppColors.getMuted(), FontWeight.Companion.getBold()),
                null, null, null);
        emptyPlan = SpanStyles.weightSpan(FontWeight.Companion.getBold());
        emptyAddon = SpanStyles.sizeWeightSpan(FontUtils.packInt(16), FontWeight.Companion.getSemiBold());
    }
}
