package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.tabConverter
import app.preloadsubscription.showPurchaseRoute
import app.subscription.PreloadStyle

/**
 * Destination with a single path segment, a PreloadStyle written and read through tabConverter.
 * The argument is non-nullable, so every route must carry a style.
 */
object PreLoadSubscriptionDestination : jv.a_2(), jv.l_2 {
    private const val BASE_ROUTE = "pre_load_subscription_screen"

    override val route = "$BASE_ROUTE/{preloadStyle}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("preloadStyle") {
                nullable = false
                type = tabConverter
            }
        )

    /**
     * The style must go through tabConverter.serializeValue so that argsFrom can parse it back
     * with the same converter.
     */
    operator fun invoke(preloadStyle: PreloadStyle): jv.h_2 =
        ic.e_2.m("$BASE_ROUTE/${tabConverter.serializeValue(preloadStyle)}")

    override fun invoke(navArgs: Any): jv.f_2 =
        invoke((navArgs as PreLoadSubscriptionScreenNavArgs).preloadStyle)

    /**
     * A null bundle and a missing style both end in the same exception. There is no default style.
     */
    override fun argsFrom(bundle: Bundle?): PreLoadSubscriptionScreenNavArgs =
        PreLoadSubscriptionScreenNavArgs(
            preloadStyle = bundle?.let { tabConverter.a("preloadStyle", it) }
                ?: throw RuntimeException("'preloadStyle' argument is mandatory, but was not present!")
        )

    @Composable
    override fun b(scope: iv.a_2) {
        ((scope.a as qw.i_2).value as PreLoadSubscriptionScreenNavArgs).apply {
            showPurchaseRoute(null, scope.d(), preloadStyle)
        }
    }

    override fun toString(): String = "PreLoadSubscriptionScreenDestination"
}
