/*
 * Defines the switch-unavailable destination, whose route carries a SwitchStatus and a mobile
 * number as two path segments. createRoute serializes the status with the web-view converter and
 * escapes the number, while both argsFrom methods read the two values back and throw if either is
 * missing. Content forwards them, with the destinations navigator, to SwitchProgressScreen. The
 * object is internal, so only its own module can route here.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.savedstate.SavedStateArgType
import app.settings2.SwitchStatus
import app.sim.ui.SwitchProgressScreen
import encoding.urlEncode
import com.ramcosta.composedestinations.scope.DestinationScope as ScreenScope

internal object SwitchUnavailableScreenDestination : BaseDestination(),
    TypedDestination<SwitchUnavailableScreenDestinationNavArgs> {
    override val baseRoute: String = "switch_unavailable_screen"

    /**
     * The status comes before the number in the path, and createRoute writes the segments in that
     * same order so each lines up with its placeholder.
     */
    override val route: String =
        "$baseRoute/{switchStatus}/{mobileNumber}"

    override fun invoke(navArgs: SwitchUnavailableScreenDestinationNavArgs) =
        createRoute(navArgs.switchStatus, navArgs.mobileNumber)

    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("switchStatus") {
                type = ConverterRegistry.webViewConverter
            },
            navArgument("mobileNumber") {
                type = SavedStateArgType.STRING_TYPE
            },
        )

    /**
     * Each argument is checked on its own, in the order written; a null bundle makes both lets
     * yield null, so the switchStatus error is the one thrown.
     */
    override fun argsFrom(bundle: Bundle?): SwitchUnavailableScreenDestinationNavArgs =
        SwitchUnavailableScreenDestinationNavArgs(
            switchStatus =
                bundle?.let { ConverterRegistry.webViewConverter.get(it, "switchStatus") as SwitchStatus? }
                    ?: throw RuntimeException(
                        "'switchStatus' argument is mandatory, but was not present!",
                    ),
            mobileNumber =
                bundle?.let { NavType.StringType[it, "mobileNumber"] }
                    ?: throw RuntimeException(
                        "'mobileNumber' argument is mandatory, but was not present!",
                    ),
        )

    /** Reads the same two mandatory arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SwitchUnavailableScreenDestinationNavArgs =
        SwitchUnavailableScreenDestinationNavArgs(
            switchStatus = ConverterRegistry.webViewConverter.get(savedStateHandle, "switchStatus") as SwitchStatus?
                ?: throw RuntimeException("'switchStatus' argument is mandatory, but was not present!"),
            mobileNumber = savedStateHandle.get<String>("mobileNumber")
                ?: throw RuntimeException("'mobileNumber' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun ScreenScope<SwitchUnavailableScreenDestinationNavArgs>.Content() {
        // The local copy reads the scope's navArgs once, so both fields come from the same object.
        val navArgs = navArgs
        SwitchProgressScreen(
            navArgs.switchStatus,
            navArgs.mobileNumber,
            null,
            destinationsNavigator,
        )
    }

    /**
     * For a status serialized as S and the number "" the route is
     * "switch_unavailable_screen/S/%02%03"; a number written literally as "{mobileNumber}" gets
     * "%02def%03" before its encoded form, and any other number is only url-encoded.
     */
    fun createRoute(
        switchStatus: SwitchStatus,
        mobileNumber: String,
    ): RouteDirection {
        // The literal placeholder and the empty string are wrapped in %02...%03 markers
        val encodedMobileNumber =
            when {
                mobileNumber == "{mobileNumber}" -> "%02def%03" + mobileNumber.urlEncode()
                mobileNumber.isEmpty() -> "%02%03"
                else -> mobileNumber.urlEncode()
            }
        // The status gets no marker handling here, so its segment is whatever the converter's
        // serializeValue returns.
        return "${baseRoute}/${ConverterRegistry.webViewConverter.serializeValue(switchStatus)}/$encodedMobileNumber".let {
            RouteDirection(it)
        }
    }

    override fun toString(): String = "SwitchUnavailableScreenDestination"
}
