package plans;

import app.billing5.BillingSettings;
import app.billing5.Plan;
import app.billing5.RoamingAddonDestination;
import app.collect.LoadedPayments;
import app.consent.CmpHelper;
import app.dashboard.ArrayUtils;
import app.history.HistoryState;
import app.holders.ItemsHolder;
import app.locals.CompositionLocals;
import app.purchases.Purchase;
import app.session2.Payment;
import app.strings.PurchaseHistoryStrings;
import app.strings.QuestionContentStrings;
import app.subscriptions.SubscriptionScreens;
import app.ui.screens2.ScreenComposablesKt;
import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;
import app.usage.UsageFormatter;
import g1.Composer;
import g1.ComposerImpl;
import plans2.AvailablePlan;
import kotlin.Unit;
import util.HashUtils;
import w1.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One Function4 that draws five kinds of list item, chosen by variant. The constructor checks no
 * types, so items, state and callback must match the variant. Variant 0 needs LoadedState and a
 * Function2. Variant 1 needs an ArrayList state and an ex.k_2. Variant 2 needs LoadedPayments and
 * a DateFormat. Variant 3 needs ItemsHolder and PurchaseHistoryStrings. Any other value needs
 * HistoryState and a DateFormat. A mismatch throws ClassCastException on the first call.
 */
public final class ClickActionWrapper implements Function4 {
    public final int variant;
    public final List items;
    public final Object state;
    public final Object callback;

    public ClickActionWrapper(List list, Object obj, Object obj2, int i) {
        this.variant = i;
        this.items = list;
        this.state = obj;
        this.callback = obj2;
    }

    @Override // ex.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                i0.k_2 itemScope = (i0.k_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function2 onSelect = (Function2) this.callback;
                LoadedState loadedState = (LoadedState) this.state;
                // Compose change flags for the item scope and the index
                int dirty;
                // Bits 6 carry the item scope and bits 48 the index. When the caller left them
                // zero they are filled here: 4 or 32 when the check returns true, 2 or 16 when it
                // returns false.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                boolean flag = true;
                // 147 is 128|16|2|1, so this is false only when 128, 16 and 2 are set and 1 is
                // clear. For example, changed 128 with both checks false gives dirty 146, and
                // shouldRun is false.
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldRun)) {
                    AvailablePlan currentWallet = (AvailablePlan) this.items.get(index);
                    composerImpl.X(-1989134837);
                    Plan currentPlan = loadedState.currentPlan;
                    // True only for a BillingSettings plan whose isEnabled returns true. Any other
                    // Plan, or null, gives false.
                    boolean booleanValue = currentPlan instanceof BillingSettings && ((BillingSettings) currentPlan).isEnabled();
                    float vertical = 8;
                    float horizontal = 16;
                    Modifier modifier = g0.d_2.z(w1.n.e, horizontal, vertical);
                    // Non-short-circuit on purpose: every changed check has to run
                    boolean inputsChanged = composerImpl.i(loadedState) | composerImpl.g(onSelect)
                            | ((((dirty & 112) ^ 48) <= 32 || !composerImpl.e(index)) && (dirty & 48) != 32 ? false : flag)
                            | composerImpl.i(currentWallet);
                    // In inputsChanged, the index term is true at once when dirty & 48 is 32.
                    // Otherwise it is true only when (dirty & 112) ^ 48 exceeds 32 and e(index)
                    // returns true.
                    Object onClick = composerImpl.M();
                    // A new SaveClickAction is built only when an input changed or M returned
                    // g1.m.a. Otherwise the earlier one is reused, still holding the index and
                    // plan it was built with.
                    if (inputsChanged || onClick == g1.m.a) {
                        onClick = new SaveClickAction(loadedState, onSelect, index, currentWallet);
                        composerImpl.i0(onClick);
                    }
                    UsageComposablesKt.PlanOption(currentWallet, booleanValue, modifier, (Function0) onClick, composer, 0, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i0.k_2 itemScope = (i0.k_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldRun)) {
                    // Here items must be an ArrayList, not just a List. The item comes from items,
                    // while its position is worked out against the state list.
                    RoamingAddonDestination roamingAddonDestination = (RoamingAddonDestination) ((ArrayList) this.items).get(index);
                    composerImpl.X(-1411444658);
                    ScreenComposablesKt.RoamingAddonItem(g0.d_2.A(w1.n.e, 16, 0.0f, 2), roamingAddonDestination,
                            CmpHelper.itemPosition(index, (ArrayList) this.state), (ex.k_2) this.callback, composer, 6);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i0.k_2 itemScope = (i0.k_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldRun)) {
                    // The receipt comes from items, but its position is worked out against
                    // LoadedPayments.payments.
                    Payment receipt = (Payment) this.items.get(index);
                    composerImpl.X(1661363401);
                    ScreenComposablesKt.PaymentItem(receipt, CmpHelper.itemPosition(index, ((LoadedPayments) this.state).payments),
                            (DateFormat) this.callback, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                i0.k_2 itemScope = (i0.k_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The last-item test and the position both use this state list, not items.
                List purchases = ((ItemsHolder) this.state).items;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldRun)) {
                    Purchase purchase = (Purchase) this.items.get(index);
                    composerImpl.X(-1915977501);
                    SubscriptionScreens.PurchaseItem(purchase, CmpHelper.itemPosition(index, purchases),
                            (PurchaseHistoryStrings) this.callback, composer, 0);
                    // The last item gets extra space below it
                    if (index == ArrayUtils.lastIndex(purchases)) {
                        composerImpl.X(-1915750706);
                        HashUtils.spacer(w1.n.e, 24, composer, composerImpl, false);
                    } else {
                        composerImpl.X(-1920722052);
                        composerImpl.q(false);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                i0.k_2 itemScope = (i0.k_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldRun)) {
                    UsageFormatter usageFormatter = (UsageFormatter) this.items.get(index);
                    composerImpl.X(1619111753);
                    // The strings are read from CompositionLocals.LocalQuestionContentStrings. In
                    // this variant the callback is only the DateFormat.
                    BillingScreensKt.UsageItem(usageFormatter, CmpHelper.itemPosition(index, ((HistoryState) this.state).entries),
                            (QuestionContentStrings) composerImpl.k(CompositionLocals.LocalQuestionContentStrings),
                            (DateFormat) this.callback, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
