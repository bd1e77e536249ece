package simui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.termination.TerminationViewModel
import app.navigation.EventBus
import components.HeaderScreen
import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.injection.locatorViewModel
import app.injection.scoped
import app.screens.list.NordaFenAction
import billing.open.OpenFlags
import billingopen.BillingOpenViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.international.InternationalCallsState
import app.services2.ManageServicesFlows
import app.services3.NordaFenAnalytics
import app.services3.ServicesViewModel
import app.services3.LoadedState as ServicesLoadedState
import app.services3.LoadingState as ServicesLoadingState
import app.status.FeatureStatus
import app.ui5.ContentError
import app.ui5.LoadingIndicator
import components.ErrorContent

/** The screens' holder that `ScreenDestination2` names (`simui.ScreenComposables`); where its bodies are written nowhere, plain untitled frames that go back (guesses). */
object ScreenComposables {
    /**
     * call_abroad_enable_international_calls_screen (`ScreenDestination2` 10) on `app.services3.ServicesViewModel`
     * ([viewModel], null from the destination: SwitchingProvider 22's), as `app.services3.NordaFenContent` wires it:
     * the line's services load on entry (`NordaFenAction` 18; a spinner, or the error whose retry is 19); once loaded,
     * `InternationalCallsScreen` (the first commit's layout of the screen NordaFenContent calls): international calls
     * already on leave the screen, "Enable international calls" saves them on (20), a refused save's warning is taken
     * down with 21; a save and back ("later") log and open the add-ons (`NordaFenAnalytics` 0 and 1). The screen-view
     * report that NordaFenContent hands in is written nowhere, so none is made.
     */
    @JvmStatic
    @Composable
    fun SubscriptionStatusScreen(navigator: EventBus, viewModel: Any?) {
        val model = viewModel as ServicesViewModel? ?: locatorViewModel { l ->
            l.scoped { ServicesViewModel(l.manageServicesFlowsProvider.get() as ManageServicesFlows, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
        }
        fun action(id: Int) = NordaFenAction(0, model, ServicesViewModel::class.java, "", "", 0, id)
        LaunchedEffect(model) { action(18).invoke() }
        val state by model.state.collectAsState()
        when (val current = state) {
            is ServicesLoadingState -> if (current.loadingState == ContentError) ErrorContent(onRetry = { action(19).invoke() }) else LoadingIndicator()
            is ServicesLoadedState -> {
                // The screen reports a save on every pass that shows it: the add-ons open once.
                val saved = remember(model, navigator) { var done = false; { if (!done) { done = true; NordaFenAnalytics(model, navigator, 0).invoke() } } }
                val setting = InternationalCallsState.Setting(if (current.services.international.isEnabled) FeatureStatus.Active else FeatureStatus.Inactive)
                app.sim.ui.ScreenComposables.InternationalCallsScreen(
                    InternationalCallsState(setting, current.saveState), {}, { navigator.pop() }, { action(20).invoke() }, saved,
                    { NordaFenAnalytics(model, navigator, 1).invoke() }, { action(21).invoke() }, currentComposer, 0,
                )
            }
        }
    }

    /**
     * call_abroad_faq_screen (`ScreenDestination2` 11): NordaFenFaqStrings' five questions in order on the questions'
     * view model ([viewModel], null from the destination: SwitchingProvider 23's); a tap on a question opens or closes
     * its answer (`NordaFenAction` 6-10, which log it).
     */
    @JvmStatic
    @Composable
    fun ViewModelPage(viewModel: Any?, navigator: EventBus) {
        val model = viewModel as BillingOpenViewModel? ?: locatorViewModel { l ->
            l.scoped { BillingOpenViewModel(it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
        }
        val flags by model.flags.collectAsState()
        val open = flags as? OpenFlags
        HeaderScreen(title = "Call Abroad add-ons", onBack = { navigator.pop() }) {
            listOf(
                Triple("What is this add-on for?", "These add-ons have been created to call landline & mobile numbers abroad from the UK.", open?.whatForOpen),
                Triple("How long does the add-on last?", "A one-off add-on will be valid for one month, if you opt-in to auto renew your add-on will renew on the same date each month.", open?.howLongOpen),
                Triple("Do I have to buy the add-on every month?", "No, there are two options, you can purchase the add-on as a one-off for the month, or you can select to auto-renew the add-on if you call abroad every month. You can stop the add-on from auto renewing at any point from within the Brightwave app.", open?.buyMonthOpen),
                Triple("Can I have multiple Call Abroad add-ons at the same time?", "You can have a maximum of one of each add-on set to auto-renew at any given time. There's no limits to how many one-off add-on purchases you can make.", open?.multipleOpen),
                Triple("When will I be billed for the add-on?", "The cost of the add-on will be added to your next bill once you make a purchase.", open?.billedForOpen),
            ).forEachIndexed { index, (question, answer, shown) ->
                Text(question, Modifier.clickable { NordaFenAction(0, model, BillingOpenViewModel::class.java, "", "", 0, 6 + index).invoke() })
                if (shown == true) Text(answer)
            }
        }
    }

    /**
     * cancel_my_sim_success_screen (`ScreenDestination2` 15): the termination route of `app.sim.ui.ScreenComposables`,
     * whose submitted screen draws CancelMySimSuccessStrings' texts ("You’ll be missed.") and a Done that goes back.
     */
    @JvmStatic
    @Composable
    fun CancelMySimSuccessScreen(viewModel: Any?, navigator: EventBus) {
        app.sim.ui.ScreenComposables.TerminationRoute(viewModel as TerminationViewModel?, navigator, currentComposer, 0)
    }
}
