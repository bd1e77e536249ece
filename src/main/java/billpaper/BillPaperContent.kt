package billpaper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.injection.SaveState
import app.navigation.EventBus
import app.strings.PlanScreenText
import billing.subscription.BillingMethodViewModel
import billing.subscription.BillingState
import billing.subscription.FunctionReferenceAdapter
import billing.subscription.LoadedBillingState
import billing.subscription.save
import components.LoadedOrSpinner
import components.ScreenHeader
import kotlinx.coroutines.launch

/**
 * The paper-bill setting: a back header (BillingMethodStrings' fixed title and subtitle), then a spinner until the
 * billing method is loaded, then whether paper bills are on (the row's label: BillingMethodStrings' paperBillTitle and
 * paperBillSubtitle), its switch setting the choice (FunctionReferenceAdapter 0), and "Update" saving a changed choice; a failed save shows the
 * error.
 */
@Composable
fun BillPaperContent(viewModel: BillingMethodViewModel, state: BillingState, navigator: EventBus) {
    val onChoose = FunctionReferenceAdapter(1, viewModel, BillingMethodViewModel::class.java, "setPaperBilling", "setPaperBilling(Z)V", 0, 0)
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        ScreenHeader(title = "Billing method.", onBack = { navigator.navigateUp() })
        Text("Select how you\u2019d like to receive your monthly bill.", Modifier.padding(horizontal = 16.dp))
        LoadedOrSpinner(state as? LoadedBillingState) { method ->
            Column {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    val labels = PlanScreenText.content.billingMethodStrings
                    Column(Modifier.weight(1f)) {
                        Text(labels.paperBillTitle, style = MaterialTheme.typography.bodyLarge)
                        Text(labels.paperBillSubtitle)
                    }
                    Switch(checked = method.paperBillingEnabled, onCheckedChange = { onChoose(it) }, enabled = method.saveState != SaveState.SaveInProgress)
                }
                Button(onClick = { viewModel.scope.launch { viewModel.save() } }, Modifier.padding(horizontal = 16.dp),
                    enabled = method.hasPaperBillingChange() && method.saveState != SaveState.SaveInProgress) { Text("Update") }
                if (method.saveState == SaveState.SaveFailure) Text("Oops... something went wrong.", Modifier.padding(16.dp))
            }
        }
    }
}
