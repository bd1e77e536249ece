package app.sim.ui

import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.EventBus
import app.navigation.destinations.SwitchStep3ScreenDestination
import app.switching.rememberSwitchingDependencies
import app.switchsteps.SwitchStep2ScreenNavArgs
import com.weltavik.ui.IdMobileApplication
import switchcode.SwitchCodeViewModel

/**
 * Base of states built with a kind number, such as the account screen's ConstantDefaults (kind 0).
 */
open class SwitchSimUiHelpers(@JvmField val kind: Int) {
    companion object {
        /** Switch step 2 (SwitchStep2ScreenDestination): [SwitchCodeRoute] on a [SwitchCodeViewModel]; a passed check opens step 3. */
        @JvmStatic
        @Composable
        fun PacOrStacScreen(modifier: Modifier?, navigator: EventBus, navArgs: SwitchStep2ScreenNavArgs) {
            val dependencies = rememberSwitchingDependencies()
            val application = LocalContext.current.applicationContext as IdMobileApplication
            val viewModel = viewModel {
                SwitchCodeViewModel(createSavedStateHandle(), dependencies, application.serviceLocator.analyticsBridgeProvider.get() as AnalyticsBridge)
            }
            LaunchedEffect(viewModel) {
                for (args in viewModel.nextStep) navigator.navigate(SwitchStep3ScreenDestination.buildRoute(args))
            }
            SwitchCodeRoute(viewModel, navigator, navArgs)
        }

        /**
         * The call-abroad coming-soon content that `billing/subscription/ScreenLambda` kinds 9 and 10 show: the first
         * commit's [ScreenComposables.CallChargesScreen] for [data]'s country, its header's questions running
         * [onQuestions] (ActionThunk 7), its call-charges row [onCallCharges] (ActionThunk 8), back and "Pick a
         * different country" [onBack].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun switchSimContent(
            data: app.upgrades.AddonCountry?, onBack: Function0<*>?, onQuestions: Function0<*>?, onCallCharges: Function0<*>?,
            composer: androidx.compose.runtime.Composer?, changed: Int,
        ) = ScreenComposables.CallChargesScreen(
            app.countries.Country(data?.countryName ?: ""), { onBack?.invoke() }, { onQuestions?.invoke() }, { onCallCharges?.invoke() },
            composer!!, changed,
        )

        /** A country's row in the roaming add-on's country list: [CountryRow] (the name over a divider). */
        @JvmStatic
        @Composable
        fun CountryText(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)

        /** A country's name as a list header: [CountryRow]. */
        @JvmStatic
        @Composable
        fun CountryNameHeader(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)
    }
}
