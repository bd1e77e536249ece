/*
 * Describes the destination for managing one add-on, keyed by a required addonId in the path and
 * two optional dates, expiryDate and renewalDate, in the query string. route() encodes all three
 * into a route string, invoke(navArgs) delegates to it, and the two argsFrom overloads rebuild the
 * args from a Bundle or SavedStateHandle, converting dates through DateNavArg. Content hands the
 * screen only null and eventBus(); it does not pass navArgs.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.addons.AddOnManagerScreen
import app.config2.AdapterRegistry.disabledMode as DateNavArg
import app.navigation2.RouteDirection
import app.savedstate.SavedStateArgType.Companion.STRING_TYPE
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.saving2.NordaFenManageAddonArgs
import java.util.Date

object NordaFenManageAddonDestination : BaseRoute(), TypedDestinationSpec<NordaFenManageAddonArgs> {
    private const val BASE_ROUTE = "call_abroad_manage_addon_screen"

    /**
     * The dates sit in the query part because they are optional; addonId is the single path
     * segment.
     */
    override val route: String = "$BASE_ROUTE/{addonId}?expiryDate={expiryDate}&renewalDate={renewalDate}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addonId") {
                nullable = false
                type = STRING_TYPE
            },
            navArgument("expiryDate") {
                // Nullable, matching the Date? fields in the args.
                nullable = true
                type = DateNavArg
            },
            navArgument("renewalDate") {
                nullable = true
                type = DateNavArg
            },

            )

    /**
     * A missing addonId throws, while a missing date comes back as null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NordaFenManageAddonArgs = NordaFenManageAddonArgs(
        addonId = savedStateHandle.get<String>("addonId")
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!"),
        expiryDate = DateNavArg.get(savedStateHandle, "expiryDate") as Date?,
        renewalDate = DateNavArg.get(savedStateHandle, "renewalDate") as Date?
    )

    /** The view model's name for [argsFrom]. */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle)

    /**
     * For an empty addonId the path segment becomes "%02%03" rather than nothing.
     */
    fun route(
        addonId: String,
        expiryDate: Date?,
        renewalDate: Date?
    ): Direction {
        // A value equal to the placeholder itself is marked as a default value
        val encodedAddonId = when {
            addonId == "{addonId}" -> "%02def%03" + encodeForRoute(addonId)
            addonId.isEmpty() -> "%02%03"
            else -> encodeForRoute(addonId)
        }
        // Both dates pass through serializeValue even when null, so the two query keys are always
        // written into the route.
        val encodedExpiryDate = DateNavArg.serializeValue(expiryDate)
        val encodedRenewalDate = DateNavArg.serializeValue(renewalDate)
        return RouteDirection(
            "$BASE_ROUTE/$encodedAddonId?expiryDate=$encodedExpiryDate&renewalDate=$encodedRenewalDate"
        )
    }

    override fun invoke(navArgs: NordaFenManageAddonArgs): Direction {
        val args = navArgs
        return route(args.addonId, args.expiryDate, args.renewalDate)
    }

    /**
     * With a null bundle, addonId throws before either date is read.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenManageAddonArgs = NordaFenManageAddonArgs(
        addonId = bundle?.let { STRING_TYPE.get(it, "addonId") as String? }
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!"),
        expiryDate = bundle?.let { DateNavArg.get(it, "expiryDate") as Date? },
        renewalDate = bundle?.let { DateNavArg.get(it, "renewalDate") as Date? }
    )

    @Composable
    override fun DestinationScope<NordaFenManageAddonArgs>.Content() {
        // Uses no value from navArgs.
        AddOnManagerScreen(null, eventBus())
    }

    override fun toString(): String = "NordaFenManageAddonScreenDestination"
}
