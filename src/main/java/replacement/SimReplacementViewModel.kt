package replacement

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.navigation.destinations.ScreenDestination
import browser.LinkOpener
import navigation.AppNavigator

/** The replacement-SIM screen's actions (SwitchSimUiHelpers' SimReplacementRoute). */
class SimReplacementViewModel : ViewModel() {
    /** "Get a replacement eSIM": opens the eSIM request (replacement_e_sim_screen, "Get a replacement eSIM."). */
    fun requestEsim(navigator: AppNavigator) {
        navigator.navigate(ScreenDestination.REPLACEMENT_E_SIM.route)
    }

    /** The help page on getting a replacement SIM, as the SIM screen's "Did you know?" dialog opens it (ActionTask 12). */
    fun openSupport(context: Context) {
        try {
            LinkOpener(6, false).launcher().open(context, Uri.parse("https://community.brightwave.example/help-with-your-sim-170/how-do-i-get-a-replacement-sim-or-esim-45097?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Get+a+new+physical+SIM+card&utm_content=Plan_Sim_and_phone_management_get_esim&affiliate=App"))
        } catch (e: Exception) {
        }
    }
}
