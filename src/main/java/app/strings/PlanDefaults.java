package app.strings;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import styles.AccountLink;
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
        = new TextLinkStyles(new SpanStyle(AppColors.muted, 0L, AccountLink.PRIMARY, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65530),
                null, null, null);
        emptyPlan = new SpanStyle(0L, 0L, AccountLink.PRIMARY, null, null, null, null, 0L, null, null, null, 0L, null, null,
                65531);
        emptyAddon = new SpanStyle(0L, FontUtils.packInt(16), AccountLink.SECONDARY, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65529);
    }
}
