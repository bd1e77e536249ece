/*
 * Emits one layout node with two children, built entirely from the fields set in the constructor.
 * The first child call gets fillModifier, a shape built from 16, backgroundColor, a border of
 * width 1 in borderColor and a ComposeContentDispatcher made from title, subtitle, content and
 * strings. The second call gets title != null and a LabelContent for title in mode 1.
 */
package app.ui5;

import app.payg.actions.ComposeContentDispatcher;
import app.strings.GenericStrings;
import app.ui.g6_2;
import kotlin.jvm.functions.Function2;
import g1.Composer;
import g1.ComposerImpl;
import kotlin.Unit;

// Column holding a bordered, full-width surface with the button content, followed by a label
// that is only visible while a title is set.
public final class PayButtonContent implements Function2 {
    public final long borderColor;
    public final long backgroundColor;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final GenericStrings strings;

    public PayButtonContent(long borderColor, long backgroundColor, String title, String subtitle,
            Function2 content, GenericStrings strings) {
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // As in the other lambdas, the bit test is false only when bits 0–1 of the incoming value
        // equal 2.
        if (!composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
            composerImpl.S();
        } else {
            g0.w_2 measurePolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            g1.r1_2 locals = composerImpl.m();
            w1.n companion = w1.n.e;
            w1.p_2 modifier = w1.a_2.c(composer, companion);
            v2.f_2 factory = v2.g_2.b;
            // Between this call and composerImpl.q(true) at the end of the branch, the node's
            // properties are set and both children are emitted, so that call must remain last.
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
            o0.d_2 shape = o0.e_2.a(16);
            androidx.compose.foundation.w_2 border = androidx.compose.foundation.o_2.a(1, borderColor);
            w1.p_2 fillModifier = g0.g2_2.c(companion, 1.0F);
            // The button content captures title, subtitle, content and strings in a
            // ComposeContentDispatcher, wrapped by q1.h_2.d together with a fixed integer.
            q1.c_2 buttonContent = q1.h_2.d(-1038829570,
                    new ComposeContentDispatcher(title, subtitle, content, strings), composer);
            g6_2.a(fillModifier, shape, backgroundColor, 0L, 0.0F, 0.0F, border, buttonContent, composer,
                    12582918, 56);
            // Example: a null title passes false as the first argument and "Pay" passes true; the
            // LabelContent is built from title in both cases.
            sn.q_2.c(title != null, null, null, null, null,
                    q1.h_2.d(-1467956485, new LabelContent(title, 1), composer), composer, 1572870, 30);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
