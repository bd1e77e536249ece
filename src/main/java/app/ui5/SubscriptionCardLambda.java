/*
 * Builds a column holding a row with a toggle and a text field, followed by an sn.q_2.c call whose
 * first argument is message != null. The toggle's PlaybackConfig wraps the captured state and is
 * stored through the composer. The start and end values, content, message and enabled flag go
 * unchanged to TextFieldComposables.Field.
 */
package app.ui5;

import app.banner2.PlaybackConfig;
import ex.Function2;
import g1.Composer;
import g1.ComposerImpl;
import qw.Unit;

public final class SubscriptionCardLambda implements Function2 {
    public final String message;
    public final long startValue;
    public final long endValue;
    public final Function2 content;
    public final boolean enabled;
    public final g1.e1_2 state;

    public SubscriptionCardLambda(String message, long startValue, long endValue, Function2 content, boolean enabled,
            g1.e1_2 state) {
        this.message = message;
        this.startValue = startValue;
        this.endValue = endValue;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // dirty is true unless the low two bits equal 2, and force is bit 0: changed 6 gives dirty
        // false and force 0, while changed 7 gives true and 1.
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        v2.x1_2 applier = composerImpl.a;
        if (composerImpl.P(force, dirty)) {
            g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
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
            v2.e_2 setMeasurePolicy = v2.g_2.f;
            g1.t_2.v(setMeasurePolicy, composer, columnPolicy);
            v2.e_2 setLocals = v2.g_2.e;
            g1.t_2.v(setLocals, composer, locals);
            Integer keyHash = hashCode;
            v2.e_2 setKeyHash = v2.g_2.g;
            g1.t_2.v(setKeyHash, composer, keyHash);
            v2.d_2 keyHashAction = v2.g_2.h;
            g1.t_2.r(composer, keyHashAction);
            v2.e_2 setModifier = v2.g_2.d;
            g1.t_2.v(setModifier, composer, modifier);
            // The row's modifier comes from g0.d_2.q with g0.c1_2.Min, and the row gets its own
            // hash, locals and modifier, set in the same order as the column's.
            w1.p_2 minHeight = g0.d_2.q(modifierCompanion, g0.c1_2.Min);
            g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, w1.b_2.E, composer, 0);
            int rowHashCode = Long.hashCode(composerImpl.T);
            g1.r1_2 rowLocals = composerImpl.m();
            w1.p_2 rowModifier = w1.a_2.c(composer, minHeight);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }
            g1.t_2.v(setMeasurePolicy, composer, rowPolicy);
            g1.t_2.v(setLocals, composer, rowLocals);
            n5.n.p(rowHashCode, composer, setKeyHash, composer, keyHashAction);
            g1.t_2.v(setModifier, composer, rowModifier);
            // A new PlaybackConfig(state, 4) is built and handed to i0 only when M() returns the
            // g1.m.a marker; otherwise the object M() returned goes to Toggle as it is.
            Object remembered = composerImpl.M();
            if (remembered == g1.m.a) {
                remembered = new PlaybackConfig(state, 4);
                composerImpl.i0(remembered);
            }
            TextFieldComposables.Toggle((ex.k_2) remembered, composer, 390);
            long startValue = this.startValue;
            long endValue = this.endValue;
            Function2 content = this.content;
            String message = this.message;
            // Field receives the captured values unchanged, with 6 as its last argument.
            TextFieldComposables.Field(startValue, endValue, content, message, this.enabled, composer, 6);
            // This pairs with the row's b0(), so the following sn.q_2.c call sits in the column
            // after the row; the last q(true) pairs with the column's b0().
            composerImpl.q(true);
            // Its first argument is true only when message is non-null, and its content is
            // CountryPickerContent over the same message, wrapped by q1.h_2.d with -1810202884.
            sn.q_2.c(message != null, null, null, null, null,
                    q1.h_2.d(-1810202884, new CountryPickerContent(message, 0), composer), composer, 1572870, 30);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        return Unit.a;
    }
}
