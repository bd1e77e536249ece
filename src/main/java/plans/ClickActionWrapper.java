/*
 * Builds item content for lazy lists in Compose. Each call receives the item scope, a row index,
 * the Composer and the incoming change bits, and emits one row. variant picks the row kind: 0 is
 * plan options, 1 is roaming add-ons, 2 is payments, 3 is purchases with trailing space after the
 * last one, and any other value is usage entries. items is always indexed by the row index. state
 * and callback are cast to a different type in each branch. Every branch first merges the change
 * bits into dirty, skips the row when nothing changed, and otherwise looks up items[index] and
 * draws it inside its own replace group.
 */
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
import androidx.compose.runtime.Composer;
import plans2.AvailablePlan;
import kotlin.Unit;
import util.HashUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ClickActionWrapper implements Function4 {
    /**
     * Selects the branch in invoke. 0 to 3 are matched exactly and anything else is a usage row.
     */
    public final int variant;
    /**
     * Must hold the right element type for the variant and have an entry at every index the list
     * asks for, or get or the cast throws.
     */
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
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function2 onSelect = (Function2) this.callback;
                Loaded loadedState = (Loaded) this.state;
                // Compose change flags for the item scope and the index
                int dirty;
                // Bits 6 are the item scope's slot. When the caller did not settle them, the
                // composer is asked: 4 means changed, 2 means unchanged.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 48 are the index slot, with 32 meaning changed and 16 meaning unchanged.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean flag = true;
                // Example: with the scope and the index both unchanged, dirty holds 2 and 16; if
                // the caller also set 128 and bit 1 is clear, dirty & 147 is 146 and shouldRun is
                // false. If the scope changed, 4 replaces 2, so dirty & 147 is 144 and the row
                // runs.
                boolean shouldRun = (dirty & 147) != 146;
                Composer composerImpl = composer;
                // The low bit of dirty is passed along as well, so shouldExecute can still run the
                // body when shouldRun is false.
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    AvailablePlan currentWallet = (AvailablePlan) this.items.get(index);
                    // Group keys are fixed numbers tied to each call site, so they must stay
                    // unique and unchanged between compositions.
                    composerImpl.startReplaceGroup(-1989134837);
                    Plan currentPlan = loadedState.getCurrentPlan();
                    // The plan is treated as enabled only when it is a BillingSettings whose
                    // isEnabled returns true. Any other plan type, or null, gives false.
                    boolean booleanValue = currentPlan instanceof BillingSettings && ((BillingSettings) currentPlan).isEnabled();
                    float vertical = 8;
                    float horizontal = 16;
                    // 16 on the left and right, 8 on the top and bottom.
                    Modifier modifier = JavaInterop.padding(Modifier.Companion, horizontal, vertical, horizontal, vertical);
                    // Non-short-circuit on purpose: every changed check has to run
                    boolean inputsChanged = composerImpl.changedInstance(loadedState) | composerImpl.changed(onSelect)
                            | ((((dirty & 112) ^ 48) <= 32 || !composerImpl.changed(index)) && (dirty & 48) != 32 ? false : flag)
                            | composerImpl.changedInstance(currentWallet);
                    Object onClick = composerImpl.rememberedValue();
                    // The index term is true when dirty records the index as changed (32). It is
                    // false when dirty records it as unchanged (16 ^ 48 = 32, which is not above
                    // 32). Only in other cases does it ask composer.changed(index). A new
                    // SaveClickAction is built in that case or when nothing is remembered yet;
                    // otherwise the stored one is reused, so the row keeps the same click object.
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SaveClickAction(loadedState, onSelect, index, currentWallet);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // onClick is a SaveClickAction, which implements Function0, so the cast holds.
                    UsageComposablesKt.PlanOption(currentWallet, booleanValue, modifier, (Function0) onClick, composer, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Nothing this row depends on changed, so the output from the previous
                    // composition is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    // Here both items and state must be ArrayLists; the row position is computed
                    // against state.
                    RoamingAddonDestination roamingAddonDestination = (RoamingAddonDestination) ((ArrayList) this.items).get(index);
                    composerImpl.startReplaceGroup(-1411444658);
                    // Horizontal padding of 16 with no vertical padding. The callback must be a
                    // Function1 for the roaming row.
                    ScreenComposablesKt.RoamingAddonItem(JavaInterop.padding(Modifier.Companion, 16, 0.0f, 16, 0.0f), roamingAddonDestination,
                            CmpHelper.getItemPositionByIndex(index, (ArrayList) this.state), (Function1) this.callback, composer, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    Payment receipt = (Payment) this.items.get(index);
                    composerImpl.startReplaceGroup(1661363401);
                    // The position comes from the payments of the LoadedPayments state, while the
                    // row data comes from items. The callback must be a DateFormat.
                    ScreenComposablesKt.PaymentItem(receipt, CmpHelper.getItemPositionByIndex(index, ((LoadedPayments) this.state).getPayments()),
                            (DateFormat) this.callback, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The holder's list sets both the row position and the last-row check.
                List purchases = ((ItemsHolder) this.state).items;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    Purchase purchase = (Purchase) this.items.get(index);
                    composerImpl.startReplaceGroup(-1915977501);
                    SubscriptionScreens.PurchaseItem(purchase, CmpHelper.getItemPositionByIndex(index, purchases),
                            (PurchaseHistoryStrings) this.callback, composer, 0);
                    // The last item gets extra space below it
                    if (index == ArrayUtils.lastIndex(purchases)) {
                        composerImpl.startReplaceGroup(-1915750706);
                        // Adds 24 of space after the final purchase.
                        HashUtils.spacer(Modifier.Companion, 24, composer, composerImpl, false);
                    } else {
                        // When this is not the last row, an empty group is opened and closed, so
                        // both paths emit a group at this point.
                        composerImpl.startReplaceGroup(-1920722052);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    UsageFormatter usageFormatter = (UsageFormatter) this.items.get(index);
                    composerImpl.startReplaceGroup(1619111753);
                    // The position is taken from the HistoryState entries. The strings come from
                    // the LocalQuestionContentStrings composition local, read through consume.
                    BillingScreensKt.UsageItem(usageFormatter, CmpHelper.getItemPositionByIndex(index, ((HistoryState) this.state).entries),
                            (QuestionContentStrings) composerImpl.consume(CompositionLocals.LocalQuestionContentStrings),
                            (DateFormat) this.callback, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
