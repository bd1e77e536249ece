/*
 * Defines the marketing preferences destination, with a subscription id in the path and two
 * Boolean flags in the query. createRoute writes all three into a route, the Bundle and
 * SavedStateHandle versions of argsFrom read them back and throw when any is absent, and Content
 * hands the parsed navArgs, with an event bus over the nav controller, to
 * MarketingPreferencesScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import app.navigation.EventBus
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.savedstate.SavedStateArgType
import app.sim.ui.MarketingPreferencesScreen
import app.sim.ui.MarketingPreferencesScreenNavArgs
import encoding.urlEncode
import com.ramcosta.composedestinations.scope.DestinationScope as ScreenScope

object MarketingPreferencesScreenDestination : BaseDestination(),
    TypedDestination<MarketingPreferencesScreenNavArgs> {
    override val baseRoute: String = "marketing_preferences_screen"

    /**
     * The placeholder names have to match both the navArgument names and the keys read in
     * argsFrom.
     */
    override val route: String =
        "$baseRoute/{subscriptionId}?addingSubscription={addingSubscription}&comingFromOnBoarding={comingFromOnBoarding}"

    override fun invoke(navArgs: MarketingPreferencesScreenNavArgs) =
        createRoute(navArgs.subscriptionId, navArgs.addingSubscription, navArgs.comingFromOnBoarding)

    /**
     * No argument declares a default or nullability, and both argsFrom methods throw when either
     * flag is missing, even though the flags sit in the query string.
     */
    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("subscriptionId") {
                type = SavedStateArgType.STRING_TYPE
            },
            navArgument("addingSubscription") {
                type = SavedStateArgType.BOOL_TYPE
            },
            navArgument("comingFromOnBoarding") {
                type = SavedStateArgType.BOOL_TYPE
            },
        )

    /**
     * The flags use a safe cast, so a missing key, a null bundle or a stored value that is not a
     * Boolean all become null and throw the same error.
     */
    override fun argsFrom(bundle: Bundle?): MarketingPreferencesScreenNavArgs =
        MarketingPreferencesScreenNavArgs(
            subscriptionId =
                bundle?.let { NavType.StringType[it, "subscriptionId"] }
                    ?: throw RuntimeException(
                        "'subscriptionId' argument is mandatory, but was not present!",
                    ),
            addingSubscription =
                bundle?.get("addingSubscription") as? Boolean
                    ?: throw RuntimeException(
                        "'addingSubscription' argument is not mandatory and not nullable but was not present!",
                    ),
            comingFromOnBoarding =
                bundle?.get("comingFromOnBoarding") as? Boolean
                    ?: throw RuntimeException(
                        "'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!",
                    ),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

    /**
     * Mirrors the Bundle version key for key; the flags are fetched as Any? and safe-cast, so a
     * value of the wrong type also throws this error instead of failing with a cast error.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketingPreferencesScreenNavArgs =
        MarketingPreferencesScreenNavArgs(
            subscriptionId =
                savedStateHandle.get<String>("subscriptionId")
                    ?: throw RuntimeException(
                        "'subscriptionId' argument is mandatory, but was not present!",
                    ),
            addingSubscription =
                savedStateHandle.get<Any?>("addingSubscription") as? Boolean
                    ?: throw RuntimeException(
                        "'addingSubscription' argument is not mandatory and not nullable but was not present!",
                    ),
            comingFromOnBoarding =
                savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
                    ?: throw RuntimeException(
                        "'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!",
                    ),
        )

    @Composable
    override fun ScreenScope<MarketingPreferencesScreenNavArgs>.Content() {
        // The whole navArgs object is passed through, so the screen receives all three values
        // exactly as argsFrom parsed them.
        MarketingPreferencesScreen(
            null,
            EventBus(navController),
            navArgs,
        )
    }

    /**
     * For id "" with flags true and false the route is
     * "marketing_preferences_screen/%02%03?addingSubscription=true&comingFromOnBoarding=false";
     * any id other than the empty string or the placeholder is url-encoded.
     */
    fun createRoute(
        subscriptionId: String,
        addingSubscription: Boolean,
        comingFromOnBoarding: Boolean,
    ): RouteDirection {
        // The literal placeholder and the empty string are wrapped in %02...%03 markers
        val encodedSubscriptionId =
            when {
                subscriptionId == "{subscriptionId}" -> "%02def%03" + subscriptionId.urlEncode()
                subscriptionId.isEmpty() -> "%02%03"
                else -> subscriptionId.urlEncode()
            }
        // Only the id is encoded; the flags go in as their plain toString text, the literal words
        // true or false.
        return "${baseRoute}/$encodedSubscriptionId?addingSubscription=$addingSubscription&comingFromOnBoarding=$comingFromOnBoarding".let {
            RouteDirection(it)
        }
    }

    override fun toString(): String = "MarketingPreferencesScreenDestination"
}
