/*
 * Declares the contact preferences edit consent screen, reached through a route with one
 * subscriptionId path segment. Content builds an EventBus from navController and passes it with
 * the id to ContactPreferencesScreen. buildRoute percent-encodes the id with Uri.encode for
 * invoke, and the two argsFrom overloads restore the id from a SavedStateHandle or a Bundle, each
 * throwing the same message when it is missing.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.subscription3.ContactPreferencesScreen
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import app.navigation.destinations.ElneTraEditConsentScreenDestinationNavArgs as ElneTraEditConsentScreenNavArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ElneTraEditConsentScreenDestination : BaseRoute(), TypedDestinationSpec<ElneTraEditConsentScreenNavArgs> {
    /**
     * Routes to this screen must use this base text, which is not derived from the object name.
     */
    override val baseRoute = "communication_preferences_edit_consent_screen"
    override val route = "$baseRoute/{subscriptionId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = stringArg },
        )

    @Composable
    override fun DestinationScope<ElneTraEditConsentScreenNavArgs>.Content() {
        // Throws ClassCastException if the stored value is not a
        // ElneTraEditConsentScreenNavArgs.
        val subscriptionId = navArgs.subscriptionId
        // The EventBus is created in the composable body without remember, so a new one is built
        // from navController on every recomposition.
        return ContactPreferencesScreen(null, EventBus(navController), subscriptionId)
    }

    fun buildRoute(subscriptionId: String): Direction {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // Uri.encode percent-encodes reserved characters, e.g. a/b becomes a%2Fb, so an id
            // cannot add extra path segments to the route.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + Uri.encode(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> Uri.encode(subscriptionId)
        }
        // Unlike the sibling builders, this returns a Direction made from the route text rather
        // than a RouteDirection.
        return Direction("$baseRoute/$encodedSubscriptionId")
    }

    override fun invoke(navArgs: ElneTraEditConsentScreenNavArgs): Direction {
        return buildRoute((navArgs as ElneTraEditConsentScreenNavArgs).subscriptionId)
    }

    /** Reads the id from a SavedStateHandle; a missing id throws. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ElneTraEditConsentScreenNavArgs = ElneTraEditConsentScreenNavArgs(
        savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
    )

    override fun argsFrom(bundle: Bundle?): ElneTraEditConsentScreenNavArgs {
        // A null bundle and a missing key both reach the throw, with the same message as the
        // SavedStateHandle overload.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return ElneTraEditConsentScreenNavArgs(subscriptionId)
    }

    override fun toString(): String = "ElneTraEditConsentScreenDestination"
}
