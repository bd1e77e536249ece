package upgrade

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.navigation.EventBus

/**
 * The upgrade screen's body (`UpgradeScreen`): [showUpgradeState] on the view model's state. Written
 * nowhere; plain form (guesses): on entering, [action] logs the screen and UpgradeRefreshAction runs the
 * eligibility check, which a retry runs again; the header's back pops,
 * the deal card, its all-deals action and the plan change are `UpgradeCheckerClickAction` 0, 1 and 2,
 * the screen's event names are logged through the view model; the support, PayG and expert
 * actions lead nowhere (no first-commit target is read).
 */
@Composable
fun UpgradeScreenBody(
    viewModel: UpgradeViewModel,
    action: () -> Unit,
    eventBus: EventBus,
    context: Context,
    state: State<UpgradeState>
) {
    val openDeal = remember(viewModel, eventBus) { UpgradeCheckerClickAction(viewModel, eventBus, 0) }
    val openAllDeals = remember(viewModel, eventBus) { UpgradeCheckerClickAction(viewModel, eventBus, 1) }
    val changePlan = remember(viewModel, eventBus) { UpgradeCheckerClickAction(viewModel, eventBus, 2) }
    val refresh = remember(viewModel) { UpgradeRefreshAction(viewModel) }
    LaunchedEffect(viewModel) {
        action()
        refresh()
    }
    showUpgradeState(
        state = state.value,
        onUpgrade = refresh,
        onOutage = { eventBus.pop() },
        upgradeConfirm = { openDeal.invoke() },
        outageConfirm = { openAllDeals.invoke() },
        showErrorMessage = { changePlan.invoke() },
        onSupportTeam = {},
        versionCheckUpgrade = { viewModel.logEventOnly(it) },
        upgradePayg = {},
        onTalkToExpert = {},
        paygUpgradeFlow = {}
    )
}
