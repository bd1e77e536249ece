/*
 * Renders the billing dashboard card from a DashboardState and a set of click handlers, in one of
 * two modes fixed by the constructor used. In mode 0, invoke emits the card itself: a status
 * banner, a header section chosen by the concrete state type, due-soon and first-bill or
 * previous-bills rows, payments, a retry banner and a footer, with section texts read from
 * BillsStrings. In mode 1, invoke forwards every field to ArrayUtils.BillingCardBody. The shared
 * payload and callback fields carry different types per mode, and the casts in invoke depend on
 * that pairing.
 */
package app.dashboard;

import app.billing.TimeoutPolicy;
import app.coroutines.DispatchLambda;
import app.payg.UiHelpers;
import app.payments.effects.SubscriptionScreenLambda;
import app.sim.ui.ScreenComposables;
import app.strings.BillsStrings;
import app.ui5.UsageComposablesKt;

import g0.g2_2;
import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BillingCardContent implements Function2 {
   public final DashboardState state;
   public final Function0 onBalanceClick;
   public final Function0 onFirstBillClick;
   public final Function0 onPreviousBillsClick;
   public final Function0 onPaymentsClick;
   public final Function0 onRetryClick;
   public final Function0 onFooterPrimaryClick;
   public final Function0 onFooterSecondaryClick;
   public final Function0 onUpcomingBillClick;
   public final Function0 onDueSoonClick;
   public final boolean flag;
   /**
    * Holds BillsStrings in mode 0 and a Function0 in mode 1; invoke casts it by mode, so storing
    * the other type raises ClassCastException.
    */
   public final Object payload;
   /**
    * Holds an ex.k_2 in mode 0 and a Function0 in mode 1, cast in invoke the same way as payload.
    */
   public final Function callback;
   public final ex.k_2 footerCallback;
   public final int index;

   /**
    * Selects mode 0. The argument order differs from the other constructor: BillsStrings is third
    * and the footer callback eighth.
    */
   public BillingCardContent(DashboardState var1, Function0 var2, BillsStrings var3, Function0 var4, Function0 var5, Function0 var6, Function0 var7, ex.k_2 var8, Function0 var9, Function0 var10, boolean var11, ex.k_2 var12, Function0 var13, Function0 var14) {
      this.index = 0;
      this.state = var1;
      this.onBalanceClick = var2;
      this.payload = var3;
      this.onFirstBillClick = var4;
      this.onPreviousBillsClick = var5;
      this.onPaymentsClick = var6;
      this.onRetryClick = var7;
      this.footerCallback = var8;
      this.onFooterPrimaryClick = var9;
      this.onFooterSecondaryClick = var10;
      this.flag = var11;
      this.callback = var12;
      this.onUpcomingBillClick = var13;
      this.onDueSoonClick = var14;
   }

   /**
    * Selects mode 1; the last two Function0 arguments go into payload and callback.
    */
   public BillingCardContent(DashboardState var1, boolean var2, Function0 var3, Function0 var4, Function0 var5, Function0 var6, Function0 var7, Function0 var8, Function0 var9, Function0 var10, Function0 var11, ex.k_2 var12, Function0 var13, Function0 var14, int var15) {
      this.index = 1;
      this.state = var1;
      this.flag = var2;
      this.onBalanceClick = var3;
      this.onFirstBillClick = var4;
      this.onPreviousBillsClick = var5;
      this.onPaymentsClick = var6;
      this.onRetryClick = var7;
      this.onFooterPrimaryClick = var8;
      this.onFooterSecondaryClick = var9;
      this.onUpcomingBillClick = var10;
      this.onDueSoonClick = var11;
      this.footerCallback = var12;
      this.payload = var13;
      this.callback = var14;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      // The constructors only ever set index to 0 or 1, so the default branch serves mode 0.
      switch (this.index) {
         case 1: {
            Function0 firstAction = (Function0)this.payload;
            Function0 secondAction = (Function0)this.callback;
            g1.n composer = (g1.n)var1;
            int flags = t_2.x(1);
            // var2 is not read in this mode; the flags come from t_2.x(1) instead.
            ArrayUtils.BillingCardBody(this.state, this.flag, this.onBalanceClick, this.onFirstBillClick, this.onPreviousBillsClick, this.onPaymentsClick, this.onRetryClick, this.onFooterPrimaryClick, this.onFooterSecondaryClick, this.onUpcomingBillClick, this.onDueSoonClick, this.footerCallback, firstAction, secondAction, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            BillsStrings strings = (BillsStrings)this.payload;
            ex.k_2 selectCallback = (ex.k_2)this.callback;
            g1.n composer = (g1.n)var1;
            int changed = (Integer)var2;
            // Worked bits: changed = 2 makes changedParams false, while 0, 1 or 3 make it true.
            // forceFlag is the low bit, so 3 gives 1. When P returns false, the body is replaced
            // by a single S call.
            boolean changedParams = (changed & 3) != 2;
            int forceFlag = changed & 1;
            l0_2 composerImpl = (l0_2)composer;
            if (composerImpl.P(forceFlag, changedParams)) {
               w1.n modifier = w1.n.e;
               w1.p_2 paddedModifier = g0.d_2.C(modifier, 0.0F, 0.0F, 0.0F, 20, 7);
               w_2 measurePolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
               // Long.hashCode XORs the high and low 32-bit halves, so a T of 0x1_00000002 yields
               // 3.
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
               DashboardState state = this.state;
               // A Disconnected state always reports isBalanceOutstanding as false, so the banner
               // gets false for it.
               UsageComposablesKt.StatusBanner(state.isBalanceOutstanding(), composer, 0);
               boolean isLoaded = state instanceof LoadedBillingState;
               Function0 onBalanceClick = this.onBalanceClick;
               if (isLoaded) {
                  // Each of the three branches opens X with its own key and closes with q(false),
                  // including the empty else branch, so the X and q calls stay paired on every
                  // path.
                  composerImpl.X(902263455);
                  LoadedBillingState loaded = (LoadedBillingState)state;
                  ArrayUtils.BillingHeader((TimeoutPolicy)loaded.balanceStatus.value(), onBalanceClick, composer, 0);
                  // The upcoming-bill block gets only the presence test upcomingBill.value() !=
                  // null. Its content lambda captures state, strings, flag, selectCallback and
                  // onUpcomingBillClick.
                  UiHelpers.ConditionalContent(loaded.upcomingBill.value() != null, null, q1.h_2.d(-221911409, new SubscriptionScreenLambda(state, strings, this.flag, selectCallback, this.onUpcomingBillClick), composer), composer, 384);
                  composerImpl.q(false);
               } else if (state instanceof Disconnected) {
                  composerImpl.X(903822414);
                  UsageComposablesKt.PlanCycleStatus(null, composer, 0, 1);
                  g0.d_2.g(composer, g2_2.d(modifier, 24));
                  ArrayUtils.BillingHeader((TimeoutPolicy)((Disconnected)state).balanceStatus.value, onBalanceClick, composer, 0);
                  composerImpl.q(false);
               } else {
                  composerImpl.X(904221725);
                  composerImpl.q(false);
               }

               UiHelpers.ConditionalContent(state.isBillDueSoon(), null, q1.h_2.d(1261936023, new DispatchLambda(28, strings, this.onDueSoonClick), composer), composer, 384);
               // Exactly one of two rows is emitted: the first-bill explainer when the bill is
               // within 30 days, otherwise the previous-bills row.
               if (state.isBillWithin30Days()) {
                  composerImpl.X(904640814);
                  ScreenComposables.FirstBillExplainedRow(null, strings.firstBillExplainedSection, this.onFirstBillClick, composer, 0);
                  composerImpl.q(false);
               } else {
                  composerImpl.X(904864820);
                  ScreenComposables.PreviousBillsRow(null, strings.previousBillsSection, this.onPreviousBillsClick, composer, 0);
                  composerImpl.q(false);
               }

               float spacing = 24;
               g0.d_2.g(composer, g2_2.d(modifier, spacing));
               ScreenComposables.PaymentsRow(null, strings.paymentSection, this.onPaymentsClick, composer, 0);
               g0.d_2.g(composer, g2_2.d(modifier, spacing));
               // RetryBanner uses isDisconnected(), which for Disconnected is true only when a
               // status is in error, while the footer gets the plain type test. A Disconnected
               // state with no errors therefore passes false here and true to the footer.
               UsageComposablesKt.RetryBanner(state.isDisconnected(), this.onRetryClick, composer, 0);
               ArrayUtils.BillingFooter(null, strings.moreOptionsSection, state instanceof Disconnected, this.footerCallback, this.onFooterPrimaryClick, this.onFooterSecondaryClick, composer, 0);
               composerImpl.q(true);
            } else {
               composerImpl.S();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
