package app.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation.EventBus
import app.ui.screen.ProRataViewModel
import components.HeaderScreen
import plan.PlanChangedScreenModel
import androidx.compose.ui.text.AnnotatedString
import app.strings.DeleteAccountStrings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.SharedHelpers
import app.purchases.Purchase
import app.strings.PurchaseHistoryStrings
import app.ui5.ItemType

/**
 * The subscription screens' holder that the R8-merged callers name (`app.subscriptions.SubscriptionScreens`);
 * only the members called so far are written.
 */
object SubscriptionScreens {
    /**
     * upcoming_bill_pro_rata_screen (`MultiScreenDestination` 8; `app/ui/screen/ComposableDispatcher.java` 0
     * restarts it with a `ProRataViewModel`): its body is written nowhere; a plain untitled frame that goes
     * back (guess).
     */
    @JvmStatic
    @Composable
    fun ChangePlanRoute(viewModel: ProRataViewModel?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }

    /**
     * The plan-changed screen (`AccountActionsLambda` 4; its body is in no first-commit file): a
     * plain untitled frame that reports its impression once ([onScreenImpression]) and whose back
     * arrow is [onClose] (guess); the model and the other callbacks are not read.
     */
    @JvmStatic
    @Composable
    fun PlanChangedScreen(
        model: PlanChangedScreenModel,
        onSelect: (Any?) -> Unit,
        onScreenImpression: () -> Unit,
        onClose: () -> Unit,
        onPayTap: (Any?) -> Unit,
    ) {
        LaunchedEffect(Unit) { onScreenImpression() }
        HeaderScreen(title = "", onBack = onClose) {}
    }

    /**
     * The cancel-plan question's texts (`PlanScreenText`'s `Strings.deleteAccountStrings`): its
     * title and answers are fixed in DeleteAccountStrings; the subtitle is built nowhere: empty.
     */
    @JvmStatic
    fun cancelPlanMessage(): DeleteAccountStrings = DeleteAccountStrings(AnnotatedString(""))

    /**
     * A purchase's row (`plans.ClickActionWrapper` variant 3; its body is in no first-commit file): its
     * description and amount in pounds; its date, the position and the strings are not drawn (guess).
     */
    @JvmStatic
    @Composable
    fun PurchaseItem(purchase: Purchase, position: ItemType, strings: PurchaseHistoryStrings) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(purchase.description)
            Text(SharedHelpers.formatPoundsAmount(purchase.amount, true))
        }
    }
}
