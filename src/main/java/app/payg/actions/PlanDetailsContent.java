/*
 * Builds the plan details body of a loaded subscription screen as a composable lambda. Variant 0,
 * set by the PlanStrings constructor, emits a horizontally padded column node inline. That column
 * holds a PlanDisplay with an amount net of unexpired discounts, one card per discount, one card
 * per active loyalty add-on, a change-plan button, and a billing details card when both a contract
 * and its upgrade price are known. Variant 1, set by the int constructor, only delegates to
 * SubscriptionScreensKt.LoadedContent with the same state and three callbacks. All values are read
 * from the Loaded state's AppCheckState holders on each composition.
 */
package app.payg.actions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaInterop;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;
import java.util.Iterator;

import app.ui5.ErrorViewsKt;
import app.ui5.UsageComposablesKt;

import app.upgrades.Discount;
import app.upgrades.Discounts;
import app.upgrades.UpgradePriceIncreases;

import kotlin.Unit;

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

public final class PlanDetailsContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 composes the column here, any other value delegates to
     * LoadedContent.
     */
    public final int variant;
    public final Loaded loadedState;
    public final Function0 onChangePlan;
    public final Function0 onContractDetails;
    public final Function0 onDiscountClick;

    /**
     * Always sets variant 1, so instances made here take the delegating default branch.
     */
    public PlanDetailsContent(Loaded loadedState, Function0 action, Function0 action2, Function0 action3, int i) {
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
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // Compose packs per-argument change bits into the mask; a low pair equal to 2
                // (mask 2 or 6, say) makes shouldRun false, while 3 makes it true. When
                // shouldExecute returns false, skipToGroupEnd reuses the previous output.
                boolean shouldRun = ($changed & 3) != 2;
                Composer composerImpl = $composer;
                if (composerImpl.shouldExecute(shouldRun, $changed & 1)) {
                    // One 16 dp gap serves as both the side padding and the height of every spacer
                    // below.
                    float spacing = 16;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padded = JavaInterop.padding(companion, spacing, 0.0F, spacing, 0.0F);
                    // These steps inline a Column: the measure policy, key hash, locals and
                    // modifier must be captured before the node is started.
                    MeasurePolicy measurePolicy_2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int hash = composerImpl.getCompoundKeyHash();
                    final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier_2 = ComposedModifierKt.materializeModifier($composer, padded);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Inserting means first composition, so a new layout node is created; on
                    // recomposition the existing node is reused instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are applied after the node exists and before any child is
                    // emitted.
                    JavaInterop.set($composer, measurePolicy_2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaInterop.set($composer, Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set($composer, modifier_2, ComposeUiNode.Companion.getSetModifier());
                    Loaded state = this.loadedState;
                    AppCheckState appCheckStatePlanState = state.plan;
                    AppCheckState appCheckStateSubscriptionState = state.subscription;
                    AppCheckState appCheckStateDiscountsState = state.discountsState;
                    final Plan plan = (Plan) appCheckStatePlanState.getValue();
                    // With no plan value only an empty group is emitted, so the column stays blank
                    // while the group structure remains stable.
                    if (plan == null) {
                        composerImpl.startReplaceGroup(-125769832);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-125769831);
                        Object planValue = state.plan.getValue();
                        // The amount comes from getTimeoutMillis only when the plan value is a
                        // BillingSettings; any other plan gives 0, so the displayed amount is then
                        // 0.
                        BillingSettings billingSettings = planValue instanceof BillingSettings ? (BillingSettings) planValue : null;
                        long millis = billingSettings != null ? billingSettings.getTimeoutMillis() : 0L;
                        Discounts discounts$iv = (Discounts) appCheckStateDiscountsState.getValue();
                        long effectiveMinor$iv;
                        // Worked example: base 1000 with discounts of 300 (expiry next week) and
                        // 200 (expired yesterday) sums 300 and shows 700. A discount still counts
                        // on its expiry date, because isAfter is false on that day.
                        if (discounts$iv != null) {
                            Iterator iterator = discounts$iv.discounts.iterator();
                            effectiveMinor$iv = 0L;
                            while (iterator.hasNext()) {
                                Discount elem = (Discount) iterator.next();
                                // Only discounts that have not expired yet count
                                long it = !LocalDate.now().isAfter(elem.getExpiryDate()) ? elem.getAmount() : 0L;
                                effectiveMinor$iv += it;
                            }
                        } else {
                            effectiveMinor$iv = 0L;
                        }
                        long effectiveMinor = millis - effectiveMinor$iv;
                        // A negative result is clamped, so discounts of 1500 against a base of
                        // 1000 display 0 rather than -500.
                        long effectiveMinor2 = effectiveMinor < 0L ? 0L : effectiveMinor;
                        Function0 changePlanAction = this.onChangePlan;
                        // The same onChangePlan callback feeds both this display and the
                        // change-plan button further down.
                        UsageComposablesKt.PlanDisplay(effectiveMinor2, plan, null, changePlanAction, $composer, 0);
                        SpacerKt.Spacer(JavaInterop.height(companion, spacing), $composer, 0);
                        composerImpl.startReplaceGroup(411592586);
                        Discounts discounts_2 = (Discounts) appCheckStateDiscountsState.getValue();
                        // A null Discounts value or a null list both fall back to an empty list,
                        // so the loop then emits nothing. The replace group still opens and
                        // closes.
                        Iterable emptyList = CollectionsKt.emptyList();
                        Iterable discounts_3;
                        if (discounts_2 == null || (discounts_3 = discounts_2.discounts) == null) {
                            discounts_3 = emptyList;
                        }
                        // A spacer follows each card, so N discounts produce N card/spacer pairs.
                        for (Discount discount : (Iterable<Discount>) discounts_3) {
                            UsageComposablesKt.DiscountCard(null, discount, this.onDiscountClick, $composer, 0);
                            SpacerKt.Spacer(JavaInterop.height(companion, spacing), $composer, 0);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(411602055);
                        Iterable addOns = emptyList;
                        // Add-ons come from AppScreens.getActiveItems on the subscription; a null
                        // subscription or a null result leaves the empty list.
                        Subscription sub2 = (Subscription) appCheckStateSubscriptionState.getValue();
                        if (sub2 != null) {
                            Iterable activeItems = AppScreens.getActiveItems(sub2);
                            if (activeItems != null) {
                                addOns = activeItems;
                            }
                        }
                        for (LoyaltyAddon addOn : (Iterable<LoyaltyAddon>) addOns) {
                            UsageComposablesKt.LoyaltyAddOnCard(null, addOn, $composer, 0);
                            SpacerKt.Spacer(JavaInterop.height(companion, spacing), $composer, 0);
                        }
                        composerImpl.endReplaceGroup();
                        ErrorViewsKt.LabeledTintedButton(null, null, null, changePlanAction, false, "Change my plan", null, false, $composer, 0, 215);
                        SpacerKt.Spacer(JavaInterop.height(companion, spacing), $composer, 0);
                        // The contract is read twice, once for the card and once to look up the
                        // price. The card needs both a non-null contract and a non-null priceOn
                        // result for the contract's start date.
                        Subscription sub1 = (Subscription) appCheckStateSubscriptionState.getValue();
                        Contract cont = sub1 != null ? sub1.contract : null;
                        UpgradePriceIncreases increases = (UpgradePriceIncreases) state.priceIncrease.getValue();
                        Subscription sub3 = (Subscription) appCheckStateSubscriptionState.getValue();
                        Contract contract = sub3 != null ? sub3.contract : null;
                        Long priceIfUpgradedOnDate;
                        if (increases != null && contract != null) {
                            priceIfUpgradedOnDate = increases.priceOn(contract.startDate);
                        } else {
                            priceIfUpgradedOnDate = null;
                        }
                        // The branches use different group keys so that Compose can tell the card
                        // branch apart from the empty branch when the condition flips.
                        if (cont != null && priceIfUpgradedOnDate != null) {
                            composerImpl.startReplaceGroup(-1836691034);
                            ComposeHelpers.BillingDetailsCard(null, cont, priceIfUpgradedOnDate, state.showContractDetails, this.onContractDetails, $composer, 0);
                            HashUtils.verticalSpacer(companion, spacing, $composer, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-1850247768);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode; every child must be
                    // emitted before this point.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Re-invokes LoadedContent with the stored state and callbacks, passing
                // updateChangedFlags(1) in place of the incoming mask.
                SubscriptionScreensKt.LoadedContent(this.loadedState, this.onChangePlan, this.onContractDetails, this.onDiscountClick, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets variant 0, so instances made here compose the column inline; the PlanStrings
     * argument is not kept in a field.
     */
    public PlanDetailsContent(Loaded loadedState, Function0 action, PlanStrings ps, Function0 action2, Function0 action3) {
        this.variant = 0;
        this.loadedState = loadedState;
        this.onChangePlan = action;
        this.onContractDetails = action2;
        this.onDiscountClick = action3;
    }
}
