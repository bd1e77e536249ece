package more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.EventBus
import app.sidesheet.SideSheetEdgeHelper.Companion.CostOfLeavingScreen
import content.ContentViewModel

/**
 * The PayG cost-of-leaving screen (leaving_costs_pay_g_screen): `SideSheetEdgeHelper.CostOfLeavingScreen`, which
 * draws PayGLeavingCostsStrings on its ContentViewModel (built from the locator when [viewModel] is null) and loads
 * the line's PayG leaving costs (the credit left) on each resume.
 */
@Composable
fun LeavingCostsPayGScreen(viewModel: ContentViewModel?, navigator: EventBus) {
    CostOfLeavingScreen(viewModel, navigator, currentComposer, 0)
}
