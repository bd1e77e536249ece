package app.payg.actions;

import g0.g2_2;
import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t_2;

import java.time.LocalDate;
import java.util.Iterator;

import app.ui5.ErrorViewsKt;
import app.ui5.UsageComposablesKt;

import app.upgrades.Discount;
import app.upgrades.Discounts;
import app.upgrades.UpgradePriceIncreases;

import qw.b0_2;

import app.strings.PlanStrings;

import app.billing5.Plan;
import app.billing5.BillingSettings;
import app.billing2.ComposeHelpers;
import app.settings2.Contract;
import app.settings2.LoyaltyAddon;
import app.settings2.Subscription;
import app.subscription3.AppScreens;
import app.network.AppCheckState;
import util.HashUtils;

/**
 * Callback for the plan details column. Variant 0 draws the plan, discounts, add-ons and billing
 * details itself, and variant 1 delegates to LoadedContent. The constructor used fixes the
 * variant.
 */
public final class PlanDetailsContent implements ex.n {
    public final int variant;
    public final LoadedState loadedState;
    public final ex.a_2 onChangePlan;
    public final ex.a_2 onContractDetails;
    public final ex.a_2 onDiscountClick;

    /**
     * Always gives variant 1. The int argument is ignored.
     */
    public PlanDetailsContent(LoadedState loadedState, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, int i) {
        this.variant = 1;
        this.loadedState = loadedState;
        this.onChangePlan = action;
        this.onContractDetails = action2;
        this.onDiscountClick = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                g1.n $composer = (g1.n) obj;
                int $changed = ((Number) obj2).intValue();
                boolean shouldRun = ($changed & 3) != 2;
                l0_2 composerImpl = (l0_2) $composer;
                if (composerImpl.P($changed & 1, shouldRun)) {
                    // 16 serves both as the horizontal padding and as the gap after every card.
                    float spacing = 16;
                    w1.n companion = w1.n.e;
                    w1.p_2 padded = g0.d_2.A(companion, spacing, 0.0F, 2);
                    w_2 measurePolicy_2 = v_2.a(g0.j_2.c, w1.b_2.H, $composer, 0);
                    int hash = Long.hashCode(composerImpl.T);
                    final r1_2 localMap = composerImpl.m();
                    w1.p_2 modifier_2 = w1.a_2.c($composer, padded);
                    final v2.f_2 constructor = v2.g_2.b;
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    t_2.v(v2.g_2.f, $composer, measurePolicy_2);
                    t_2.v(v2.g_2.e, $composer, localMap);
                    t_2.v(v2.g_2.g, $composer, Integer.valueOf(hash));
                    t_2.r($composer, v2.g_2.h);
                    t_2.v(v2.g_2.d, $composer, modifier_2);
                    LoadedState state = this.loadedState;
                    AppCheckState appCheckStatePlanState = state.plan;
                    AppCheckState appCheckStateSubscriptionState = state.subscription;
                    AppCheckState appCheckStateDiscountsState = state.discountsState;
                    final Plan plan = (Plan) appCheckStatePlanState.getValue();
                    // Without a plan value the column stays empty. The X and q(false) pair is
                    // still emitted so both branches stay balanced.
                    if (plan == null) {
                        composerImpl.X(-125769832);
                        composerImpl.q(false);
                    } else {
                        composerImpl.X(-125769831);
                        Object planValue = state.plan.getValue();
                        // The timeout is only read when the plan value is also a BillingSettings.
                        // Otherwise the base is 0, and the clamp below always yields 0.
                        BillingSettings billingSettings = planValue instanceof BillingSettings ? (BillingSettings) planValue : null;
                        long millis = billingSettings != null ? billingSettings.getTimeoutMillis() : 0L;
                        Discounts discounts$iv = (Discounts) appCheckStateDiscountsState.getValue();
                        long effectiveMinor$iv;
                        if (discounts$iv != null) {
                            // A discount expiring today still counts, because only dates strictly
                            // after its expiry drop it. LocalDate.now() is read again for each
                            // item.
                            Iterator iterator = discounts$iv.discounts.iterator();
                            effectiveMinor$iv = 0L;
                            while (iterator.hasNext()) {
                                Discount elem = (Discount) iterator.next();
                                // Only discounts that have not expired yet count
                                long it = !LocalDate.now().isAfter(elem.expiryDate) ? elem.amount : 0L;
                                effectiveMinor$iv += it;
                            }
                        } else {
                            effectiveMinor$iv = 0L;
                        }
                        // The discount sum is subtracted from the base and clamped at zero. For
                        // example, 5000 minus 3000 gives 2000, and 2000 minus 3000 gives 0. A null
                        // discounts state subtracts nothing.
                        long effectiveMinor = millis - effectiveMinor$iv;
                        long effectiveMinor2 = effectiveMinor < 0L ? 0L : effectiveMinor;
                        ex.a_2 changePlanAction = this.onChangePlan;
                        UsageComposablesKt.PlanDisplay(effectiveMinor2, plan, null, changePlanAction, $composer, 0);
                        g0.d_2.g($composer, g2_2.d(companion, spacing));
                        composerImpl.X(411592586);
                        // The list is read again here, and a null state or null list draws no
                        // cards. Expired discounts still get a card even though the sum above left
                        // them out.
                        Discounts discounts_2 = (Discounts) appCheckStateDiscountsState.getValue();
                        Iterable emptyList = rw.t_2.e;
                        Iterable discounts_3;
                        if (discounts_2 == null || (discounts_3 = discounts_2.discounts) == null) {
                            discounts_3 = emptyList;
                        }
                        for (Discount discount : (Iterable<Discount>) discounts_3) {
                            UsageComposablesKt.DiscountCard(null, discount, this.onDiscountClick, $composer, 0);
                            g0.d_2.g($composer, g2_2.d(companion, spacing));
                        }
                        composerImpl.q(false);
                        composerImpl.X(411602055);
                        Iterable addOns = emptyList;
                        Subscription sub2 = (Subscription) appCheckStateSubscriptionState.getValue();
                        if (sub2 != null) {
                            // A null subscription or a null active-items result keeps the empty
                            // list, so no add-on cards are drawn.
                            Iterable activeItems = AppScreens.getActiveItems(sub2);
                            if (activeItems != null) {
                                addOns = activeItems;
                            }
                        }
                        for (LoyaltyAddon addOn : (Iterable<LoyaltyAddon>) addOns) {
                            UsageComposablesKt.LoyaltyAddOnCard(null, addOn, $composer, 0);
                            g0.d_2.g($composer, g2_2.d(companion, spacing));
                        }
                        composerImpl.q(false);
                        // Uses the same change-plan handler that was given to PlanDisplay.
                        ErrorViewsKt.LabeledTintedButton(null, null, null, changePlanAction, false, "Change my plan", null, false, $composer, 0, 215);
                        g0.d_2.g($composer, g2_2.d(companion, spacing));
                        Subscription sub1 = (Subscription) appCheckStateSubscriptionState.getValue();
                        Contract cont = sub1 != null ? sub1.contract : null;
                        // The billing card needs both a contract and a price for the contract
                        // start date. If the subscription, the price increases or the priceOn
                        // result is null, the card is skipped.
                        UpgradePriceIncreases increases = (UpgradePriceIncreases) state.priceIncrease.getValue();
                        Subscription sub3 = (Subscription) appCheckStateSubscriptionState.getValue();
                        Contract contract = sub3 != null ? sub3.contract : null;
                        Long priceIfUpgradedOnDate;
                        if (increases != null && contract != null) {
                            priceIfUpgradedOnDate = increases.priceOn(contract.startDate);
                        } else {
                            priceIfUpgradedOnDate = null;
                        }
                        if (cont != null && priceIfUpgradedOnDate != null) {
                            composerImpl.X(-1836691034);
                            ComposeHelpers.BillingDetailsCard(null, cont, priceIfUpgradedOnDate, state.showContractDetails, this.onContractDetails, $composer, 0);
                            HashUtils.verticalSpacer(companion, spacing, $composer, composerImpl, false);
                        } else {
                            composerImpl.X(-1850247768);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return b0_2.a;
            }
            default: {
                g1.n $composer2 = (g1.n) obj;
                ((Number) obj2).intValue();
                // The incoming flags are replaced by t_2.x(1).
                SubscriptionScreensKt.LoadedContent(this.loadedState, this.onChangePlan, this.onContractDetails, this.onDiscountClick, $composer2, t_2.x(1));
                return b0_2.a;
            }
        }
    }

    /**
     * Always gives variant 0, and ps is not stored.
     */
    public PlanDetailsContent(LoadedState loadedState, ex.a_2 action, PlanStrings ps, ex.a_2 action2, ex.a_2 action3) {
        this.variant = 0;
        this.loadedState = loadedState;
        this.onChangePlan = action;
        this.onContractDetails = action2;
        this.onDiscountClick = action3;
    }
}
