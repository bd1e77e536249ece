package app.dashboard

import app.injection.locatorBillsDashboardViewModel
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import accessibility.ChevronRow
import app.billing.BalanceOwed
import app.billing.BalanceStatus
import app.consent.SharedHelpers
import app.formatting.DateFormats
import app.lambda.LambdaDispatch
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.network.SuccessResult
import app.session.timeout.UpcomingBill
import app.sim.ui.ScreenComposables
import app.strings.MoreOptionsLinks
import app.strings.PlanScreenText
import app.subscription2.NavigatorAdapter
import app.ui5.PlanCycleStatus
import app.ui5.RetryBanner
import app.ui5.StatusBanner
import com.weltavik.R
import components.HeaderScreen
import kotlinx.coroutines.flow.firstOrNull

/**
 * The Bills tab (bills_screen) on the bills' view model (SwitchingProvider 14), drawn as the first commit's
 * `BillingCardContent` 0 lays out `ArrayUtils.BillingCardBody` (whose own body is written nowhere): the overdue
 * banner, the balance owed (tapped: make a payment, `ClickAction` 2) and the upcoming bill ("Your next bill so far.",
 * `NextBillContent` 0; its pro-rata charge or credit opens upcoming_bill_pro_rata_screen), the first-bill card within 30 days of billing (`ClickAction` 0) or else the previous-bills
 * card, the payments card, the retry banner when a read failed, and the footer of `MoreOptionsSection`: its help link
 * (opened as `LambdaDispatch` 5 opens it), "Manage bill cap" and "Billing method". On entering, the screen view is
 * logged and the load starts (`BillsClickAction` 0 and 2) once the line is known.
 */
@Composable
fun BillsTab(viewModel: DashboardViewModel?, navigator: NavigatorAdapter) {
    val model = viewModel ?: locatorBillsDashboardViewModel()
    val load = {
        BillsClickAction(model, 2).invoke()
    }
    LaunchedEffect(model) {
        BillsClickAction(model, 0).invoke()
        // The load reads the selected line as non-null (SwitchedSuspendLambda 6): it starts when there is one.
        val line = model.subscriptionsUseCase.observe().firstOrNull { it is SuccessResult<*> }
        if ((line as SuccessResult<*>?)?.data != null) load()
    }
    val state by model._state.collectAsState()
    val context = LocalContext.current
    val strings = PlanScreenText.content
    HeaderScreen(title = "Bills.", modifier = Modifier.verticalScroll(rememberScrollState())) {
        StatusBanner(state.isBalanceOutstanding())
        val loaded = state as? Loaded
        if (loaded != null) {
            (loaded.balanceStatus.value as? BalanceOwed)?.takeIf { it.balanceAmount > 0 }?.let { owed ->
                BalanceHeader(owed, ClickAction(model, navigator, 2)::invoke)
            }
            (loaded.upcomingBill.value as? UpcomingBill)?.let { bill ->
                Text("Your next bill so far.")
                Text(SharedHelpers.formatPoundsAmount(bill.paymentAmount, true))
                Text(strings.billsStrings.upcomingBillsSection.paymentDueDescription.invoke(DateFormats.display.format(bill.paymentDate)).toString())
                // The bill's pro-rata charge or credit (UpcomingBillsSection's labels), tapped: its explanation (BalanceRowAction 3).
                for ((label, amount) in listOf("Pro-rata charge" to bill.proRataCharge, "Pro-rata credit" to bill.proRataCredit)) if (amount > 0) {
                    Column(Modifier.fillMaxWidth().clickable { BalanceRowAction(navigator, 3).invoke() }.padding(vertical = 8.dp)) {
                        ChevronRow(label)
                        Text(SharedHelpers.formatPoundsAmount(amount, true))
                    }
                }
            }
        } else if (state is Disconnected) {
            PlanCycleStatus()
            Spacer(Modifier.height(24.dp))
        }
        val billing = state as? BillingState
        if (billing?.isBillWithin30Days() == true) {
            ScreenComposables.FirstBillCard(Modifier, app.strings.FirstBillStrings(), ClickAction(model, navigator, 0)::invoke, currentComposer, 0)
        } else {
            ScreenComposables.InfoCard("Previous bills.", "View your bills from the last 12 months.", "View previous bills",
                { navigator.navigate(ScreenDestination.PREVIOUS_BILLS) }, currentComposer, 0)
        }
        Spacer(Modifier.height(24.dp))
        ScreenComposables.IconCard(R.drawable.ic_union_currency, 0, { navigator.navigate(ScreenDestination.PAYMENTS) }, currentComposer,
            "Payments.", "Manage your Direct Debit, make a payment or view your payment history.")
        Spacer(Modifier.height(24.dp))
        RetryBanner(state.isDisconnected() || billing?.hasAnyAlert() == true, load)
        BillsFooter(
            context,
            onBillCap = { navigator.navigate(ScreenDestination2.BillCappingScreenDestination) },
            onBillingMethod = { navigator.navigate(ScreenDestination2.BillingMethodScreenDestination) },
            onHelp = BillsClickAction(model, 1),
        )
    }
}

/** The balance owed (`ComponentStrings.balanceStatus`'s words), tapped to pay it. */
@Composable
private fun BalanceHeader(owed: BalanceOwed, onClick: () -> Unit) {
    val texts = PlanScreenText.content.componentStrings.balanceStatus
    val amount = SharedHelpers.formatPoundsAmount(owed.balanceAmount, true)
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        if (owed.balanceType == BalanceStatus.OVERDUE) {
            Text(texts.overdueTitle.invoke(amount).toString())
            Text(texts.overdueText)
        } else {
            Text(texts.outstandingTitle.invoke(amount).toString())
            owed.payByDate?.let { Text(texts.outstandingText.invoke(DateFormats.display.format(it)).toString()) }
        }
        ChevronRow("Make a payment")
    }
}

/** `MoreOptionsSection`: "Need help with your bill?" (its link), "Manage bill cap", "Billing method". */
@Composable
private fun BillsFooter(context: Context, onBillCap: () -> Unit, onBillingMethod: () -> Unit, onHelp: () -> Unit) {
    val link = MoreOptionsLinks().toString().substringAfter("needHelpWithYourBill=").removeSuffix(")")
    Column(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().clickable { LambdaDispatch(5, onHelp, context).invoke(link) }.padding(vertical = 12.dp)) { ChevronRow("Need help with your bill?") }
        Column(Modifier.fillMaxWidth().clickable(onClick = onBillCap).padding(vertical = 12.dp)) { ChevronRow("Manage bill cap") }
        Column(Modifier.fillMaxWidth().clickable(onClick = onBillingMethod).padding(vertical = 12.dp)) { ChevronRow("Billing method") }
    }
}
