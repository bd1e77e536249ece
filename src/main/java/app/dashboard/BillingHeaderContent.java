/*
 * Draws the billing header for a TimeoutPolicy and a click handler, in one of two modes picked by
 * the constructor used. Mode 1 emits a padded column holding a NotificationAction for the policy,
 * followed by a divider. Mode 0 forwards the policy and handler to ArrayUtils.BillingHeader.
 */
package app.dashboard;

import app.billing.TimeoutPolicy;
import app.ui5.UsageComposablesKt;
import app.util.HashUtils;

import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BillingHeaderContent implements Function2 {
   public final TimeoutPolicy policy;
   public final Function0 onClick;
   public final int index;

   /**
    * The two-argument form selects mode 1, the rendering mode, and the three-argument form below
    * selects mode 0. The extra int only matters by choosing that constructor.
    */
   public BillingHeaderContent(TimeoutPolicy var1, Function0 var2) {
      this.index = 1;
      this.policy = var1;
      this.onClick = var2;
   }

   public BillingHeaderContent(TimeoutPolicy var1, Function0 var2, int var3) {
      this.index = 0;
      this.policy = var1;
      this.onClick = var2;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      switch (this.index) {
         case 0: {
            g1.n composer = (g1.n)var1;
            int flags = t_2.x(1);
            // Mode 0 ignores var2 and passes flags from t_2.x(1).
            ArrayUtils.BillingHeader(this.policy, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            g1.n composer = (g1.n)var1;
            int changed = (Integer)var2;
            // Same bit test as in the other card classes: changed = 2 makes changedParams false,
            // and any other value of the low two bits makes it true.
            boolean changedParams = (changed & 3) != 2;
            int forceFlag = changed & 1;
            l0_2 composerImpl = (l0_2)composer;
            if (composerImpl.P(forceFlag, changedParams)) {
               // This 16 feeds both the column padding and the Divider call, so one edit changes
               // both.
               float padding = 16;
               w1.n modifier = w1.n.e;
               w1.p_2 paddedModifier = g0.d_2.A(modifier, padding, 0.0F, 2);
               w_2 measurePolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
               int keyHash = Long.hashCode(composerImpl.T);
               r1_2 localMap = composerImpl.m();
               w1.p_2 materialized = w1.a_2.c(composer, paddedModifier);
               v2.f_2 constructor = v2.g_2.b;
               composerImpl.b0();
               if (composerImpl.S) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.l0();
               }

               t_2.v(v2.g_2.f, composer, measurePolicy);
               t_2.v(v2.g_2.e, composer, localMap);
               Integer keyHashBoxed = keyHash;
               t_2.v(v2.g_2.g, composer, keyHashBoxed);
               t_2.r(composer, v2.g_2.h);
               t_2.v(v2.g_2.d, composer, materialized);
               UsageComposablesKt.NotificationAction(this.policy, null, this.onClick, composer, 0, 2);
               HashUtils.Divider(modifier, padding, composer, composerImpl, true);
            } else {
               composerImpl.S();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
