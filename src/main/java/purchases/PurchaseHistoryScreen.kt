package purchases

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import analytics.bridge.AnalyticsBridge
import app.collect.EmptyState
import app.collect.LoadError
import app.collect.PaymentHistoryState
import app.constants.AccountViewModel
import app.consent.CmpHelper
import app.holders.ItemsHolder
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.purchases.Purchase
import app.purchases.PurchaseRepoBundle
import app.strings.Accessibility5
import app.strings.OtpText
import app.strings.PurchaseHistoryStrings
import app.subscriptions.SubscriptionScreens
import app.ui5.LoadingIndicator
import components.HeaderScreen

/**
 * The purchase history (purchase_history_screen; `app/ui/screen/ComposableDispatcher.java` 5 restarts
 * `PurchaseHistoryRoute(AccountViewModel)`, whose state holds no purchases), with PurchaseHistoryStrings' fixed
 * texts, drawn from the purchase history's view model (SwitchingProvider 103's arguments) whose load starts on
 * entry: a spinner while loading, the purchases' rows (plans.ClickActionWrapper 3's PurchaseItem) once loaded, the
 * empty texts for none and the error when they can't be read.
 */
@Composable
fun PurchaseHistoryScreen(viewModel: AccountViewModel?, navigator: EventBus) {
    val model = locatorViewModel { l ->
        l.scoped { PurchaseHistoryViewModel(l.paymentReposProvider.get() as PurchaseRepoBundle, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    val state by model.state.collectAsState()
    LaunchedEffect(model) { model.load() }
    HeaderScreen(title = "Purchase history.", onBack = { navigator.pop() }) {
        when (val current = state) {
            PaymentHistoryState.Loading -> LoadingIndicator()
            is ItemsHolder -> LazyColumn {
                val strings = PurchaseHistoryStrings(OtpText(11), AnnotatedString(""), Accessibility5())
                itemsIndexed(current.items) { index, purchase ->
                    SubscriptionScreens.PurchaseItem(purchase as Purchase, CmpHelper.getItemPositionByIndex(index, current.items), strings)
                }
            }
            is LoadError -> Text("Oops... something went wrong.")
            else -> {
                Text("There’s nothing here!")
                Text("It looks like you haven’t made any purchases yet.")
            }
        }
    }
}
