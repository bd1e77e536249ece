/*
 * Packs many small lambdas into one callable object. The caller fixes an index and two untyped
 * values, and invoke casts both to the types that index expects before running that case. The
 * cases fall into a few kinds: API fetches that return their result, continue callbacks guarded by
 * save state, navigation, analytics tracking, link opening that swallows failures, and building
 * lazy grid or pager item providers. Cases that only have side effects return Unit. Pairing an
 * index with values of other types makes a cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.addons.AddonsRepository
import app.allowances.AllowancesRepository
import app.bills.BillsViewModel
import nordafen.NordaFenViewModel
import app.cards.CardItem
import app.collections.Lists
import app.common.Analytics
import app.injection.SaveState
import app.compose.ObservedState
import app.editing.EditState
import app.editing.LoadedEditState
import app.errors.BranchError
import app.input.InputValue
import app.layout.LayoutOwner
import app.layout.LayoutParams
import app.lazygrid.GridIntervalContent
import app.lazygrid.GridItemProvider
import app.lazylayout.KeyIndexMap
import app.links.LinkOpener
import app.navigation.Navigator
import app.navigation.core.Directions
import app.navigation.destinations.NordaFenDestinations
import app.navigation.destinations.MultiScreenDestination
import app.navigation.destinations.PlanDetailsDestination
import app.navigation.destinations.ResultDestination
import app.navigation.types.PacOrStacNavType
import app.navoptions.NavigationOptions
import app.network.ApiHeaders
import app.offers.OffersRepository
import app.offers.RewardsRepository
import app.pager.PagerIntervalContent
import app.pager.PagerItemProvider
import app.pager.PagerStateHolder
import app.payments.PaymentsRepository
import app.plan.PlanViewModel
import app.plandetails.PlanDetails
import app.sim.ui.MarketingPreferencesScreenNavArgs
import app.sim.ui.MarketingPreferencesViewModel
import app.profile.ProfileRepository
import app.results.ResultKey
import app.runtime.MutableValue
import app.runtime.NodeEntry
import app.screens.ScreenViewModel
import app.settings.LinkItem
import app.state.StateList
import app.statements.StatementsRepository
import app.subscriptions.SubscriptionKey
import app.switching.PacOrStac
import app.switchstart.SwitchViewModel
import app.switchsteps.SwitchSelection
import app.switchsteps.SwitchStepViewModel
import app.usage.UsageRepository
import com.weltavik.engine.content.model.IdAmplianceBanner

/**
 * Runs one of several small callbacks, chosen by [index], over the two captured values.
 */
