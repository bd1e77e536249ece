package home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The first-bill explainer (first_bill_screen) with the fixed texts of FirstBillExplainedScreen (its
 * per-bill paragraphs are built by PlanScreenText and drawn by `app.contract.options.InvoiceBlockLambda`,
 * which no file constructs). The destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun FirstBillScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Your first bill.", onBack = { navigator.pop() }) {
        Text("Here’s what to expect with your first bill:")
        Text("Please note:")
        Text("Your bill is not quite ready yet. Please try again later.")
    }
}
