/*
 * Composes next-bill UI for an UpcomingBill with two flags, a selection callback and a click
 * handler, in one of three modes given by index. Mode 0 emits a column with a fixed heading above
 * ArrayUtils.NextBillCard. Mode 1 forwards to ArrayUtils.NextBillHeader, and any other index goes
 * to NextBillCard directly; both of these pass flags from t_2.x(1).
 */
package app.dashboard;

import app.session.timeout.UpcomingBill;
import app.strings.UpcomingBillsSection;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NextBillContent implements Function2 {
   public final UpcomingBill upcomingBill;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final ex.k_2 onSelect;
   public final Function0 onClick;
   public final int index;

   /**
    * index is taken from the last argument, so 1 selects the header and any value other than 0 or
    * 1 selects the bare card.
    */
   public NextBillContent(UpcomingBill var1, boolean var2, boolean var3, ex.k_2 var4, Function0 var5, int var6, int var7) {
      this.index = var7;
      this.upcomingBill = var1;
      this.firstFlag = var2;
      this.secondFlag = var3;
      this.onSelect = var4;
      this.onClick = var5;
   }

   /**
    * Always builds mode 0, the heading plus the card.
    */
   public NextBillContent(UpcomingBillsSection var1, UpcomingBill var2, boolean var3, boolean var4, ex.k_2 var5, Function0 var6) {
      this.index = 0;
      this.upcomingBill = var2;
      this.firstFlag = var3;
      this.secondFlag = var4;
      this.onSelect = var5;
      this.onClick = var6;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      int index = this.index;
      // All three branches share this composer cast; var2 is read only in mode 0.
      g1.n composer = (g1.n)var1;
      switch (index) {
         case 0: {
            int changed = (Integer)var2;
            // changed = 2 gives false, and any other value of the low two bits gives true.
            boolean changedParams = (changed & 3) != 2;
            int forceFlag = changed & 1;
            l0_2 composerImpl = (l0_2)composer;
            if (composerImpl.P(forceFlag, changedParams)) {
               w_2 measurePolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
               int keyHash = Long.hashCode(composerImpl.T);
               r1_2 localMap = composerImpl.m();
               w1.n modifier = w1.n.e;
               w1.p_2 materialized = w1.a_2.c(composer, modifier);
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
               float padding = 16;
               // The same 16 is used for both padding calls around the heading text.
               w1.p_2 textModifier = g0.d_2.A(g0.d_2.C(modifier, 0.0F, padding, 0.0F, 0.0F, 13), padding, 0.0F, 2);
               t2_2 typographyLocal = f7_2.a;
               // The heading is a fixed English literal; its style is the e field of the e7_2
               // value returned by k(f7_2.a).
               t6_2.b("Your next bill so far.", textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((e7_2)((l0_2)composer).k(typographyLocal)).e, composer, 48, 0, 131068);
               // In mode 0 the card gets 0 as its flags, unlike the default branch, which passes
               // t_2.x(1).
               ArrayUtils.NextBillCard(this.upcomingBill, this.firstFlag, this.secondFlag, this.onSelect, this.onClick, composer, 0);
               composerImpl.q(true);
            } else {
               composerImpl.S();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int flags = t_2.x(1);
            ArrayUtils.NextBillHeader(this.upcomingBill, this.firstFlag, this.secondFlag, this.onSelect, this.onClick, composer, flags);
            break;
         }
         default: {
            int flags = t_2.x(1);
            ArrayUtils.NextBillCard(this.upcomingBill, this.firstFlag, this.secondFlag, this.onSelect, this.onClick, composer, flags);
            break;
         }
      }

      // Mode 1 and the default branch break out of the switch to this return; mode 0 returns
      // early.
      return Unit.INSTANCE;
   }
}
