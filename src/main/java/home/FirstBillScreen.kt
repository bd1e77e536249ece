package home

import android.os.Build
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import app.billing3.DispatchingAction
import app.contract.options.BillsLoaded
import app.contract.options.PreviousBillsViewModel
import app.flags.ConfigSupplier
import app.injection.locatorPreviousBillsViewModel
import app.navigation.EventBus
import app.strings.PlanScreenText
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import components.HeaderScreen
import components.PrimaryButton
import kotlinx.coroutines.launch
import theme.LocalStrings

/**
 * The first-bill explainer (first_bill_screen) on the previous bills' view model (SwitchingProvider 66, which loads
 * the line's bills when built): it logs its screen view (`DispatchingAction` 10) and shows FirstBillExplainedScreen's
 * title, subtitle and five paragraphs in the order PlanScreenText builds them; with a bill issued, "Download as a PDF"
 * downloads the first one as `ActionThunk` 1 does (the storage permission asked first where the system needs it, as
 * the previous bills screen asks it); loaded without one, its note that the bill is not ready.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FirstBillScreen(viewModel: ViewModel?, navigator: EventBus) {
    val model = viewModel as PreviousBillsViewModel? ?: locatorPreviousBillsViewModel()
    LaunchedEffect(model) { DispatchingAction(10, model).invoke() }
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    val billsStrings = LocalStrings.current.previousBills
    val permission: PermissionState = if (Build.VERSION.SDK_INT <= 28) {
        rememberPermissionState("android.permission.WRITE_EXTERNAL_STORAGE") { model.onStoragePermissionResult(context, billsStrings, it) }
    } else {
        ConfigSupplier(29)
    }
    val strings = PlanScreenText.content.billsStrings.firstBillExplainedScreen
    HeaderScreen(title = "Your first bill.", onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text("Here’s what to expect with your first bill:")
        for (paragraph in listOf(strings.billingStart, strings.firstBill, strings.paymentDue, strings.extraCharges, strings.nextBill)) Text(paragraph)
        val loaded = state as? BillsLoaded
        if (loaded?.bills?.isNotEmpty() == true) {
            PrimaryButton(onClick = {
                if (!permission.status.isGranted) {
                    permission.launchPermissionRequest()
                } else {
                    val current = model.uiState.value as? BillsLoaded
                    if (current != null && !current.downloadStatus.isEligible()) {
                        model.trackEvent("first_bill_download")
                        current.bills.firstOrNull()?.let { bill -> model.scope.launch { model.downloadBill(bill, current) } }
                    }
                }
            }, text = "Download as a PDF")
        } else if (loaded != null) {
            Text("Please note:")
            Text("Your bill is not quite ready yet. Please try again later.")
        }
    }
}
