/*
 * Recomposition lambda that redraws an item from a stored label, hint, enabled flag and click
 * callback. kind 0 calls PlanScreensKt.showExpandableSection, and every other kind calls
 * ConsentScreens.ChoiceButton. Both branches forward the same four values plus the composer and
 * the adjusted change flags, then return Unit.
 */
package app.allowance;

import app.consent7.ConsentScreens;

import app.ui.plan.PlanScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentRenderer implements Function2 {

    /**
     * Change flags captured when the lambda was built; the same value is reused on every
     * invocation.
     */
    public final int $changed;
    public final Function0 onClick;

    public final int kind;
    public final boolean enabled;
    public final String label;
    public final String hint;

    public ContentRenderer(String label, String hint, boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 is special: negative and larger kinds both render ChoiceButton.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    // updateChangedFlags receives $changed with bit 0 set. For example, 4 becomes
                    // 5 and 5 stays 5 before the update.
                    int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    PlanScreensKt.showExpandableSection(this.label, this.hint, this.enabled, this.onClick, composer, changedInstance);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ConsentScreens.ChoiceButton(this.label, this.hint, this.enabled, this.onClick, composer, changedInstance);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

}
