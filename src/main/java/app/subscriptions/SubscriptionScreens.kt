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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorViewModel
import app.injection.scoped
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.strings.PlanScreenText
import app.ui.screen.ProRataFeedbackLambda
import app.ui.screen.ProRataLoaded

/**
 * The subscription screens' holder that the R8-merged callers name (`app.subscriptions.SubscriptionScreens`);
 * only the members called so far are written.
 */
object SubscriptionScreens {
    /**
     * upcoming_bill_pro_rata_screen (`MultiScreenDestination` 8; `app/ui/screen/ComposableDispatcher.java` 0
     * restarts it with a `ProRataViewModel`, built here as SwitchingProvider's case builds it when none is given),
     * loaded on entry: ProRataScreenStrings' texts on the line's pro-rated charge (a charge for a dearer plan, a
     * credit for a cheaper one), "Here’s why: " and its four points, the summary, and "Is this explanation helpful?"
     * with Yes and No (ProRataFeedbackLambda 1, which hides the question); the explainer is logged once loaded
     * (ProRataFeedbackLambda 0). A failed load shows the error.
     */
    @JvmStatic
    @Composable
    fun ChangePlanRoute(viewModel: ProRataViewModel?, navigator: EventBus) {
        val model = viewModel ?: locatorViewModel { l ->
            l.scoped {
                ProRataViewModel(
                    l.sessionBillingDependenciesProvider.get() as app.session.timeout.BillingDependencies,
                    it, l.analyticsBridgeProvider.get() as analytics.bridge.AnalyticsBridge,
                )
            }
        }
        LaunchedEffect(model) { model.load() }
        val state by model.uiState.collectAsState()
        val strings = PlanScreenText.content.billsStrings.proRataScreenStrings
        HeaderScreen(title = "You\u2019ve moved to a new plan.", onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
            val loaded = state as? ProRataLoaded
            if (loaded != null) {
                val charge = loaded.proRatedCharge
                val credit = charge.isRefund()
                LaunchedEffect(credit) { ProRataFeedbackLambda(model, 0)(credit) }
                val date = formatting.DateFormatter.format(charge.packageChangeDate)
                val amount = SharedHelpers.formatPoundsAmount(Math.abs(charge.proratedChargeAmount), true)
                Text((if (credit) strings.creditSubtitle else strings.debitSubtitle)(date, amount) as AnnotatedString)
                Text("Here\u2019s why: ")
                Text(strings.upfrontCostBullet1(SharedHelpers.formatPoundsAmount(charge.previousPackageCost, true)) as AnnotatedString)
                Text(strings.planChangedBullet2(date, SharedHelpers.formatPoundsAmount(charge.newPackageCost, true)) as AnnotatedString)
                Text(strings.daysLeftBullet3(charge.billingCycleDaysRemaining) as AnnotatedString)
                val average = SharedHelpers.formatPoundsAmount(charge.averageBilledAmount, true)
                val billed = SharedHelpers.formatPoundsAmount(charge.previousPackageCost, true)
                Text((if (credit) strings.creditAverageCostBullet4 else strings.debitAverageCostBullet4)(average, billed) as AnnotatedString)
                Text((if (credit) strings.creditSummary else strings.debitSummary)(amount) as AnnotatedString)
                if (loaded.showWasHelpfulQuestion) {
                    Text("Is this explanation helpful?")
                    TextButton(onClick = { ProRataFeedbackLambda(model, 1)(true) }) { Text("Yes") }
                    TextButton(onClick = { ProRataFeedbackLambda(model, 1)(false) }) { Text("No") }
                }
            } else if (state is app.ui.screen.DefaultFeature) Text("Oops... something went wrong.")
            else androidx.compose.material3.CircularProgressIndicator()
        }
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
