/*
 * Describes a destination taking one required PreloadStyle as a path segment, with tabConverter
 * acting as the nav type that both writes and reads it. invoke(preloadStyle) serializes the value
 * through tabConverter, the argsFrom overloads get it back through tabConverter and cast it to
 * PreloadStyle, and Content passes it to showPurchaseRoute along with eventBus().
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.ConverterRegistry.tabConverter
import app.navigation2.RouteDirection
import app.preloadsubscription.showPurchaseRoute
import app.subscription.PreloadStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object PreLoadSubscriptionDestination : BaseRoute(), TypedDestinationSpec<PreLoadSubscriptionScreenNavArgs> {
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
     * The serialized text of preloadStyle becomes the whole path segment after BASE_ROUTE.
     */
    operator fun invoke(preloadStyle: PreloadStyle): RouteDirection =
        RouteDirection("$BASE_ROUTE/${tabConverter.serializeValue(preloadStyle)}")

    override fun invoke(navArgs: PreLoadSubscriptionScreenNavArgs): Direction =
        invoke(navArgs.preloadStyle)

    /**
     * A null bundle or a null result from tabConverter throws; a non-null value of another type
     * fails the cast to PreloadStyle? with ClassCastException.
     */
    override fun argsFrom(bundle: Bundle?): PreLoadSubscriptionScreenNavArgs =
        PreLoadSubscriptionScreenNavArgs(
            bundle?.let { tabConverter.get(it, "preloadStyle") } as PreloadStyle?
                ?: throw RuntimeException("'preloadStyle' argument is mandatory, but was not present!")
        )

    /**
     * Same reading as the Bundle overload, through the handle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PreLoadSubscriptionScreenNavArgs =
        PreLoadSubscriptionScreenNavArgs(
            tabConverter.get(savedStateHandle, "preloadStyle") as PreloadStyle?
                ?: throw RuntimeException("'preloadStyle' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<PreLoadSubscriptionScreenNavArgs>.Content() {
        navArgs.apply {
            showPurchaseRoute(null, eventBus(), preloadStyle)
        }
    }

    override fun toString(): String = "PreLoadSubscriptionScreenDestination"
}
