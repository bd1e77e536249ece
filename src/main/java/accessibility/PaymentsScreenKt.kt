/*
 * Builds the payments screen in Jetpack Compose. PaymentsRoute reads the view model's state,
 * forwards its navigation events to the event bus and wires each tap to a view model call.
 * PaymentsScaffold then shows either the loaded content or a retry button. For a loaded state,
 * PaymentsStateContent draws a summary card, and PaymentsContent picks a tile list by the runtime
 * type of paymentInfo.directDebit. Several tiles branch on paymentInfo.status, where 0 selects a
 * different callback than any other value.
 */
@file:JvmName("PaymentsScreenKt")

package accessibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.weltavik.R
import app.ui5.ActionSection
import app.ui5.ItemType
import app.ui5.PlanCycleStatus
import app.ui5.SurfaceContainer
import app.ui5.tileButton
import app.navigation.EventBus
import app.cache2.DirectDebit
import app.cache2.DirectDebitState
import theme.LocalStrings as LocalAppStrings
import app.theme.AppTheme
import app.theme.AppColors.screenBackground as ScreenBackground
import accessibility.ActionGate as PaymentsUiState

@Composable
fun ChevronRow(text: String) {
    // weight(1f) gives the text all the width the icon leaves, which pushes the chevron to the
    // row's end; the null content description keeps the icon out of screen reader output.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.weight(1.0f))
        Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}

@Composable
fun PaymentsContent(state: LoadedState, onSelect: (Boolean) -> Unit, onSetup: () -> Unit, onRemove: () -> Unit, onReschedule: () -> Unit, onEdit: () -> Unit, onHistory: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The Boolean passed to onSelect records which branch was shown: true for DirectDebitState
        // and false for DirectDebit. When directDebit is neither type, no tiles render.
        when (state.paymentInfo.directDebit) {
            is DirectDebitState -> ContentSections(state, { onSelect(true) }, onSetup, onRemove, onReschedule, onEdit, onHistory)
            is DirectDebit -> ThreeSections(state, { onSelect(false) }, onReschedule, onEdit, onHistory)
        }
    }
}

@Composable
fun Footer(onSetup: () -> Unit, onRemove: () -> Unit) {
    val strings = LocalAppStrings.current.bills.payments
    // Two tiles shaped as the first and last of one group follow a 32 dp gap; LoadingFooter places
    // this footer under PlanCycleStatus.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(32.dp))
        tileButton(itemType = ItemType.First, onClick = { onSetup() }) {
            Text(text = strings.setUpDirectDebit)
        }
        tileButton(itemType = ItemType.Last, onClick = onRemove) {
            Text(text = strings.removeDirectDebit)
        }
    }
}

@Composable
fun ContentSections(state: LoadedState, onSelect: () -> Unit, onSetup: () -> Unit, onRemove: () -> Unit, onReschedule: () -> Unit, onEdit: () -> Unit, onHistory: () -> Unit) {
    val strings = LocalAppStrings.current.bills.payments
    // With status 0 this tile calls onSelect, which PaymentsContent turns into onSelect(true) and
    // PaymentsRoute into viewModel.select(true). With any other status, for example 2, it calls
    // onHistory and so openPaymentHistory.
    tileButton(itemType = ItemType.First, onClick = { if (state.paymentInfo.status == 0) onSelect() else onHistory() }) {
        Text(text = strings.paymentHistory)
    }
    // This single tile switches between setting up and removing: status 0 calls onSetup, and any
    // other status calls onRemove.
    tileButton(itemType = ItemType.Middle, onClick = { if (state.paymentInfo.status == 0) onSetup() else onRemove() }) {
        Text(text = strings.directDebit)
    }
    tileButton(itemType = ItemType.Middle, onClick = { onReschedule() }) {
        Text(text = strings.changePaymentDate)
    }
    tileButton(itemType = ItemType.Last, onClick = onEdit) {
        Text(text = strings.updatePaymentMethod)
    }
}

@Composable
fun ThreeSections(state: LoadedState, onSelect: () -> Unit, onReschedule: () -> Unit, onEdit: () -> Unit, onHistory: () -> Unit) {
    val strings = LocalAppStrings.current.bills.payments
    // This follows the same status rule as the first tile in ContentSections. With no setup or
    // remove tile, the group's item types run First, Middle, Last.
    tileButton(itemType = ItemType.First, onClick = { if (state.paymentInfo.status == 0) onSelect() else onHistory() }) {
        Text(text = strings.paymentHistory)
    }
    tileButton(itemType = ItemType.Middle, onClick = { onReschedule() }) {
        Text(text = strings.changePaymentDate)
    }
    tileButton(itemType = ItemType.Last, onClick = onEdit) {
        Text(text = strings.updatePaymentMethod)
    }
}

