package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.elnetra.renderScreenWithViewModel

/**
 * Destination whose only path segment is the subscription id, declared as a required, non-nullable
 * string.
 */
object CurrysElneTraOverviewDestination : jv.a_2(),
    jv.l_2 {
    private const val BASE_ROUTE = "currys_communication_preferences_overview_screen"

    override val route = "$BASE_ROUTE/{subscriptionId}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") {
                nullable = false
                type = y5.g0_2.j
            }
        )

    /**
     * There are three encodings. The literal placeholder text gets the marker prefix so it can be
     * told apart from the unfilled template. An empty id becomes the bare marker pair, so the
     * segment after the slash is never empty. Any other id goes through gx.a_2.w.
     */
    operator fun invoke(subscriptionId: String): jv.h_2 =
        ic.e_2.m(
            "$BASE_ROUTE/" + when {
                // A value equal to the placeholder itself is marked as a default value
                subscriptionId == "{subscriptionId}" -> "%02def%03" + gx.a_2.w(subscriptionId)
                subscriptionId.isEmpty() -> "%02%03"
                else -> gx.a_2.w(subscriptionId)
            }
        )

    override fun invoke(navArgs: Any): jv.f_2 =
        invoke((navArgs as CurrysElneTraOverviewNavArgs).subscriptionId)

    /**
     * Throws when the bundle is null or the id is absent. No fallback id is ever substituted.
     */
    override fun argsFrom(bundle: Bundle?): CurrysElneTraOverviewNavArgs =
        CurrysElneTraOverviewNavArgs(
            subscriptionId = bundle?.let { y5.g0_2.j.a("subscriptionId", it) }
                ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        )

    @Composable
    override fun b(scope: iv.a_2) {
        ((scope.a as qw.i_2).value as CurrysElneTraOverviewNavArgs).apply {
            renderScreenWithViewModel(null, scope.d(), subscriptionId)
        }
    }

    override fun toString(): String = "CurrysElneTraOverviewScreenDestination"
}
