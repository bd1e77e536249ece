package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.elnetra.RetailerEmailNavArgs
import app.emailpreferences.RetailerEmailScreens

/**
 * The path order is subscriptionId, then comingFromOnBoarding. buildRoute must emit segments in
 * that same order, or the arguments swap or fail to match.
 */
object ElneTraRetailerEmailScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "communication_preferences_currys_email_screen"
    override val route = "$baseRoute/{subscriptionId}/{comingFromOnBoarding}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = NavType.StringType },
            navArgument("comingFromOnBoarding") { type = NavType.BoolType },
        )

    @Composable
    override fun iv.a_2.b() {
        // Throws ClassCastException if the stored value is not a RetailerEmailNavArgs.
        val navArgs = a.value as RetailerEmailNavArgs
        return RetailerEmailScreens.showRetailerEmailScreen(null, d(), navArgs)
    }

    fun buildRoute(subscriptionId: String, comingFromOnBoarding: Boolean): jv.h_2 {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // The placeholder test comes first. The literal template text and an empty id map to
            // separate markers instead of the plain encoding.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + gx.a_2.w(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> gx.a_2.w(subscriptionId)
        }
        // Example: comingFromOnBoarding = false makes the last segment "false".
        return ic.e_2.m("$baseRoute/$encodedSubscriptionId/$comingFromOnBoarding")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        val args = navArgs as RetailerEmailNavArgs
        return buildRoute(args.subscriptionId, args.comingFromOnBoarding)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // The as? cast makes an absent key and a non-Boolean value fail with the same error.
        val comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        return RetailerEmailNavArgs(subscriptionId, comingFromOnBoarding)
    }

    override fun toString(): String = "ElneTraCurrysEmailScreenDestination"
}
