package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.billing5.BillingSettings
import app.billing5.Plan
import app.consent.SharedHelpers

/**
 * The current plan on the upgrade screen (`upgrade.showUpgradeSuccess`): its price and allowances
 * as [PlanSummary] of a next plan shows them (a plan without billing settings shows none), on a tile
 * that calls [onChangePlan]. Written nowhere; plain form.
 */
@Composable
fun PlanSummary(plan: Plan, onChangePlan: () -> Unit) {
    val settings = plan as? BillingSettings
    tileButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onChangePlan) {
        Column(Modifier.padding(16.dp)) {
            if (settings != null) {
                Text(SharedHelpers.formatPrice(settings.timeoutMillis, false))
                UsageLabel(allowancesText(settings.discountRatio, settings.maxDevices, settings.retryCount), Modifier)
            }
        }
    }
}

/**
 * `showTitleWithSubtitle` with the subtitle flagged to show with a prefix (the upgrade screen's
 * save-more prompt). Which prefix is not shown anywhere, so none is drawn (guess).
 */
@Composable
fun showTitleWithSubtitle(title: String, subTitle: AnnotatedString, showSubtitleWithPrefix: Boolean) {
    showTitleWithSubtitle(title = title, subTitle = subTitle)
}
