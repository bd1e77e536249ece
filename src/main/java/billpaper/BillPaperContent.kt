package billpaper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import billing.subscription.BillingMethodViewModel
import billing.subscription.BillingState
import billing.subscription.LoadedBillingState
import components.LoadedOrSpinner
import components.ScreenHeader

/** The paper-bill setting: a back header (BillingMethodStrings' fixed title), then a spinner until the billing method is loaded, then whether paper bills are on (the row's paperBillTitle is built nowhere: empty). */
@Composable
fun BillPaperContent(viewModel: BillingMethodViewModel, state: BillingState, navigator: EventBus) {
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        ScreenHeader(title = "Billing method.", onBack = { navigator.navigateUp() })
        LoadedOrSpinner(state as? LoadedBillingState) { method ->
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("", Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Switch(checked = method.paperBillingEnabled, onCheckedChange = null, enabled = false)
            }
        }
    }
}
