/*
 * Wraps three composable bodies behind one two-argument function, chosen by the mode each
 * constructor fixes: mode 0 lays out a balance column, mode 1 forwards to
 * UsageComposablesKt.SectionHeader and mode 2 forwards to PlanComponents.PriceRow. The first
 * invoke argument is the Composer and the second the changed flags. value is used by all three
 * modes, while payload holds the content lambda in modes 0 and 1 and the label text in mode 2.
 */
package app.ui5;

import app.formatting.AmountFormatter;
import app.plans2.PlanComponents;
import app.strings.TopUpScreenStrings;
import app.theme.AppColors;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import ex.Function2;
import g1.Composer;
import g1.ComposerImpl;
import qw.Unit;

public final class BalanceScreenLambda implements Function2 {
    /**
     * Set by whichever constructor is used: 2 for (tag, text, value), 1 for (value, content, tag)
     * and 0 for (strings, value, content); the tag and strings arguments are not stored.
     */
    public final int mode;
    public final Object payload;
    public final long value;

    public BalanceScreenLambda(int tag, String text, long value) {
        mode = 2;
        this.payload = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    q1.c_2 content = (q1.c_2) this.payload;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // dirty is true unless the two low bits equal 2, and force is bit 0: changed 2
                    // gives dirty false and force 0, while changed 3 gives dirty true and force 1.
                    // Both feed P, whose result picks the layout branch or the S() branch.
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.P(force, dirty)) {
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                        // Long.hashCode folds T into an int by XORing its upper and lower 32 bits,
                        // so T of 0x100000002 gives 1 ^ 2 = 3; the result is passed with v2.g_2.g
                        // below.
                        int hashCode = Long.hashCode(composerImpl.T);
                        g1.r1_2 locals = composerImpl.m();
                        w1.n modifierCompanion = w1.n.e;
                        w1.p_2 modifier = w1.a_2.c(composer, modifierCompanion);
                        v2.h_2.p.getClass();
                        v2.f_2 nodeFactory = v2.g_2.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        // These run only after l(nodeFactory) or l0() has run, in the order
                        // policy, locals, key hash, modifier; the q(true) after the content call
                        // pairs with the b0() above.
                        g1.t_2.v(v2.g_2.f, composer, columnPolicy);
                        g1.t_2.v(v2.g_2.e, composer, locals);
                        Integer keyHash = hashCode;
                        g1.t_2.v(v2.g_2.g, composer, keyHash);
                        g1.t_2.r(composer, v2.g_2.h);
                        g1.t_2.v(v2.g_2.d, composer, modifier);
                        g1.t2_2 typographyLocal = f7_2.a;
                        g3.m0_2 titleStyle = ((e7_2) ((ComposerImpl) composer).k(typographyLocal)).e;
                        long textColor = AppColors.textPrimary;
                        t6_2.b("Your balance", null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 384, 0, 131066);
                        g0.d_2.g(composer, g0.g2_2.d(modifierCompanion, 4));
                        // The amount is AmountFormatter.format(value, true) in textPrimary with
                        // ik.k_2.y(32), set between the g0.d_2.g calls built with 4 and 16.
                        t6_2.b(AmountFormatter.format(value, true), null, textColor, ik.k_2.y(32), k3.s_2.C, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        g0.d_2.g(composer, g0.g2_2.d(modifierCompanion, 16));
                        // content runs last inside the column and receives 0 as its changed flags.
                        content.invoke(composer, Integer.valueOf(0));
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    q1.c_2 content = (q1.c_2) this.payload;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming flags are only unboxed to reject null; SectionHeader receives
                    // the fixed result of g1.t_2.x(49) instead.
                    int updatedChanged = g1.t_2.x(49);
                    UsageComposablesKt.SectionHeader(value, content, composer, updatedChanged);
                    break;
                }
            default:
                {
                    String text = (String) this.payload;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = g1.t_2.x(1);
                    PlanComponents.PriceRow(text, value, composer, updatedChanged);
                    break;
                }
        }
        return Unit.a;
    }

    public BalanceScreenLambda(long value, q1.c_2 content, int tag) {
        mode = 1;
        this.value = value;
        this.payload = content;
    }

    public BalanceScreenLambda(TopUpScreenStrings strings, long value, q1.c_2 content) {
        mode = 0;
        this.value = value;
        this.payload = content;
    }
}
