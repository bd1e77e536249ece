/*
 * Shows a ServiceMessage in one of three ways chosen by kind. Kind 0 calls
 * BillingScreensKt.StatusMessage with fixed flags. Kind 1 makes the same call but guards it with
 * the composer's run check. Any other kind draws a splash screen and, when the message is enabled,
 * a padded column node holding StatusMessageBody. The two-argument constructor always gives kind
 * 0, and the three-argument one takes kind from its int. Only the third form reads an Android
 * Context, which keys a remembered LinkHandler.
 */
package app.ui5;

import android.content.Context;
import app.service.ServiceMessage;
import app.splash.SplashImage;
import app.ui.models.LinkHandler;
import util.HashUtils;

public final class ContextComposableLambda implements ex.n {
    public final int kind;
    public final ServiceMessage typeSubject;

    public ContextComposableLambda(ServiceMessage typeSubject, int n) {
        this.kind = 0;
        this.typeSubject = typeSubject;
    }

    public ContextComposableLambda(ServiceMessage typeSubject, int n, byte by) {
        this.kind = n;
        this.typeSubject = typeSubject;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                changed.intValue();
                int n = g1.t_2.x(1);
                BillingScreensKt.StatusMessage(this.typeSubject, composer, n);
                return qw.b0_2.a;
            }
            case 1: {
                // Same low-two-bit test as the other forms: flags 2 gives shouldRun false. The
                // pair goes to composerImpl.P, and composerImpl.S runs when P returns false.
                int flags = changed;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    // The callee gets 0 as its flag argument here, while kind 0 passes
                    // g1.t_2.x(1).
                    BillingScreensKt.StatusMessage(this.typeSubject, composer, 0);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            default: {
                int flags = changed;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    // The value read through composerImpl.k is cast to Context and later keys the
                    // LinkHandler stored for the message body.
                    Context context = (Context) composerImpl.k(w2.h0_2.b);
                    BillingScreensKt.splashScreen(0.0F, SplashImage.image, composer, 48, 1);
                    ServiceMessage message = this.typeSubject;
                    // When enabled is false, only the splash screen appears. Each branch calls
                    // composerImpl.X with its own key, and the single composerImpl.q(false) after
                    // the if pairs with whichever branch ran, so each branch must keep exactly one
                    // X call.
                    if (message.enabled) {
                        composerImpl.X(290368461);
                        w1.n modifier = w1.n.e;
                        // A padding value of 16 is applied to the base modifier before it is
                        // materialized for the column node.
                        w1.p_2 paddedModifier = g0.d_2.A(modifier, 16, 0.0F, 2);
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        g1.r1_2 locals = composerImpl.m();
                        w1.p_2 materialized = w1.a_2.c(composer, paddedModifier);
                        v2.h_2.p.getClass();
                        v2.f_2 constructor = v2.g_2.b;
                        // Column node holding the message body
                        composerImpl.b0();
                        // composerImpl.S selects between l(constructor), which receives the node
                        // factory, and l0. After that, the measure policy, locals, key hash and
                        // modifier are set in that order through g1.t_2.v and r.
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.l0();
                        }
                        g1.t_2.v(v2.g_2.f, composer, columnPolicy);
                        g1.t_2.v(v2.g_2.e, composer, locals);
                        Integer hash = hashCode;
                        // The hash was taken from Long.hashCode(composerImpl.T) before b0 and is
                        // passed boxed.
                        g1.t_2.v(v2.g_2.g, composer, hash);
                        g1.t_2.r(composer, v2.g_2.h);
                        g1.t_2.v(v2.g_2.d, composer, materialized);
                        if (!(1.0F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // g0.h1_2 is built with weight 1.0 and true, and is placed through
                        // g0.d_2.g ahead of the message body.
                        g0.d_2.g(composer, new g0.h1_2(1.0F, true));
                        boolean contextChanged = composerImpl.i(context);
                        Object linkHandler = composerImpl.M();
                        // A new LinkHandler(context, 12) is created and stored with i0 only when
                        // composerImpl.i(context) is true or M returns the g1.m.a marker.
                        // Otherwise the object M returned is reused.
                        if (contextChanged || linkHandler == g1.m.a) {
                            linkHandler = new LinkHandler(context, 12);
                            composerImpl.i0(linkHandler);
                        }
                        BillingScreensKt.StatusMessageBody(message, (ex.k_2) linkHandler, composer, 0);
                        // spacerAndEndNode receives the base modifier, 45 and true after the body
                        // has been placed.
                        HashUtils.spacerAndEndNode(modifier, 45, composer, composerImpl, true);
                    } else {
                        composerImpl.X(289045195);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
        }
    }
}
