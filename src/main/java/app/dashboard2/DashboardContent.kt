/*
 * Renders one dashboard region from a Loaded state. The constructor overload fixes the kind.
 * Invoking the object inside composition then draws either the top-up section or a column that
 * depends on the allowances result: a usage carousel of data, minutes and texts, a clickable card,
 * or nothing.
 */
package app.dashboard2

import account.AllowanceDataItem
import account.AllowanceMinutesItem
import account.AllowanceTextsItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.getOrNull as valueOrNull
import app.strings.PlanStrings
import app.ui5.ClickableCard
import app.ui5.UsageCarousel

// Kind 0 redraws the top-up section, any other kind draws the allowance column.
internal class DashboardContent private constructor(
    val kind: Int,
    val state: Loaded,
    val onClick: () -> Unit
) {
    /**
     * Yields kind 0, so invoke draws the top-up section with state and onClick.
     */
    constructor(state: Loaded, onClick: () -> Unit, changed: Int) : this(0, state, onClick)

    /**
     * Yields kind 1, the allowance column; onClick becomes the clickable card's action.
     */
    constructor(state: Loaded, onClick: () -> Unit, strings: PlanStrings, onSecondaryClick: () -> Unit) : this(1, state, onClick)
}

@Composable
internal operator fun DashboardContent.invoke() {
    when (kind)
    {
        0 -> TopUpSection(state, onClick)
        else -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null or unmatched value falls to the empty branch, so the column then draws
                // nothing.
                val allowance = state.allowances.valueOrNull()

                    when(allowance) {
                        is AllowancePayGItem -> {
                            // The end date and renewal flag are shared by all three items and
                            // passed to the carousel itself.
                            val aed = allowance.allowanceEndDate
                            val ar = allowance.autoRenewal

                            UsageCarousel(listOf(
                                AllowanceDataItem(aed, ar, allowance.planDataAllowance, allowance.totalRemainingData),
                                AllowanceMinutesItem(aed, ar, allowance.planMinutesAllowance, allowance.totalRemainingMinutes),
                                AllowanceTextsItem(aed, ar, allowance.planTextsAllowance, allowance.totalRemainingTexts)
                                ), aed
                            )
                        }
                        // Matched by equality with the singleton rather than by type.
                        SubscriptionState.INSTANCE -> {
                            ClickableCard(Modifier.padding(horizontal = 16.dp), onClick)
                        }
                        else -> {}
                }
            }
        }
    }
}
