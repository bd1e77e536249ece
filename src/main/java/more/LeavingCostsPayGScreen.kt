package more

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The PayG cost-of-leaving screen (leaving_costs_pay_g_screen) with PayGLeavingCostsStrings' fixed
 * texts (its linked paragraph2, a MessageFactory, is drawn by the off-list `app/sidesheet/SideSheetEdgeHelper.kt`).
 * The destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun LeavingCostsPayGScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Cost of moving on.", onBack = { navigator.pop() }) {
        Text("You're free to leave at no cost.")
        Text("Please note: unused credit cannot be transferred to another account.")
    }
}
