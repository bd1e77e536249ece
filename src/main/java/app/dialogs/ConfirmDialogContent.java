/*
 * Renders one of fifteen dialog or screen bodies, chosen by an integer case id fixed at
 * construction, each wired to the same pair of callbacks. Calling invoke with a Composer and a
 * Number of change flags runs the selected body. Most cases forward both callbacks to another
 * composable, while cases 3, 5, 7 and 11 lay out a title, body text and two buttons inline. In
 * those four bodies the first callback drives the LabeledButton and the second the
 * LabeledTintedButton, and invoke returns Unit.INSTANCE on every path.
 */
package app.dialogs;

import app.actions.ActionScreensKt;
import app.billing2.ComposeHelpers;
import app.choice.ChoiceScreensKt;
import app.confirm.ConfirmScreensKt;
import app.payg.actions.SubscriptionScreensKt;
import app.prompts.PromptScreensKt;
import app.screens.ComposeScreens;
import app.sim.ui.FontUtils;
import app.ui5.ErrorViewsKt;
import app.ui5.UsageComposablesKt;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import ex.Function0;
import ex.Function2;
import g0.d_2;
import g0.g2_2;
import g0.j_2;
import g0.v_2;
import g0.w_2;
import g1.Composer;
import g1.ComposerImpl;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;
import qw.Unit;
import v2.f_2;
import v2.g_2;
import w1.p_2;

/**
 * Implements Function2 so invoke receives the Composer as its first argument and a Number of
 * change flags as its second; an instance holds only the case id and two callbacks, all final.
 */
