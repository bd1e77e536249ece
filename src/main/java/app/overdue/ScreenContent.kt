package app.overdue

import android.content.Context
import addons.ComposeHelpers
import androidx.compose.runtime.currentComposer
import app.account.viewmodel.NavigationHandler
import app.navigation.destinations.ScreenDestination2
import app.upgrades.AddonCountry
import com.ramcosta.composedestinations.result.NavResult
import nordafen.CallAbroadSearchViewModel
import nordafen.NordaFenUiState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.countries.Country
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import app.renewal.RenewalStatus
import app.subscription3.AppScreens
import app.sim.ui.ScreenComposables
import app.subscriptionscreen.SubscriptionScreenContent
import app.subscriptionscreen.SubscriptionScreenState
import app.subscriptionscreen.SubscriptionStatusViewModel
import components.HeaderScreen
import results.PickedCountryResult

/**
 * R8-merged screen content composables. Kind 26 (`addons.ComposeHelpers.CountryPickerScreen`'s themed content,
 * with its view model, start action, picked-country result, navigator, context and state): its body is written
 * nowhere: `ComposeHelpers.AbroadCallingContent` for the view model's state, running [action] once; the country
 * selector's result becomes the picked country; the destination row opens the selector, Find your add-on opens the
 * country's add-ons (`NavigationHandler` 14), the header's back and close go back (guesses). Invoked as
 * a composable lambda: (Composer, changed flags).
 * Kind 1 (`app.sim.ui.ScreenComposables.ViewModelScreen`, the subscription-status route): the status screen of
 * `SubscriptionScreenContent` on the view model's state (it loads through the view model itself, as
 * `ComposeScreens.SubscriptionStatusScreen` draws it). Kind 8 (`ScreenComposables.CallChargesRoute`): the
 * country's "Coming soon!" screen; back pops, its info action is the route's [action], the call-charges link
 * leads nowhere (no first-commit target).
 */
class ScreenContent(
    @JvmField val viewModel: Any?,
    @JvmField val action: () -> Unit,
    @JvmField val result: PickedCountryResult?,
    @JvmField val navigator: EventBus,
    @JvmField val context: Context?,
    @JvmField val state: State<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /** The country of kind 8. */
    private var country: Country? = null

    constructor(viewModel: Any?, action: () -> Unit, navigator: EventBus, context: Context?, state: State<*>?, kind: Int) :
        this(viewModel, action, null, navigator, context, state, kind)

    /** Kind 22 (AccountActionsLambda 6, the renewal panel's content): navigator, context and the panel's state. */
    constructor(navigator: EventBus, context: Context?, state: State<*>?, kind: Int) :
        this(null, {}, null, navigator, context, state, kind)

    constructor(viewModel: Any?, action: () -> Unit, country: Country, navigator: EventBus, context: Context?, kind: Int) :
        this(viewModel, action, null, navigator, context, null, kind) {
        this.country = country
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            26 -> emit(composer) {
                val search = viewModel as CallAbroadSearchViewModel
                LaunchedEffect(viewModel) { action() }
                result?.Observe { picked -> ((picked as? NavResult.Value<*>)?.value as? AddonCountry)?.let(search::selectCountry) }
                ComposeHelpers.AbroadCallingContent(
                    state!!.value as NordaFenUiState, { navigator.pop() }, { navigator.pop() }, {},
                    { navigator.navigate(ScreenDestination2.NordaFenCountrySelectorScreenDestination) }, {},
                    { country -> NavigationHandler(navigator, 14).invoke(country!!) }, {}, currentComposer, 0,
                )
            }
            1 -> SubscriptionScreenContent(
                viewModel as SubscriptionStatusViewModel, state!!.value as SubscriptionScreenState, navigator
            ).invoke(composer, 0)
            8 -> ScreenComposables.CallChargesScreen(country!!, { navigator.pop() }, action, {}, composer, 0)
            // The add-on confirmation screen on the renewal state; Done pops, its two links lead
            // nowhere (the view model that opens them is not handed here; guess).
            22 -> emit(composer) {
                AppScreens.ConfirmationScreen(state!!.value as RenewalStatus, { navigator.pop() }, {}, {})
            }
            else -> throw IllegalStateException("no screen content $kind")
        }
        return Unit
    }
}
