package app.dashboard2;

import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;
import selbemex.EsimScreens;
import ex.Function1;
import ex.Function2;
import g0.g2_2;
import g0.v_2;
import g0.w_2;
import g1.Composer;
import g1.ComposerImpl;
import g1.r1_2;
import g1.t_2;
import java.util.List;
import plancycle.PlanCycleType;
import qw.Unit;
import w1.p_2;

public final class DashboardContentLambda implements Function2 {

    public final int variant;

    public final Disconnected state;
    public final Function1 content;

    /**
     * The two-argument form always gives variant 0, the content column.
     */
    public DashboardContentLambda(Disconnected state, Function1 content) {
        this.variant = 0;
        this.state = state;
        this.content = content;
    }

    /**
     * The extra int only tells the overloads apart and is never read. This form always gives
     * variant 1, AlertBanner.
     */
    public DashboardContentLambda(Disconnected state, Function1 content, int i) {
        this.variant = 1;
        this.state = state;
        this.content = content;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;

        Composer composer = (Composer) obj;

        int changed = (Integer) obj2;

        switch (variant) {
            case 0:

                // notSkipping is false only when the low two bits are exactly 2. For example,
                // changed 6 gives false, while 3 or 7 give true.
                boolean notSkipping = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // If this is false, only impl.S() runs and none of the content below is emitted.
                if (impl.P(flags, notSkipping)) {
                    w_2 measurePolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                    int hashCode = Long.hashCode(impl.T);
                    r1_2 localMap = impl.m();
                    w1.n modifier = w1.n.e;
                    p_2 resolvedModifier = w1.a_2.c(composer, modifier);
                    v2.h_2.p.getClass();

                    v2.f_2 factory = v2.g_2.b;
                    impl.b0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.l0();
                    }
                    t_2.v(v2.g_2.f, composer, measurePolicy);
                    t_2.v(v2.g_2.e, composer, localMap);
                    Integer boxedHash = hashCode;
                    t_2.v(v2.g_2.g, composer, boxedHash);
                    t_2.r(composer, v2.g_2.h);
                    t_2.v(v2.g_2.d, composer, resolvedModifier);
                    // The status shown here is always AsYouGo, whatever the state holds.
                    PlanCycleType planCycleStatus = PlanCycleType.AsYouGo;
                    UsageComposablesKt.PlanCycleStatus(planCycleStatus, composer, 6, 0);
                    // This one value sets both the call after PlanCycleStatus and the padding of
                    // the message list. Changing it here changes both.
                    float padding = 16;
                    g0.d_2.g(composer, g2_2.d(modifier, padding));
                    List serviceMessages = this.state.serviceMessages;
                    p_2 paddedModifier = g0.d_2.A(modifier, padding, 0.0f, 2);
                    // 384 and 0 are fixed arguments. The message list comes from state and the
                    // callback from content.
                    BillingScreensKt.ServiceMessageList(serviceMessages, this.content, paddedModifier, composer, 384, 0);
                    impl.q(true);
                } else {
                    impl.S();
                }
                return Unit.INSTANCE;
            default:

                // Variant 1 passes the same state and content to AlertBanner and ignores the
                // incoming int.
                int changed2 = t_2.x(1);
                EsimScreens.AlertBanner(this.state, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
