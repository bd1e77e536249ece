package app.purchase

import accessibility.ChevronRow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.SharedHelpers
import app.dashboard.BalanceRowAction
import app.injection.locatorTopUpTabViewModel
import app.subscription2.NavigatorAdapter
import app.ui5.LabeledTintedButton
import app.ui5.LabeledValue
import app.ui5.LoadingBanner
import app.ui5.RetryBanner
import components.HeaderScreen

/**
 * The PAYG Top-up tab (top_up_screen) on its view model (SwitchingProvider 124), drawn as the first commit's
 * `app.ui.SwitchLambda` 14 lays out its `PaygScreenBase` state (its `AccountScreens.PlanDetailsScreen` is written
 * nowhere): the loading bar while the balance loads, then TopUpScreenStrings' title, "Your balance" and the "Top-up"
 * button (make_top_up_screen, BalanceRowAction 13), and its OptionsSection in order: help (TopUpClickAction 1),
 * "Your usage" (BalanceRowAction 15), "Purchase history" (17) and "My wallet" (16); a failed load offers a retry.
 * On entering, the screen view is logged and the balance loads (TopUpClickAction 0 and 2).
 */
@Composable
fun TopUpTab(navigator: NavigatorAdapter) {
    val model = locatorTopUpTabViewModel()
    LaunchedEffect(model) {
        TopUpClickAction(model, 0).invoke()
        TopUpClickAction(model, 2).invoke()
    }
    val state by model.state.collectAsState()
    HeaderScreen(title = "Top-up.", modifier = Modifier.verticalScroll(rememberScrollState())) {
        LoadingBanner(state is PaygScreenTwo)
        (state as? LoadedBalance)?.let { loaded ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                LabeledValue("Your balance", SharedHelpers.formatPoundsAmount(loaded.balance, true))
                LabeledTintedButton(modifier = Modifier.fillMaxWidth(), onClick = { BalanceRowAction(navigator, 13).invoke() }, label = "Top-up")
                for ((label, action) in listOf<Pair<String, () -> Unit>>(
                    "Need help with your account?" to TopUpClickAction(model, 1),
                    "Your usage" to { BalanceRowAction(navigator, 15).invoke() },
                    "Purchase history" to { BalanceRowAction(navigator, 17).invoke() },
                    "My wallet" to { BalanceRowAction(navigator, 16).invoke() },
                )) {
                    Column(Modifier.fillMaxWidth().clickable(onClick = action).padding(vertical = 12.dp)) { ChevronRow(label) }
                }
            }
        }
        RetryBanner(state is PaygScreenOne) { TopUpClickAction(model, 2).invoke() }
    }
}