class DispatchingAction(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Any index not matched by 0 to 28, negative ones included, falls to the else branch and is
     * run as a rewards fetch, so it still needs a RewardsRepository and a String. The return value
     * is whatever the chosen branch yields: an API call's result, a built provider or node entry,
     * or Unit.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Index 0 fetches the balance status for the given id through the repository's api
                // with default headers and hands that result back to the caller.
                val repo = first as ConfigRequest
                val id = second as String
                repo.api.fetchBalanceStatus(id, ApiHeaders.defaults())
            }
            1 -> {
                val loaded = first as LoadedEditState
                val onContinue = second as () -> Unit
                // The continue callback runs only while no save is in progress, so a tap during a
                // save does nothing; every other SaveState value lets it run.
                if (loaded.saveState != SaveState.SaveInProgress) {
                    onContinue()
                }
                Unit
            }
            2 -> {
                val state = first as EditState
                val navigator = second as Navigator
                // Only a LoadedEditState carries a value to return; any other EditState skips
                // navigation entirely.
                val loaded: LoadedEditState? = if (state is LoadedEditState) {
                    state
                } else {
                    null
                }
                if (loaded != null) {
                    // Navigates with the loaded value attached under a ResultKey built from the
                    // multi-screen route and a fixed key name, so whichever screen reads the
                    // result must use that same key.
                    navigator.navigate(
                        ResultDestination.withResult(
                            ResultKey(MultiScreenDestination.route, "MULTI_SCREEN_RESULT_DEFAULT_KEY"),
                            loaded.value
                        )
                    )
                }
                Unit
            }
            3 -> {
                val state = first as EditState
                val onContinue = second as () -> Unit
                // This is the same guard as index 1, but the save state is read from any EditState
                // rather than only a loaded one.
                if (state.saveState != SaveState.SaveInProgress) {
                    onContinue()
                }
                Unit
            }
            4 -> {
                // Indexes 4, 15, 16, 23, 27, 28 and the else branch follow the pattern of index 0:
                // first is cast to a repository, second to the id, and the repository api's fetch
                // with default headers is returned.
                val repo = first as UsageRepository
                val id = second as String
                repo.api.fetchUsage(id, ApiHeaders.defaults())
            }
            // The unchecked cast of first only confirms a one-argument function, so a mismatched
            // parameter type fails when the lambda runs, not at this cast.
            5 -> {
                (first as (CardItem) -> Unit).invoke(second as CardItem)
                Unit
            }
            6 -> {
                val viewModel = first as BillsViewModel
                val context = second as Context
                // The event is logged before the link is opened, so it is recorded even when
                // opening fails.
                Analytics.trackEvent(viewModel, "recently_upgraded_click")
                // Any exception from building the opener or opening the uri is caught here, so a
                // link that cannot be opened does not reach the caller.
                try {
                    LinkOpener(6, false).build()
                        .openUri(
                            context,
                            Uri.parse("https://community.example/understanding-my-bill-166/why-does-my-bill-look-different-after-an-upgrade-or-a-plan-change-pro-rata-61310?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Recently+upgraded&utm_content=Bills&affiliate=App")
                        )
                } catch (e: Exception) {
                    // A link that cannot be opened is ignored.
                }
                Unit
            }
            7 -> {
                val navArgs = first as MarketingPreferencesScreenNavArgs
                val viewModel = second as MarketingPreferencesViewModel
                // The onboarding flag in the nav args picks which of the two screen names is
                // reported for the same view model.
                if (navArgs.isOnboarding) {
                    Analytics.trackScreen(viewModel, "Onboarding - marketing preferences")
                } else {
                    Analytics.trackScreen(viewModel, "Marketing preferences")
                }
                Unit
            }
            8 -> {
                val viewModel = first as PlanViewModel
                val context = second as Context
                Analytics.trackEvent(viewModel, "plan_click_colleague_offer_renew")
                try {
                    // This case opens the form with a plain VIEW intent rather than through
                    // LinkOpener, and the catch also absorbs ActivityNotFoundException when no app
                    // can show it.
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://forms.office.com/Pages/ResponsePage.aspx?id=FORM_ID")
                        )
                    )
                } catch (e: Exception) {
                    // No activity to handle the link; ignored.
                }
                Unit
            }
            9 -> {
                // Reports second as the screen name for the given view model.
                Analytics.trackScreen(first as ScreenViewModel, second as String)
                Unit
            }
            10 -> {
                val contentState = first as ObservedState<*>
                val state = second as LazyGridState
                // The observed state's value is read once here, so the provider is built from the
                // content as it stands at this call.
                val content = contentState.value as GridIntervalContent
                // The key-to-index map is built from the grid state's nearest range together with
                // the content, and all three are passed to the returned provider.
                val keyIndexMap = KeyIndexMap(state.nearestRange, content)
                GridItemProvider(state, content, keyIndexMap)
            }
            // The callback receives the input's text, not the InputValue itself.
            11 -> {
                (first as (Any?) -> Unit).invoke((second as InputValue).text())
                Unit
            }
            12 -> {
                val item = first as LinkItem
                // The click callback is nullable; with no callback or no url, the click is dropped
                // without error.
                val onClick = second as ((String) -> Unit)?
                val url = item.url
                if (url != null && onClick != null) {
                    onClick(url)
                }
                Unit
            }
            13 -> {
                val trackEvent = first as (String) -> Unit
                val context = second as Context
                // Unlike index 6, the event goes through a passed-in tracking callback rather than
                // Analytics, and then the same LinkOpener path opens the help link.
                trackEvent("manage_sim_activate_esim_click")
                try {
                    LinkOpener(6, false).build()
                        .openUri(
                            context,
                            Uri.parse("https://community.example/help-with-your-sim-170/how-do-i-activate-my-new-sim-or-esim-43701?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Activate+a+replacement+eSIM&utm_content=Plan_Sim_and_phone_management#:~:text=How%20do%20I%20activate%20my%20eSIM%3F&affiliate=App")
                        )
                } catch (e: Exception) {
                    // A link that cannot be opened is ignored.
                }
                Unit
            }
            14 -> {
                val owner = first as LayoutOwner
                val params = second as LayoutParams
                // Returns the new node entry, built with Lists.EMPTY as its middle argument,
                // rather than Unit.
                NodeEntry(owner, Lists.EMPTY, params)
            }
            15 -> {
                val repo = first as StatementsRepository
                val id = second as String
                repo.api.fetchStatements(id, ApiHeaders.defaults())
            }
            16 -> {
                val repo = first as AllowancesRepository
                val id = second as String
                repo.api.fetchAllowances(id, ApiHeaders.defaults())
            }
            17 -> {
                (first as (IdAmplianceBanner) -> Unit).invoke(second as IdAmplianceBanner)
                Unit
            }
            18 -> {
                val banners = first as StateList<IdAmplianceBanner>
                val banner = second as IdAmplianceBanner
                // The banner is added only when absent, so repeated calls with an equal banner
                // leave a single copy in the list.
                if (!banners.contains(banner)) {
                    banners.add(banner)
                }
                Unit
            }
            19 -> {
                val navigator = first as Navigator
                val details = second as PlanDetails
                // Navigates to the plan details route for the plan's code, using true as the route
                // flag together with NavigationOptions(25).
                navigator.navigateWithOptions(PlanDetailsDestination.route(details.code, true), NavigationOptions(25))
                Unit
            }
            20 -> {
                val type = first as PacOrStac
                val viewModel = second as SwitchViewModel
                // Ordinal 0 reports the PAC step-one screen and ordinal 1 the STAC one; any other
                // PacOrStac constant throws BranchError(8).
                val ordinal = type.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw BranchError(8)
                    }
                    Analytics.trackScreen(viewModel, "Switch to Nimbus - STAC step 1")
                } else {
                    Analytics.trackScreen(viewModel, "Switch to Nimbus - PAC step 1")
                }
                Unit
            }
            21 -> {
                val navigator = first as Navigator
                val type = second as PacOrStac
                // The route is the step-two path plus the type serialised by PacOrStacNavType, so
                // the destination must parse it with that same nav type.
                navigator.navigate(Directions.of("switch_step2_screen/" + PacOrStacNavType.serialize(type)))
                Unit
            }
            22 -> {
                val contentState = first as ObservedState<*>
                val pagerState = second as PagerStateHolder
                val content = contentState.value as PagerIntervalContent
                // The pager's nearest range is held in a MutableValue whose value is cast to
                // IntRange; a different holder or value type throws ClassCastException here.
                val keyIndexMap = KeyIndexMap(
                    (pagerState.scrollPosition.nearestRangeState as MutableValue<*>).value as IntRange,
                    content
                )
                PagerItemProvider(pagerState, content, keyIndexMap)
            }
            23 -> {
                val repo = first as PaymentsRepository
                val id = second as String
                repo.api.fetchPayments(id, ApiHeaders.defaults())
            }
            24 -> {
                val repo = first as AddonsRepository
                val key = second as SubscriptionKey
                // Unlike the other fetches, second is a SubscriptionKey, and only its id is sent.
                repo.api.fetchAddons(key.id, ApiHeaders.defaults())
            }
            25 -> {
                val viewModel = first as NordaFenViewModel
                val navigator = second as Navigator
                // The click is tracked before navigating to the questions destination.
                Analytics.trackEvent(viewModel, "call_abroad_select_addon_click_questions")
                navigator.navigate(NordaFenDestinations.QUESTIONS)
                Unit
            }
            26 -> {
                val selection = first as SwitchSelection
                val viewModel = second as SwitchStepViewModel
                // This uses the same ordinal split as index 20, but for step two, and reads the
                // type from the selection; any ordinal above 1 throws BranchError(8).
                val ordinal = selection.type.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw BranchError(8)
                    }
                    Analytics.trackScreen(viewModel, "Switch to Nimbus - STAC step 2")
                } else {
                    Analytics.trackScreen(viewModel, "Switch to Nimbus - PAC step 2")
                }
                Unit
            }
            27 -> {
                val repo = first as ProfileRepository
                val id = second as String
                repo.api.fetchProfile(id, ApiHeaders.defaults())
            }
            28 -> {
                val repo = first as OffersRepository
                val id = second as String
                repo.api.fetchOffers(id, ApiHeaders.defaults())
            }
            else -> {
                // The else branch also catches any index outside 0 to 28, so a mistyped index
                // reaches this cast rather than failing on the index itself.
                val repo = first as RewardsRepository
                val id = second as String
                repo.api.fetchRewards(id, ApiHeaders.defaults())
            }
        }
    }
}
