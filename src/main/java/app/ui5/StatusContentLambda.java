/*
 * Chooses among three composable bodies by mode: 0 forwards the flag to
 * UsageComposablesKt.StatusRow, 1 builds a row holding a status icon and a weighted column of two
 * texts, and any other mode forwards to ArrayUtils.Content. The three-argument constructor takes
 * the mode as given, while the subscription constructor always picks 1. Only mode and flag are
 * stored; the tag, subscription and strings arguments are not kept.
 */
package app.ui5;

import app.core2.Subscription;
import app.core2.SubscriptionStatus;
import app.dashboard.ArrayUtils;
import app.strings.PlanDetailStrings;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import ex.Function2;
import g1.Composer;
import g1.ComposerImpl;
import qw.Unit;

public final class StatusContentLambda implements Function2 {
    public final int mode;
    public final boolean flag;

    /**
     * mode comes straight from the second argument, so any value other than 0 or 1 selects
     * ArrayUtils.Content.
     */
    public StatusContentLambda(int tag, int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The incoming flags are unboxed only to reject null; StatusRow gets the fixed
                    // result of g1.t_2.x(1).
                    int updatedChanged = g1.t_2.x(1);
                    UsageComposablesKt.StatusRow(flag, composer, updatedChanged);
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // changed 2 gives dirty false and force 0, while changed 3 gives dirty true
                    // and force 1; P decides between building the row and the S() branch.
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    v2.x1_2 applier = composerImpl.a;
                    if (composerImpl.P(force, dirty)) {
                        SubscriptionStatus active = SubscriptionStatus.Active;
                        w1.n modifierCompanion = w1.n.e;
                        // The row's modifier comes from a2.i_2.a with 0.5F, and its policy comes
                        // from g0.a2_2.a with g0.j_2.a and w1.b_2.E.
                        w1.p_2 faded = a2.i_2.a(modifierCompanion, 0.5F);
                        g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, w1.b_2.E, composer, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        g1.r1_2 locals = composerImpl.m();
                        w1.p_2 modifier = w1.a_2.c(composer, faded);
                        v2.h_2.p.getClass();
                        v2.f_2 nodeFactory = v2.g_2.b;
                        // The row and the nested column each run b0(), then l(nodeFactory) or l0()
                        // depending on S, then set policy, locals, key hash and modifier in that
                        // order before their children.
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        v2.e_2 setMeasurePolicy = v2.g_2.f;
                        g1.t_2.v(setMeasurePolicy, composer, rowPolicy);
                        v2.e_2 setLocals = v2.g_2.e;
                        g1.t_2.v(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        v2.e_2 setKeyHash = v2.g_2.g;
                        g1.t_2.v(setKeyHash, composer, keyHash);
                        v2.d_2 keyHashAction = v2.g_2.h;
                        g1.t_2.r(composer, keyHashAction);
                        v2.e_2 setModifier = v2.g_2.d;
                        g1.t_2.v(setModifier, composer, modifier);
                        w1.h_2 alignment = w1.b_2.F;
                        // StatusIcon gets the flag and an alignment wrapper built from w1.b_2.F; a
                        // g0.d_2.g call with 14 follows it, before the column.
                        BillingScreensKt.StatusIcon(new g0.o2_2(alignment), flag, composer, 0, 0);
                        g0.d_2.g(composer, g0.g2_2.o(modifierCompanion, 14));
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight is the constant 1.0, which passes the positive check and is
                        // below Float.MAX_VALUE, so g0.h1_2 receives 1.0 and true.
                        g0.h1_2 weightModifier = new g0.h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                        int columnHashCode = Long.hashCode(composerImpl.T);
                        g1.r1_2 columnLocals = composerImpl.m();
                        w1.p_2 columnModifier = w1.a_2.c(composer, weightModifier);
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        g1.t_2.v(setMeasurePolicy, composer, columnPolicy);
                        g1.t_2.v(setLocals, composer, columnLocals);
                        // n5.n.p takes the column's hash together with the same key setter and
                        // action the row used.
                        n5.n.p(columnHashCode, composer, setKeyHash, composer, keyHashAction);
                        g1.t_2.v(setModifier, composer, columnModifier);
                        String ending = "Ending ".concat(null);
                        g1.t2_2 typographyLocal = f7_2.a;
                        ComposerImpl textComposer = (ComposerImpl) composer;
                        t6_2.b(ending, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e7_2) textComposer.k(typographyLocal)).k, composer, 0, 0, 131070);
                        String expiry = "Expiry ".concat(null);
                        g3.m0_2 expiryStyle = ((e7_2) textComposer.k(typographyLocal)).l;
                        // This second text takes style l and a modifier from g0.d_2.C with 4 as
                        // its second value, and it passes 48 where the first text passes 0.
                        t6_2.b(expiry, g0.d_2.C(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, expiryStyle, composer, 48, 0, 131068);
                        // This pairs with the column's b0(), and the final q(true) below pairs
                        // with the row's, with X and q(false) between them, so these calls must
                        // stay in this order.
                        composerImpl.q(true);
                        SubscriptionStatus expired = SubscriptionStatus.Expired;
                        composerImpl.X(-908306166);
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    int updatedChanged = g1.t_2.x(1);
                    ArrayUtils.Content(flag, composer, updatedChanged);
                    return Unit.a;
                }
        }
    }

    public StatusContentLambda(Subscription subscription, boolean flag, PlanDetailStrings strings) {
        mode = 1;
        this.flag = flag;
    }
}
