package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.consent.CmpHelper

object EditSubscriptionSuccessScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "edit_subscription_success_screen"
    /**
     * The title is a required path segment. analyticsEvent is an optional query parameter, so it
     * is declared nullable.
     */
    override val route = "$baseRoute/{title}?analyticsEvent={analyticsEvent}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = NavType.StringType },
            navArgument("analyticsEvent") { type = NavType.StringType; nullable = true },
        )

    @Composable
    override fun iv.a_2.b() {
        val navArgs = a.value as EditSubscriptionSuccessScreenDestinationNavArgs
        // Throws ClassCastException if the stored value is not an
        // EditSubscriptionSuccessScreenDestinationNavArgs.
        return CmpHelper.renderDialog(navArgs.title, navArgs.analyticsEvent, d(), null)
    }

    fun buildRoute(title: String?, analyticsEvent: String?): jv.h_2 {
        // The analyticsEvent query key is always written, even when its value is null.
        return ic.e_2.m("$baseRoute/${dv.a_2.k("title", title)}?analyticsEvent=${dv.a_2.k("analyticsEvent", analyticsEvent)}")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        val args = navArgs as EditSubscriptionSuccessScreenDestinationNavArgs
        return buildRoute(args.title, args.analyticsEvent)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        val title = bundle?.let { NavType.StringType[it, "title"] }
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        // An absent analyticsEvent gives null rather than an exception, matching its nullable
        // declaration.
        val analyticsEvent = bundle?.let { NavType.StringType[it, "analyticsEvent"] }
        return EditSubscriptionSuccessScreenDestinationNavArgs(title, analyticsEvent)
    }

    override fun toString(): String = "EditSubscriptionSuccessScreenDestination"
}
