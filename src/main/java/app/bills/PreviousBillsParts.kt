package app.bills

import android.content.Context
import android.icu.text.DateFormat
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing6.PreviousBill
import app.consent.SharedHelpers
import app.contract.options.BillsLoaded
import app.contract.options.ContractOption
import app.contract.options.PreviousBillsViewModel
import app.navigation.EventBus
import app.strings.PreviousBillsStrings
import app.subscription3.AppScreens
import app.ui.plan.showBillsState
import app.ui.plan.showListItem
import app.ui5.LoadingIndicator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import components.ScreenHeader
import kotlinx.coroutines.launch
import android.os.Bundle
import java.time.LocalDate
import java.time.ZoneId

/**
 * One previous bill's row: its month (in [format]) and its amount (read as pence, a guess), with the
 * spinner while this bill's download runs.
 */
@Composable
fun BillRowContent(format: DateFormat, bill: PreviousBill, downloadState: AppScreens) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(format.format(bill.invoiceDate), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (downloadState.isEligible(bill)) {
            LoadingIndicator(Modifier.size(24.dp))
        } else {
            Text(SharedHelpers.formatPoundsAmount(bill.invoiceAmount, true), style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * The previous bills list: the header ("Previous bills.", back arrow), then one card per bill
 * (`showListItem`, first/last by index), then the strings' footer when given. ([context] is not read.)
 */
fun LazyListScope.previousBillsItems(
    state: BillsLoaded,
    strings: PreviousBillsStrings?,
    onBack: () -> Unit,
    format: DateFormat,
    onItemClick: (PreviousBill) -> Unit,
    context: Context,
) {
    item { ScreenHeader(title = "Previous bills.", onBack = onBack) }
    itemsIndexed(state.bills) { index, bill ->
        showListItem(bill, index == 0, index == state.bills.lastIndex, format, state.downloadStatus, onItemClick)
    }
    if (strings != null) {
        item { Text(strings.footer, style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * The previous bills screen's content (`PlanScreensKt.BillsScreen`): the state drawn by
 * `showBillsState`, back popping the screen. A bill's click goes as the off-list app/flow2/ActionDispatcher
 * 13 (a bill's tap) does: without the storage permission it only asks for it (the user taps again once
 * granted); with it, while the bills are loaded and no download runs, "bill_download" is logged with the
 * bill's age in whole months and the clicked bill is downloaded by [PreviousBillsViewModel.downloadBill]
 * in the view model's scope. The download warning has nothing
 * to dismiss (nothing sets it).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PreviousBillsContent(
    viewModel: PreviousBillsViewModel,
    onRetry: () -> Unit,
    navigator: EventBus,
    permissionState: PermissionState,
    uiState: State<ContractOption>,
) {
    showBillsState(
        uiState.value,
        onRetry,
        { navigator.pop() },
        { bill ->
            if (!permissionState.status.isGranted) {
                permissionState.launchPermissionRequest()
            } else {
                val loaded = viewModel.uiState.value as? BillsLoaded
                if (loaded != null && !loaded.downloadStatus.isEligible()) {
                    val billDate = bill.invoiceDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    val months = (LocalDate.now().year - billDate.year) * 12 + (LocalDate.now().monthValue - billDate.monthValue)
                    viewModel.logEvent("bill_download", Bundle().apply { putString("element_detail", "$months months ago") })
                    viewModel.scope.launch { viewModel.downloadBill(bill, loaded) }
                }
            }
        },
        {},
    )
}