@Composable
fun ActionButton(onClick: () -> Unit) {
    SurfaceContainer(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        TextButton(onClick = onClick) {
            Text(text = LocalAppStrings.current.bills.payments.retry)
        }
    }
}

@Composable
fun PaymentsPreview() {
    SurfaceContainer(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Shows only a spinner, inside the same padded container the retry button uses.
        CircularProgressIndicator()
    }
}

@Composable
fun IconLabel(status: Int) {
    val strings = LocalAppStrings.current.bills.payments
    SurfaceContainer(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        // The raw status Int goes to the strings table, which produces the label text.
        Text(text = strings.paymentStatus(status))
    }
}

@Composable
fun ErrorState(directDebit: DirectDebitState) {
    val strings = LocalAppStrings.current.bills.payments
    SurfaceContainer(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        Text(text = strings.directDebitSummary(directDebit))
    }
}

@Composable
fun LoadingFooter(onSetup: () -> Unit, onRemove: () -> Unit) {
    PlanCycleStatus()
    Footer(onSetup = onSetup, onRemove = onRemove)
}

/**
 * Shows the direct debit summary card followed by the matching payment actions.
 */
@Composable
fun PaymentsStateContent(state: LoadedState, onSelect: (Boolean) -> Unit, onSetup: () -> Unit, onRemove: () -> Unit, onReschedule: () -> Unit, onEdit: () -> Unit, onHistory: () -> Unit) {
    // Both this check and PaymentsContent read state.paymentInfo.directDebit, so the card and the
    // tile list follow the same type test.
    val paymentInfo = state.paymentInfo
    when (val directDebit = paymentInfo.directDebit) {
        is DirectDebitState -> ErrorState(directDebit)
        is DirectDebit -> IconLabel(paymentInfo.status)
    }
    PaymentsContent(state = state, onSelect = onSelect, onSetup = onSetup, onRemove = onRemove, onReschedule = onReschedule, onEdit = onEdit, onHistory = onHistory)
}

@Composable
fun PaymentsRoute(viewModel: BillingViewModel = hiltViewModel(), eventBus: EventBus) {
    // collectAsState recomposes the route each time the state flow emits a new value.
    val uiState by viewModel.state.collectAsState()
    // onRetry is handed on as a plain () -> Unit callback, so the retry button and the start-up
    // effect below run the same action.
    val onRetry = NavigationAction(1, viewModel)
    // The view model's actions send where to go next; the screen's navigator takes them.
    LaunchedEffect(viewModel) { for (direction in viewModel.events) eventBus.navigate(direction) }
    // Keyed on viewModel, this runs once per view model instance: action 0 first, then the retry
    // action, so retry also runs once on entry.
    LaunchedEffect(viewModel) { NavigationAction(0, viewModel).invoke(); onRetry() }
    AppTheme(false) {
        PaymentsScaffold(
            uiState = uiState,
            onRetry = onRetry,
            onBack = { eventBus.pop() },
            onSelect = { viewModel.select(it) },
            onSetup = { viewModel.setUpDirectDebit() },
            onRemove = { viewModel.removeDirectDebit() },
            onReschedule = { viewModel.changePaymentDate() },
            onEdit = { viewModel.updatePaymentMethod() },
            onHistory = { viewModel.openPaymentHistory() },
            onPay = { viewModel.makePayment() }
        )
    }
}

@Composable
fun PaymentsScaffold(uiState: PaymentsUiState, onRetry: () -> Unit, onBack: () -> Unit, onSelect: (Boolean) -> Unit, onSetup: () -> Unit, onRemove: () -> Unit, onReschedule: () -> Unit, onEdit: () -> Unit, onHistory: () -> Unit, onPay: () -> Unit = {}) {
    val strings = LocalAppStrings.current.bills
    // verticalScroll with rememberScrollState lets content taller than the screen scroll and keeps
    // the position across recompositions.
    Box(modifier = Modifier.background(ScreenBackground).fillMaxSize().verticalScroll(rememberScrollState())) {
        ActionSection("Payments.", onBack) {
            // One column under the header: ActionSection's ContentContainer places only its first content child.
            Column {
            // Any state other than LoadedState shows only the retry button, which calls onRetry.
            if (uiState is LoadedState) {
                // The balance row sits above the summary card and tiles, and it is the only
                // element that receives onPay.
                BalanceOwedRow(uiState.overdueBalance, onPay)
                PaymentsStateContent(uiState, onSelect, onSetup, onRemove, onReschedule, onEdit, onHistory)
            } else {
                ActionButton(onClick = onRetry)
            }
            }
        }
    }
}
