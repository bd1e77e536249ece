package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.executors.ViewUtils
import elnetra.ConsentScreenNavArgs

/**
 * Route placeholders, navArgument names and argsFrom keys must match exactly. Renaming any one of
 * them breaks argument lookup for this screen.
 */
object ElneTraRetailerConsentScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "communication_preferences_currys_consent_screen"
    override val route = "$baseRoute/{subscriptionId}/{comingFromOnBoarding}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = NavType.StringType },
            navArgument("comingFromOnBoarding") { type = NavType.BoolType },
        )

    @Composable
    override fun iv.a_2.b() {
        // The cast throws ClassCastException if the stored value is not a ConsentScreenNavArgs.
        val navArgs = a.value as ConsentScreenNavArgs
        return ViewUtils.showNavArgsScreen(null, d(), navArgs)
    }

    fun buildRoute(subscriptionId: String, comingFromOnBoarding: Boolean): jv.h_2 {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // The literal template text is checked before the empty case. Each gets its own fixed
            // marker instead of the plain encoding.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + gx.a_2.w(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> gx.a_2.w(subscriptionId)
        }
        // The Boolean is written with toString, so the last segment is "true" or "false", which
        // BoolType reads back.
        return ic.e_2.m("$baseRoute/$encodedSubscriptionId/$comingFromOnBoarding")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        val args = navArgs as ConsentScreenNavArgs
        return buildRoute(args.subscriptionId, args.comingFromOnBoarding)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // A missing key or a non-Boolean value throws. A null bundle has already thrown on the id.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        return ConsentScreenNavArgs(subscriptionId, comingFromOnBoarding)
    }

    override fun toString(): String = "ElneTraCurrysConsentScreenDestination"
}
