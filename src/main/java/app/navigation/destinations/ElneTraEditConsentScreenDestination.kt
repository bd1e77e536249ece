package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.subscription3.AppScreens

/**
 * The "subscriptionId" placeholder, the navArgument name and the argsFrom key must all match.
 */
object ElneTraEditConsentScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "communication_preferences_edit_consent_screen"
    override val route = "$baseRoute/{subscriptionId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = NavType.StringType },
        )

    @Composable
    override fun iv.a_2.b() {
        // Throws ClassCastException if the stored value is not a
        // ElneTraEditConsentScreenNavArgs.
        val subscriptionId = (a.value as ElneTraEditConsentScreenNavArgs).subscriptionId
        return AppScreens.ContactPreferencesScreen(null, d(), subscriptionId)
    }

    fun buildRoute(subscriptionId: String): jv.h_2 {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // The literal template text is checked before the empty case. Each gets its own marker
            // instead of the plain encoding.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + gx.a_2.w(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> gx.a_2.w(subscriptionId)
        }
        return ic.e_2.m("$baseRoute/$encodedSubscriptionId")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        // Throws if navArgs is null or of another type.
        return buildRoute((navArgs as ElneTraEditConsentScreenNavArgs).subscriptionId)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        // A null bundle or a missing id throws rather than producing a default.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return ElneTraEditConsentScreenNavArgs(subscriptionId)
    }

    override fun toString(): String = "ElneTraEditConsentScreenDestination"
}
