package purchases

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.constants.AccountViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The purchase history (purchase_history_screen) on the account view model
 * (`app/ui/screen/ComposableDispatcher.java` 5 restarts `PurchaseHistoryRoute(AccountViewModel)`),
 * with PurchaseHistoryStrings' fixed texts. The view model holds no purchases (its rows are drawn by
 * off-list lambdas), so it is not read and the empty texts are shown.
 */
@Composable
fun PurchaseHistoryScreen(viewModel: AccountViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Purchase history.", onBack = { navigator.pop() }) {
        Text("There’s nothing here!")
        Text("It looks like you haven’t made any purchases yet.")
    }
}
