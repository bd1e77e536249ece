package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.addons.AddOnManagerScreen
import app.config2.DateNavArg
import app.saving2.NordaFenManageAddonArgs
import java.util.Date

object NordaFenManageAddonDestination : jv.a_2(), jv.l_2 {
    private const val BASE_ROUTE = "call_abroad_manage_addon_screen"

    /**
     * addonId is a required path segment. The two dates are optional query parameters whose keys
     * must match the names declared in arguments.
     */
    override val route: String = "$BASE_ROUTE/{addonId}?expiryDate={expiryDate}&renewalDate={renewalDate}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addonId") {
                nullable = false
                type = y5.g0_2.j
            },
            navArgument("expiryDate") {
                nullable = true
                type = DateNavArg
            },
            navArgument("renewalDate") {
                nullable = true
                type = DateNavArg
            },

            )

    /**
     * Reads the same keys from a SavedStateHandle. Only addonId is mandatory; a missing date comes
     * back as null.
     */
    fun argsFrom(savedStateHandle: SavedStateHandle): NordaFenManageAddonArgs = NordaFenManageAddonArgs(
        addonId = savedStateHandle.get<String>("addonId")
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!"),
        expiryDate = DateNavArg.get(savedStateHandle, "expiryDate"),
        renewalDate = DateNavArg.get(savedStateHandle, "renewalDate")
    )

    fun route(
        addonId: String,
        expiryDate: Date?,
        renewalDate: Date?
    ): jv.h_2 {
        // A value equal to the placeholder itself is marked as a default value
        val encodedAddonId = when {
            addonId == "{addonId}" -> "%02def%03" + gx.a_2.w(addonId)
            // An empty id becomes the bare marker pair, so the path segment after the slash is
            // never empty.
            addonId.isEmpty() -> "%02%03"
            else -> gx.a_2.w(addonId)
        }
        // Nullable dates are handed to DateNavArg.serializeValue unchanged. Both query keys are
        // always written, matching the route template.
        val encodedExpiryDate = DateNavArg.serializeValue(expiryDate)
        val encodedRenewalDate = DateNavArg.serializeValue(renewalDate)
        return ic.e_2.m(
            "$BASE_ROUTE/$encodedAddonId?expiryDate=$encodedExpiryDate&renewalDate=$encodedRenewalDate"
        )
    }

    override fun invoke(navArgs: Any): jv.f_2 {
        val args = navArgs as NordaFenManageAddonArgs
        return route(args.addonId, args.expiryDate, args.renewalDate)
    }

    /**
     * Unlike addonId, the dates tolerate absence: a null bundle or a missing key yields null
     * rather than an exception.
     */
    override fun argsFrom(bundle: Bundle?): NordaFenManageAddonArgs = NordaFenManageAddonArgs(
        addonId = bundle?.let { y5.g0_2.j.a("addonId", it) }
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!"),
        expiryDate = bundle?.let { DateNavArg.a("expiryDate", it) },
        renewalDate = bundle?.let { DateNavArg.a("renewalDate", it) }
    )

    @Composable
    override fun b(scope: iv.a_2) {
        AddOnManagerScreen(null, scope.d())
    }

    override fun toString(): String = "NordaFenManageAddonScreenDestination"
}
