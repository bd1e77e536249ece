package app.sim.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.injection.locatorComingSoonViewModel
import app.navigation.EventBus
import app.upgrades.AddonCountry
import billing.subscription.ScreenLambda

/**
 * The call-abroad screen of a [country] whose add-ons are not on sale yet: its view model
 * (`app.comingsoon.ComingSoonViewModel`, from the locator) and the content `billing/subscription/ScreenLambda` kind 9
 * builds: back goes back, the header's questions open the questions and "Call charges." the call-charges page
 * (ActionThunk 7 and 8, each logged).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ViewModelCallScreen(entry: NavBackStackEntry, country: AddonCountry, navigator: EventBus) {
    val viewModel = locatorComingSoonViewModel()
    ScreenLambda(country, navigator, viewModel, LocalContext.current, 9).invoke(currentComposer, 0)
}
