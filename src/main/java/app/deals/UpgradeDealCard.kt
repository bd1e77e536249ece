package app.deals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.tileButton
import app.upgrades.Segment

/**
 * The upgrade deal of the user's segment (`upgrade.showUpgradeSuccess`, below the deal's title):
 * its handset and monthly cost on a tile that opens the deal ([onDeal]). Written nowhere: the plain
 * form of `app.payg.actions.UpgradeContent`'s tile; the deal value and the other three actions are
 * not shown (guess).
 */
@Composable
fun UpgradeDealCard(
    deal: Segment,
    dealValue: Long,
    onDeal: () -> Unit,
    onAllDeals: () -> Unit,
    onTalkToExpert: (String) -> Unit,
    onPayg: () -> Unit
) {
    tileButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onDeal) {
        Column(Modifier.padding(16.dp)) {
            Text(deal.dealHandsetName)
            Text(deal.dealMonthlyRecurringCost)
        }
    }
}
