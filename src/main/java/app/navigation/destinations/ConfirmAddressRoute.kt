package app.navigation.destinations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.lambda.EditBillingAddressAction
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import app.lambda.ConfirmAddressScreenNavArgs
import app.lambda.EditPlanDetailsViewModel
import app.lambda.Loaded
import app.navigation.EventBus
import components.HeaderScreen
import components.LoadedOrSpinner

/**
 * The billing address step of editing a plan's details: on entry the screen view is logged and the form loaded
 * for the current line; the address fields as the view model holds them (a spinner until its form is loaded). The title is ConfirmAddressStrings' (its `toString`).
 * Back goes to [onBackClick], else pops the [navController].
 */
@Composable
fun ConfirmAddressRoute(
    onBackClick: (() -> Unit)?,
    navController: NavController,
    eventBus: EventBus,
    args: ConfirmAddressScreenNavArgs,
    viewModel: EditPlanDetailsViewModel,
) {
    val state by viewModel.loadedState.collectAsState()
    // The screen's start (`SwitchLambda`'s panel action): its view is logged and its form loaded (EditBillingAddressAction 0, 1).
    LaunchedEffect(viewModel) {
        EditBillingAddressAction(viewModel, 0).invoke()
        EditBillingAddressAction(viewModel, 1).invoke()
    }
    HeaderScreen(title = "Edit your billing address.", onBack = onBackClick ?: { navController.popBackStack(); Unit }) {
        LoadedOrSpinner(state as? Loaded) { loaded ->
            Text(loaded.houseName.text)
            Text(loaded.streetName.text)
            Text(loaded.townCity.text)
            Text(loaded.county.text)
            Text(loaded.postCode.text)
            Text(loaded.country.text)
        }
    }
}
