package app.payments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.billing.BalanceOwedObserver
import app.consent.SharedHelpers
import app.dispatch4.BalanceStatusHolder
import app.dispatch4.LoadingState
import app.dispatch4.OverdueBalanceState
import app.injection.StateUpdateCollector
import app.navigation.EventBus
import app.ui5.LoadingIndicator
import components.HeaderScreen

/**
 * The warning that a Direct Debit cannot be set up ([isNewDirectDebit]) or edited while a balance
 * is overdue (EditDirectDebitWarning's titles): a spinner until the balance status is known, then
 * the overdue amount.
 */
@Composable
fun DirectDebitSetupScreen(viewModel: BalanceStatusHolder?, navigator: EventBus, isNewDirectDebit: Boolean) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 57.
        BalanceStatusHolder(it.balanceOwedObserverProvider.get() as BalanceOwedObserver, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state by model.statusFlow.collectAsState()
    // The line's balance status into the state, as StateUpdateCollector 27 writes it (the first commit
    // starts it as NordaFenAction 17, off the list).
    LaunchedEffect(model) { model.balanceStatusUseCase.balanceStatusFlow().collect(StateUpdateCollector(model, 27)) }
    HeaderScreen(
        title = if (isNewDirectDebit) "You can't setup your Direct Debit." else "You can't edit your Direct Debit.",
        onBack = { navigator.pop() },
    ) {
        val current = state
        if (current is LoadingState) LoadingIndicator()
        if (current is OverdueBalanceState) Text(SharedHelpers.formatAmount(current.overdueBalance, true))
    }
}
