package app.sim.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.upgrades.AddonCountry
import components.HeaderScreen
import components.SecondaryButton

/**
 * The call-abroad screen of a [country] whose add-ons are not on sale yet (NordaFenComingSoonStrings'
 * texts); picking a different country goes back to the list. Its view model
 * (`app.comingsoon.ComingSoonViewModel`, which only logs the screen's clicks) is written nowhere, so
 * none is looked up in [entry].
 */
@Composable
fun ViewModelCallScreen(entry: NavBackStackEntry, country: AddonCountry) {
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    HeaderScreen(title = "Coming soon!", onBack = { back?.onBackPressed() }) {
        Text(country.countryName)
        Text("Call charges.")
        Text("Learn more about call costs and out\u2011of\u2011bundle destination charges.")
        SecondaryButton(onClick = { back?.onBackPressed() }, text = "Pick a different country")
    }
}
