package app.ui5;

import app.consent.SharedHelpers;
import app.dashboard.ArrayUtils;
import app.localization.StringsLocal;
import app.strings.AppStrings;
import app.strings.ConfirmNewPlanPaymentStrings;
import app.strings.MakePaymentStrings;
import app.theme.AppColors;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import kotlin.jvm.functions.Function2;
import g1.Composer;
import g1.ComposerImpl;
import kotlin.Unit;

// Row with a selection indicator, a label and the formatted amount.
public final class BalanceContent implements Function2 {
    /**
     * Mode 0 shows "Your balance" with radioIndicator. Mode 1 shows "Full amount" with
     * selectionIndicator, and both its texts use the subtle colour.
     */
    public final int mode;
    public final boolean flag;
    public final long amount;

    public BalanceContent(long amount, boolean flag) {
        this.mode = 0;
        this.flag = flag;
        this.amount = amount;
    }

    public BalanceContent(boolean flag, MakePaymentStrings strings, long amount) {
        this.mode = 1;
        this.flag = flag;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Both modes check the same bits: bit 0, and whether bits 0–1 equal 2. For
                // example, 2 gives false and 3 gives true. When the check fails, only S runs.
                if (!composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.S();
                } else {
                    w1.h_2 alignment = w1.b_2.F;
                    g0.c2_2 measurePolicy = g0.a2_2.a(g0.j_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 locals = composerImpl.m();
                    w1.n companion = w1.n.e;
                    w1.p_2 modifier = w1.a_2.c(composer, companion);
                    v2.f_2 factory = v2.g_2.b;
                    composerImpl.b0();
                    // Exactly one of the two calls runs, chosen by S. It comes before the five
                    // g1.t_2 calls, and both modes keep this order.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(v2.g_2.f, composer, measurePolicy);
                    g1.t_2.v(v2.g_2.e, composer, locals);
                    g1.t_2.v(v2.g_2.g, composer, Integer.valueOf(hashCode));
                    g1.t_2.r(composer, v2.g_2.h);
                    g1.t_2.v(v2.g_2.d, composer, modifier);
                    BillingScreensKt.radioIndicator(null, flag, composer, 0, 1);
                    g0.d_2.g(composer, g0.g2_2.o(companion, 14));
                    // The weight is the literal 1.0, so the guard never fires. Any new weight must
                    // stay above zero.
                    if (!(1.0f > 0.0d)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    g0.h1_2 weight = new g0.h1_2(1.0f, true);
                    ConfirmNewPlanPaymentStrings confirmNewPlanPaymentStrings =
                            ((AppStrings) composerImpl.k(StringsLocal.LocalAppStrings)).confirmNewPlanPayment;
                    g1.t2_2 typographyLocal = f7_2.a;
                    t6_2.b("Your balance", weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((e7_2) composerImpl.k(typographyLocal)).k, composer, 0, 0, 131068);
                    // Both modes format the amount with the same call and the same true flag.
                    String K = SharedHelpers.formatAmount(amount, true);
                    g3.m0_2 textStyle = ((e7_2) composerImpl.k(typographyLocal)).k;
                    // Only the label gets the weight. The amount text gets null in that slot and
                    // uses typography style k, like the label.
                    t6_2.b(K, null, 0L, 0L, k3.s_2.C, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            1572864, 0, 131006);
                    // This pairs with b0 above. Both sit inside the else branch, so they always
                    // run together.
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.S();
                } else {
                    w1.h_2 alignment = w1.b_2.F;
                    g0.c2_2 measurePolicy = g0.a2_2.a(g0.j_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 locals = composerImpl.m();
                    w1.n companion = w1.n.e;
                    w1.p_2 modifier = w1.a_2.c(composer, companion);
                    v2.f_2 factory = v2.g_2.b;
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(v2.g_2.f, composer, measurePolicy);
                    g1.t_2.v(v2.g_2.e, composer, locals);
                    g1.t_2.v(v2.g_2.g, composer, Integer.valueOf(hashCode));
                    g1.t_2.r(composer, v2.g_2.h);
                    g1.t_2.v(v2.g_2.d, composer, modifier);
                    ArrayUtils.selectionIndicator(flag, composer, 0);
                    // The spacer size of 14 matches mode 0, so the two rows line up the same way.
                    g0.d_2.g(composer, g0.g2_2.o(companion, 14));
                    if (!(1.0f > 0.0d)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    g0.h1_2 weight = new g0.h1_2(1.0f, true);
                    g1.t2_2 typographyLocal = f7_2.a;
                    g3.m0_2 textStyle = ((e7_2) composerImpl.k(typographyLocal)).k;
                    // In mode 1 the label uses style k and the amount uses style m. Mode 0 uses k
                    // for both.
                    long subtle = AppColors.subtle;
                    t6_2.b("Full amount", weight, subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 384, 0, 131064);
                    t6_2.b(SharedHelpers.formatAmount(amount, true), null, subtle, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((e7_2) composerImpl.k(typographyLocal)).m, composer, 384, 0, 131066);
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
