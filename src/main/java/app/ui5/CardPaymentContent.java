package app.ui5;

import app.strings.HowDoYouWantToPayStrings;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import kotlin.jvm.functions.Function2;
import g1.Composer;
import g1.ComposerImpl;
import kotlin.Unit;

// Row with a selection indicator followed by the card payment label.
public final class CardPaymentContent implements Function2 {
    public final boolean enabled;
    public final boolean useDifferentCard;

    public CardPaymentContent(boolean enabled, boolean useDifferentCard, HowDoYouWantToPayStrings strings) {
        this.enabled = enabled;
        this.useDifferentCard = useDifferentCard;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        Composer composer = (Composer) source;
        int intValue = ((Integer) environment).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Drawing happens only when this check on bit 0 and bits 0–1 passes. Otherwise only S
        // runs.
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
            // The indicator follows enabled. A spacer built from size 14 sits between it and the
            // label.
            BillingScreensKt.radioIndicator(null, enabled, composer, 0, 1);
            g0.d_2.g(composer, g0.g2_2.o(companion, 14));
            // With the literal 1.0 this guard never fires. A replacement weight must stay above
            // zero, or h0.a_2.a is reached.
            if (!(1.0f > 0.0d)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }
            g0.h1_2 weight = new g0.h1_2(1.0f, true);
            // When useDifferentCard is true, the label is "Use a different card". When it is
            // false, the label is "Debit/Credit card".
            String label = useDifferentCard ? "Use a different card" : "Debit/Credit card";
            g1.t2_2 typographyLocal = f7_2.a;
            t6_2.b(label, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e7_2) composerImpl.k(typographyLocal)).k, composer, 0, 0, 131068);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
