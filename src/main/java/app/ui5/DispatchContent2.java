/*
 * Routes one set of captured values (text, onClick, modifier and changed) to one of six
 * composables chosen by mode, in the shape of a Function2 that takes a Composer. Every target
 * receives the arguments in the same order: derived changed bits, onClick, Composer, text,
 * modifier. Because mode is fixed at construction, an instance always renders the same target.
 */
package app.ui5;

import app.sidesheet.SideSheetEdgeHelper;
import app.subscription3.AppScreens;
import ex.Function2;
import ex.a_2;
import g1.Composer;
import qw.Unit;
import w1.p_2;

// Forwards text, click action and modifier to the composable selected by mode.
public final class DispatchContent2 implements Function2 {
    public final int mode;
    public final String text;
    public final a_2 onClick;
    public final p_2 modifier;
    public final int changed;

    /**
     * This constructor always selects mode 4, so the values go to AppScreens.ActionButton.
     */
    public DispatchContent2(String text, a_2 onClick, p_2 modifier, int changed) {
        this.mode = 4;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Modifier comes first in this constructor. i selects the target, and any value outside 0–4
     * falls through to NeedMoreInfoCard.
     */
    public DispatchContent2(p_2 modifier, String text, a_2 onClick, int changed, int i) {
        this.mode = i;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        // The incoming Integer is unboxed and ignored. Each branch instead passes changed with bit
        // 0 set through g1.t_2.x, so changed 2 becomes 3.
        int mode = this.mode;
        Composer currentComposer = (Composer) composer;
        ((Integer) intArg).intValue();
        switch (mode) {
            case 0:
                UsageComposablesKt.LinkButton(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
            case 1:
                BillingScreensKt.ClickableLabel(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
            case 2:
                BillingScreensKt.BillingEmailRow(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
            case 3:
                BillingScreensKt.servicePinRow(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
            case 4:
                AppScreens.ActionButton(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
            default:
                SideSheetEdgeHelper.NeedMoreInfoCard(
                        g1.t_2.x(changed | 1), onClick, currentComposer, text, modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