public final class ConfirmDialogContent implements Function2 {
    // Selects which of the shared composable bodies this instance runs.
    public final int caseId;
    /**
     * Passed to every body; in the inline layouts it is the click action of the LabeledButton.
     */
    public final Function0 onPrimary;
    /**
     * Passed to every body; in the inline layouts it is the click action of the
     * LabeledTintedButton, which is always placed last.
     */
    public final Function0 onDismiss;
    public ConfirmDialogContent(Function0 onPrimary, Function0 onDismiss, int flags, int caseId) {
        this.caseId = caseId;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object buildCard, Object changed) {
        Composer composer;
        // Each case value maps to one fixed body, and caseId never changes after construction, so
        // repeated calls on the same instance always take the same branch.
        switch (this.caseId) {
            case 0:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                // Delegating cases unbox the change flags but discard them, passing t_2.x(1) to
                // the target instead; cases 4, 6 and 10 pass t_2.x(49).
                ComposeScreens.DualActionScreen(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 1:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                ComposeHelpers.ActionPrompt(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 2:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                PromptScreensKt.PromptScreen(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 3:
                composer = (Composer) buildCard;
                // The inline cases keep the flags because the skip decision below depends on their
                // two lowest bits.
                int intValue = ((Number) changed).intValue();

                // P gets bit 0 of the flags and whether the two low bits differ from 2; flags 2
                // give P(0, false) and flags 3 give P(1, true). When P returns false,
                // skipToGroupEnd is called and no node or child is touched.
                if (((ComposerImpl) composer).P(intValue & 1, (intValue & 3) != 2)) {
                    w_2 measurePolicy = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                    // Long.hashCode folds the 64-bit T value into an int by XORing its high and
                    // low halves; the result is then boxed and passed to t_2.v with g_2.g.
                    int compositeKey = Long.hashCode(((ComposerImpl) composer).T);
                    r1_2 localMap = ((ComposerImpl) composer).m();
                    w1.n empty = w1.n.e;
                    p_2 materializedModifier = w1.a_2.c(composer, empty);
                    f_2 constructor = g_2.b;
                    ((ComposerImpl) composer).startReusableNode();
                    // On first composition inserting is true and a node is created from g_2.b;
                    // otherwise useNode reuses the existing one.
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // These five calls run in the same order in all four inline cases: measure
                    // policy, local map, composite key, the g_2.h call, then the modifier built
                    // from w1.n.e.
                    t_2.v(g_2.f, composer, measurePolicy);
                    t_2.v(g_2.e, composer, localMap);
                    t_2.v(g_2.g, composer, Integer.valueOf(compositeKey));
                    t_2.r(composer, g_2.h);
                    t_2.v(g_2.d, composer, materializedModifier);
                    t2_2 compositionLocal = f7_2.a;
                    // Only the title takes its style argument from the value consumed from f7_2.a,
                    // read as field d of e7_2; body lines pass null there and end with 262142
                    // instead of 131070.
                    t6_2.b("Are you sure?", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((e7_2) ((ComposerImpl) composer).consume(compositionLocal)).d, composer, 0, 0, 131070);
                    d_2.g(composer, g2_2.d(empty, 8));
                    t6_2.b("Your card details will be deleted, and any recurring purchases will stop.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    d_2.g(composer, g2_2.d(empty, 16));
                    // With a null first argument the button calls pass 0 as flags and end in 367
                    // and 215. Cases 5 and 11 pass g2_2.c(empty, 1f) first and use 6 with 366 and
                    // 214, so bit 0 is cleared in each.
                    ErrorViewsKt.LabeledButton(null, null, null, false, this.onPrimary, false, null, "Yes, delete saved card", 0, composer, 0, 367);
                    d_2.g(composer, g2_2.d(empty, 8));
                    // The tinted button always follows the primary action and carries onDismiss.
                    ErrorViewsKt.LabeledTintedButton(null, null, null, this.onDismiss, false, "Cancel", null, false, composer, 0, 215);
                    ((ComposerImpl) composer).q(true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 4:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                UsageComposablesKt.UsageActionDialog(this.onPrimary, this.onDismiss, composer, t_2.x(49));
                break;
            case 5:
                composer = (Composer) buildCard;
                int intValue2 = ((Number) changed).intValue();

                // Same layout as case 3 with different copy. The gap after the title passes 16
                // rather than 8, and both buttons receive a modifier from g2_2.c(empty2, 1f).
                if (((ComposerImpl) composer).P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    w_2 measurePolicy2 = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                    int compositeKey2 = Long.hashCode(((ComposerImpl) composer).T);
                    r1_2 localMap2 = ((ComposerImpl) composer).m();
                    w1.n empty2 = w1.n.e;
                    p_2 materializedModifier2 = w1.a_2.c(composer, empty2);
                    f_2 constructor2 = g_2.b;
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(constructor2);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    t_2.v(g_2.f, composer, measurePolicy2);
                    t_2.v(g_2.e, composer, localMap2);
                    t_2.v(g_2.g, composer, Integer.valueOf(compositeKey2));
                    t_2.r(composer, g_2.h);
                    t_2.v(g_2.d, composer, materializedModifier2);
                    t2_2 compositionLocal2 = f7_2.a;
                    t6_2.b("Confirm the switch off.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((e7_2) ((ComposerImpl) composer).consume(compositionLocal2)).d, composer, 0, 0, 131070);
                    d_2.g(composer, g2_2.d(empty2, 16));
                    t6_2.b("Turning off auto‑renew means your add‑on won’t renew next month.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    d_2.g(composer, g2_2.d(empty2, 16));
                    ErrorViewsKt.LabeledButton(g2_2.c(empty2, 1f), null, null, false, this.onPrimary, false, null, "Yes, continue", 0, composer, 6, 366);
                    d_2.g(composer, g2_2.d(empty2, 8));
                    ErrorViewsKt.LabeledTintedButton(g2_2.c(empty2, 1f), null, null, this.onDismiss, false, "No, take me back", null, false, composer, 6, 214);
                    ((ComposerImpl) composer).q(true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 6:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                UsageComposablesKt.UsageConfirmDialog(this.onPrimary, this.onDismiss, composer, t_2.x(49));
                break;
            case 7:
                composer = (Composer) buildCard;
                int intValue3 = ((Number) changed).intValue();

                // Matches case 3 argument for argument except for the body text and the primary
                // button label.
                if (((ComposerImpl) composer).P(intValue3 & 1, (intValue3 & 3) != 2)) {
                    w_2 measurePolicy3 = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                    int compositeKey3 = Long.hashCode(((ComposerImpl) composer).T);
                    r1_2 localMap3 = ((ComposerImpl) composer).m();
                    w1.n empty3 = w1.n.e;
                    p_2 materializedModifier3 = w1.a_2.c(composer, empty3);
                    f_2 constructor3 = g_2.b;
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(constructor3);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    t_2.v(g_2.f, composer, measurePolicy3);
                    t_2.v(g_2.e, composer, localMap3);
                    t_2.v(g_2.g, composer, Integer.valueOf(compositeKey3));
                    t_2.r(composer, g_2.h);
                    t_2.v(g_2.d, composer, materializedModifier3);
                    t2_2 compositionLocal3 = f7_2.a;
                    t6_2.b("Are you sure?", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((e7_2) ((ComposerImpl) composer).consume(compositionLocal3)).d, composer, 0, 0, 131070);
                    d_2.g(composer, g2_2.d(empty3, 8));
                    t6_2.b("By going back, any changes you’ve made will not take effect. Make sure you tap save to make any changes.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    d_2.g(composer, g2_2.d(empty3, 16));
                    ErrorViewsKt.LabeledButton(null, null, null, false, this.onPrimary, false, null, "Discard changes", 0, composer, 0, 367);
                    d_2.g(composer, g2_2.d(empty3, 8));
                    ErrorViewsKt.LabeledTintedButton(null, null, null, this.onDismiss, false, "Cancel", null, false, composer, 0, 215);
                    ((ComposerImpl) composer).q(true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 8:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                SubscriptionScreensKt.SubscriptionActionDialog(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 9:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                SubscriptionScreensKt.SubscriptionConfirmDialog(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 10:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                FontUtils.ActionDialog(this.onPrimary, this.onDismiss, composer, t_2.x(49));
                break;
            case 11:
                composer = (Composer) buildCard;
                int intValue4 = ((Number) changed).intValue();

                // The only inline case with three text lines. Every gap here passes 16 to g2_2.d,
                // including the one before the tinted button.
                if (((ComposerImpl) composer).P(intValue4 & 1, (intValue4 & 3) != 2)) {
                    w_2 measurePolicy4 = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                    int compositeKey4 = Long.hashCode(((ComposerImpl) composer).T);
                    r1_2 localMap4 = ((ComposerImpl) composer).m();
                    w1.n empty4 = w1.n.e;
                    p_2 materializedModifier4 = w1.a_2.c(composer, empty4);
                    f_2 constructor4 = g_2.b;
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(constructor4);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    t_2.v(g_2.f, composer, measurePolicy4);
                    t_2.v(g_2.e, composer, localMap4);
                    t_2.v(g_2.g, composer, Integer.valueOf(compositeKey4));
                    t_2.r(composer, g_2.h);
                    t_2.v(g_2.d, composer, materializedModifier4);
                    t2_2 compositionLocal4 = f7_2.a;
                    t6_2.b("Did you know?", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((e7_2) ((ComposerImpl) composer).consume(compositionLocal4)).d, composer, 0, 0, 131070);
                    d_2.g(composer, g2_2.d(empty4, 16));
                    // This middle line differs from the other body lines in three ways: k3.s_2.C
                    // in the fifth slot, flags 1572864, and last number 262078, which is 262142
                    // with bit 6 (value 64) cleared.
                    t6_2.b("You can get an eSIM emailed to you within minutes.", null, 0, 0, k3.s_2.C, 0, null, 0, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    d_2.g(composer, g2_2.d(empty4, 16));
                    t6_2.b("A new physical SIM card could take up to five days to arrive by post.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    d_2.g(composer, g2_2.d(empty4, 16));
                    ErrorViewsKt.LabeledButton(g2_2.c(empty4, 1f), null, null, false, this.onPrimary, false, null, "I want an eSIM", 0, composer, 6, 366);
                    d_2.g(composer, g2_2.d(empty4, 16));
                    ErrorViewsKt.LabeledTintedButton(g2_2.c(empty4, 1f), null, null, this.onDismiss, false, "I still want a physical SIM", null, false, composer, 6, 214);
                    ((ComposerImpl) composer).q(true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 12:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                ConfirmScreensKt.ConfirmScreen(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            case 13:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                ActionScreensKt.ActionScreen(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
            // Catches caseId 14 and any other value, negatives included, so an out-of-range id
            // still renders ChoiceScreen rather than failing.
            default:
                composer = (Composer) buildCard;
                ((Number) changed).intValue();

                ChoiceScreensKt.ChoiceScreen(this.onPrimary, this.onDismiss, composer, t_2.x(1));
                break;
        }
        // Every branch falls through to here, so invoke returns Unit.INSTANCE for all case ids.
        return Unit.INSTANCE;
    }

    /**
     * Stores the same three fields as the first constructor; owner is not retained.
     */
    public ConfirmDialogContent(Object owner, Function0 onPrimary, Function0 onDismiss, int caseId) {
        this.caseId = caseId;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
    }

}
