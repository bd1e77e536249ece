/*
 * Registers a consent-edit screen as a navigation destination with a single string path argument,
 * the subscription id. buildRoute turns the id into one path segment, with special marker forms
 * for an empty id or an id equal to its own placeholder. argsFrom reads the id back from a Bundle
 * or a SavedStateHandle and throws when it is missing. Content passes the id, back stack entry and
 * navigator to ComposeHelpers.ViewModelSheet with no rich-text formatter.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.billing2.ComposeHelpers
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import androidx.navigation.navArgument as navArg
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ArgsDestination
import com.ramcosta.composedestinations.spec.BaseRoute as ComposeDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope as NavContentScope
import app.navigation2.RouteDirection as createRoute
import androidx.navigation.NamedNavArgument as RouteArgument
import androidx.lifecycle.SavedStateHandle
import app.savedstate.SavedStateArgType

object ElneTraEditRetailerConsentScreenDestination : ComposeDestination(), ArgsDestination<ElneTraEditRetailerConsentScreenDestinationNavArgs> {
    override val baseRoute = "communication_preferences_edit_currys_consent_screen"

    /**
     * Serves both as the placeholder name inside route and as the lookup key in both argsFrom
     * methods, so those must keep using this constant.
     */
    private const val ARG_subscriptionId_key = "subscriptionId"

    override val route: String = "$baseRoute/{$ARG_subscriptionId_key}"

    /**
     * STRING_TYPE keeps the parsed segment as text, which is why both reads cast to String.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(navArg(ARG_subscriptionId_key) { type = SavedStateArgType.STRING_TYPE })

    /**
     * A null bundle yields a null id and therefore the mandatory-argument exception; no default id
     * is ever supplied.
     */
    override fun argsFrom(bundle: Bundle?): ElneTraEditRetailerConsentScreenDestinationNavArgs {
        val subscriptionIdArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, ARG_subscriptionId_key) as String? }
        val subscriptionIdValue = subscriptionIdArg
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return ElneTraEditRetailerConsentScreenDestinationNavArgs(
            subscriptionId = subscriptionIdValue
        )
    }

    /**
     * navArgs is already the typed args object, so only its subscriptionId is forwarded; the sheet
     * also receives the back stack entry and navigator for its own use.
     */
    @Composable
    override fun NavContentScope<ElneTraEditRetailerConsentScreenDestinationNavArgs>.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = this.navArgs

        ComposeHelpers.ViewModelSheet(
            richTextFormatter = null,
            entry = navBackStackEntry, navigator = navigator,
            subscriptionId = navArgs.subscriptionId
        )

    }


    /** Reads the id from a SavedStateHandle; a missing id throws. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = ElneTraEditRetailerConsentScreenDestinationNavArgs(
        savedStateHandle.get<String>(ARG_subscriptionId_key)
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
    )

    /**
     * Accepts only ElneTraEditRetailerConsentScreenDestinationNavArgs. Other
     * types throw ClassCastException.
     */
    override fun invoke(navArgs: ElneTraEditRetailerConsentScreenDestinationNavArgs): NavDirection = buildRoute(
        subscriptionId = (navArgs as ElneTraEditRetailerConsentScreenDestinationNavArgs).subscriptionId
    )

    /**
     * Worked cases: the id "{subscriptionId}" becomes "%02def%03" followed by its encoded form, so
     * it cannot be mistaken for the unfilled template; "" becomes "%02%03", so the segment is
     * never empty; "abc" is encoded to "abc".
     */
    fun buildRoute(subscriptionId: String): RouteDirection {
        // Values equal to the placeholder or empty are wrapped in %02/%03 markers
        val subscriptionIdArg = if ("{$ARG_subscriptionId_key}" == subscriptionId) {
            "%02def%03" + encodeForRoute(subscriptionId)
        } else if (subscriptionId.isEmpty()) {
            "%02%03"
        } else {
            // encodeForRoute percent-encodes reserved characters, so a literal "%02" in an id is
            // encoded, and it cannot be confused with the markers above.
            encodeForRoute(subscriptionId)
        }

        // The result has exactly one segment after baseRoute, matching the single placeholder
        // declared in route.
        return createRoute("$baseRoute/$subscriptionIdArg")
    }

    /**
     * Fixed label used when the destination is printed.
     */
    override fun toString(): String = "ElneTraEditCurrysConsentScreenDestination"

}
