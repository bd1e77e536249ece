/*
 * Renders one row of a lazy list, with kind choosing among previous-bill cards, bill-month rows,
 * subscription items and active-addon cards. Each call takes the item at intValue from items.
 * source, extraArg and onClick mean different things per kind and are cast to the types that
 * branch needs, so a mismatch throws ClassCastException. Every branch first folds the scope and
 * index checks into the changed value, then either draws the row between X and q or calls S.
 */
package app.ui5

import android.icu.text.DateFormat
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.account4.ProfileInput
import app.billhistory.BillHistoryRows
import app.billing5.ActiveAddon
import app.billing6.PreviousBill
import app.billmodel.BillMonth
import app.common.ListSpacing
import app.modifiers.ItemModifiers
import app.settings2.LoadedSubscriptions
import app.settings2.Subscription
import app.strings.Addon
import app.strings.PlanDashboardStrings
import app.subscriptions.SubscriptionScreens
import app.ui.screens.AppUiUtils
import java.util.Date

// kind selects which kind of list item is rendered
class MultiContentLambda(
    val items: List<*>,
    val source: Any?,
    val extraArg: Any?,
    val onClick: Any?,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * intValue is the row index into items, and value is the change bitmask handed in by the
     * caller.
     */
    override fun invoke(
        lazyItemScope: LazyItemScope,
        intValue: Int,
        composer: Composer,
        value: Int
    ) {
        // The cast throws if the composer is not a ComposerImpl.
        val composerImpl = composer as ComposerImpl

        when (kind) {
            0 -> {
                var _changed2 = value
                // When the caller's bits 1 and 2 are both clear, they are filled from
                // g(lazyItemScope): 4 if true, 2 if false.
                if ((value and 6) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.g(lazyItemScope)) 4 else 2)
                }
                // Likewise, when bits 4 and 5 are clear, they get 32 or 16 from e(intValue).
                if ((value and 48) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.e(
                                intValue
                            )
                        ) 32 else 16)
                }
                // shouldExecute is false only when bits 1, 4 and 7 are set and bit 0 is clear.
                // With value 128 and both checks false, 128|2|16 = 146 gives false. If g returns
                // true instead, 128|4|16 = 148, and 148 and 147 = 144, so it is true.
                val shouldExecute = (_changed2 and 147) != 146
                val groupIndex = _changed2 and 1
                if (composerImpl.P(
                        groupIndex,
                        shouldExecute
                    )) {
                    // An intValue outside items throws, and so does an element that is not a
                    // PreviousBill.
                    val plan = items[intValue] as PreviousBill
                    composerImpl.X(890323053)
                    // In this branch source must be a List, and the padding depends on the row
                    // index and that list.
                    val previousPlan = ListSpacing.itemPadding(intValue, source as List<*>)
                    val withPadding = ItemModifiers.styled(
                        o_2.e(
                            g0.d_2.x(Modifier, previousPlan),
                            d2.t_2.c,
                            o0.e_2.a(16)
                        )
                    )
                    // In this branch extraArg must be PlanDashboardStrings and onClick must be a
                    // Date.
                    PlanScreensKt.PreviousBillCard(
                        (lazyItemScope as i0.l_2).a(
                            withPadding,
                            0.9f
                        ), extraArg as PlanDashboardStrings, plan, onClick as Date, composer, 0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.S()
                }
            }
            // Kind 1 reads source as a ProfileInput, which supplies the list length for the
            // last-row test and the current selection.
            1 -> {
                val profileInput = source as ProfileInput
                var _changed2 = value
                if ((value and 6) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.g(lazyItemScope)) 4 else 2)
                }
                if ((value and 48) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.e(
                                intValue
                            )
                        ) 32 else 16)
                }
                val shouldExecute = (_changed2 and 147) != 146
                val groupIndex = _changed2 and 1
                if (composerImpl.P(
                        groupIndex,
                        shouldExecute
                    )) {
                    val billMonth = items[intValue] as BillMonth
                    composerImpl.X(-415353896)
                    // The row is first when intValue is 0 and last when it equals
                    // profileInput.items.size - 1, so with 3 entries index 2 is last. This is
                    // measured against profileInput.items, not items, so the two lists need the
                    // same length for the last row to be marked.
                    BillHistoryRows.BillMonthRow(
                        billMonth,
                        intValue == 0,
                        intValue == profileInput.items.size - 1,
                        extraArg as DateFormat,
                        profileInput.selected,
                        onClick as (BillMonth) -> Unit,
                        composer,
                        0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.S()
                }
            }
            // Kind 2 takes two per-subscription callbacks: onClick for change and extraArg for
            // details.
            2 -> {
                val f1Change = onClick as (Subscription) -> Unit
                val f1Details = extraArg as (Subscription) -> Unit
                var _changed2 = value
                if ((value and 6) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.g(lazyItemScope)) 4 else 2)
                }
                if ((value and 48) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.e(
                                intValue
                            )
                        ) 32 else 16)
                }
                val shouldExecute = (_changed2 and 147) != 146
                val groupIndex = _changed2 and 1
                if (composerImpl.P(
                        groupIndex,
                        shouldExecute
                    )) {
                    val subscription = items[intValue] as Subscription
                    composerImpl.X(1544657855)
                    val withDefaultSpacing = g0.d_2.A(Modifier, 0.0f, 8, 1)
                    // The row is primary when the subscription equals the current one in source,
                    // using equals rather than identity.
                    val isPrimary =
                        subscription == (source as LoadedSubscriptions).current
                    // A new details lambda is built and stored via i0 only when g(f1Details) or
                    // i(subscription) is true, or when M returns Composer.Empty. Otherwise the
                    // earlier value from M is passed on as is.
                    val invalid = composerImpl.g(f1Details) or composerImpl.i(subscription)
                    var nextValue = composerImpl.M()
                    if (invalid || nextValue === Composer.Empty) {
                        val setupBillingClient: () -> Unit = {
                            f1Details(subscription)
                        }
                        composerImpl.i0(setupBillingClient)
                        nextValue = setupBillingClient
                    }
                    // The change lambda follows the same rule, keyed on f1Change and the
                    // subscription.
                    val invalid2 = composerImpl.g(f1Change) or composerImpl.i(subscription)
                    var nextValue2 = composerImpl.M()
                    if (invalid2 || nextValue2 === Composer.Empty) {
                        val function0: () -> Unit = {
                            f1Change(subscription)
                        }
                        composerImpl.i0(function0)
                        nextValue2 = function0
                    }
                    // The details lambda is the fourth argument and the change lambda the fifth,
                    // so swapping them would swap the two actions.
                    AppUiUtils.SubscriptionItem(
                        withDefaultSpacing,
                        subscription,
                        isPrimary,
                        nextValue as () -> Unit,
                        nextValue2 as () -> Unit,
                        composer,
                        6
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.S()
                }
            }
            else -> {
                // This branch covers kind 3 and any other value and renders an ActiveAddon card.
                var _changed2 = value
                if ((value and 6) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.g(lazyItemScope)) 4 else 2)
                }
                if ((value and 48) == 0) {
                    _changed2 =
                        _changed2 or (if (composerImpl.e(
                                intValue
                            )
                        ) 32 else 16)
                }
                val shouldExecute = (_changed2 and 147) != 146
                val groupIndex = _changed2 and 1
                if (composerImpl.P(
                        groupIndex,
                        shouldExecute
                    )) {
                    val addon = items[intValue] as ActiveAddon
                    composerImpl.X(939679360)
                    // source must again be a List here, and the spacing uses the same calculation
                    // as kind 0.
                    val previousPlan = ListSpacing.itemPadding(intValue, source as List<*>)
                    val withPadding = ItemModifiers.styled(
                        o_2.e(
                            g0.d_2.x(Modifier, previousPlan),
                            d2.t_2.c,
                            o0.e_2.a(16)
                        )
                    )
                    // In this branch extraArg must be Addon strings and onClick must take the
                    // ActiveAddon.
                    SubscriptionScreens.ActiveAddonCard(
                        (lazyItemScope as i0.l_2).a(
                            withPadding,
                            0.9f
                        ),
                        extraArg as Addon,
                        addon,
                        onClick as (ActiveAddon) -> Unit,
                        composer,
                        0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.S()
                }
            }
        }
    }
}
