/*
 * Composable icon for a subscription row, drawn only after the composer's skip check. Variant 0
 * draws a radio icon whose drawable, tint and content description all follow isSelected; any other
 * variant draws an edit icon described as edit, tinted primary when selected and border otherwise.
 * The labels object is only null-checked, since each description is a literal.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import app.helpers.ComposeUtils;

import androidx.compose.runtime.Composer;
import app.compose.JavaInterop;

import app.strings.ViewSubscriptionStrings;

import app.theme.AppColors;

import com.weltavik.R;

public final class IconContent implements Function2 {
    public final int variant;
    public final boolean isSelected;
    public final ViewSubscriptionStrings labels;

    public IconContent(boolean isSelected, ViewSubscriptionStrings viewSubscriptionStrings, int i) {
        this.variant = i;
        this.isSelected = isSelected;
        this.labels = viewSubscriptionStrings;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Only a low-bit value of 2 means the inputs are unchanged; for example changed 2
                // gives false and may skip, while changed 0 gives true.
                boolean changedParams = (intValue & 3) != 2;
                if (composer.shouldExecute(changedParams, intValue & 1)) {
                    boolean selected = this.isSelected;
                    // Selection picks both drawable and tint: selected uses the filled selected
                    // radio with primary tint, unselected uses the unselected radio with info
                    // tint.
                    Painter painter = ComposeUtils.loadVectorPainter(selected ? R.drawable.ic_radio_selected_full : R.drawable.ic_radio_unselected_full, composer, 0);
                    long tint = selected ? AppColors.getPrimary() : AppColors.getInfo();
                    ViewSubscriptionStrings labels = this.labels;
                    String str;
                    if (selected) {
                        labels.getClass();
                        str = "selected";
                    } else {
                        labels.getClass();
                        str = "unselected";
                    }
                    // The description follows the selection state, so it changes together with the
                    // drawable.
                    JavaInterop.Icon(painter, str, null, tint, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean changedParams2 = (intValue & 3) != 2;
                if (composer.shouldExecute(changedParams2, intValue & 1)) {
                    Painter editPainter = ComposeUtils.loadVectorPainter(R.drawable.ic_edit, composer, 6);
                    // The edit drawable stays the same; only its tint tracks isSelected.
                    long editTint = this.isSelected ? AppColors.getPrimary() : AppColors.getBorder();
                    this.labels.getClass();
                    JavaInterop.Icon(editPainter, "edit", null, editTint, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
