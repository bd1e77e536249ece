package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.addons2.AddonsScreenArgs
import app.addons2.AddonsType
import app.addons2.AddOnsScreens
import app.config2.ConverterRegistry
import app.navargs.navArg
import app.navigation2.ArgsDestination
import app.navigation2.ComposeDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.navscope.NavContentScope
import app.routes.createRoute
import app.savedstate.RouteArgument

/**
 * Destination whose only argument, initialTab, is an AddonsType carried through sdkConverter.
 */
object AddonsScreenDestination : ComposeDestination(), ArgsDestination {
    override val baseRoute = "addons_screen"

    private const val ARG_initialTab_key = "initialTab"

    override val route: String = "$baseRoute/{$ARG_initialTab_key}"

    override val arguments: List<RouteArgument>
        get() = listOf(navArg(ARG_initialTab_key) { type = ConverterRegistry.sdkConverter })

    /**
     * Throws when the bundle is null or initialTab cannot be read.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val initialTabValue = bundle?.let { ConverterRegistry.sdkConverter.read(ARG_initialTab_key, it) }
            ?: throw RuntimeException("'initialTab' argument is mandatory, but was not present!")
        return AddonsScreenArgs(
            initialTab = initialTabValue
        )
    }

    @Composable
    override fun NavContentScope.Content() {
        AddOnsScreens.AddOnsRoute(
            args = null,
            entry = entry()
        )
    }


    override fun invoke(navArgs: Any): NavDirection = buildRoute(
        initialTab = (navArgs as AddonsScreenArgs).initialTab
    )

    /**
     * initialTab is serialized with the same sdkConverter that reads it in argsFrom, so the two
     * must stay paired.
     */
    fun buildRoute(initialTab: AddonsType): RouteDirection {
        return createRoute("$baseRoute/" + ConverterRegistry.sdkConverter.serializeEnum(initialTab))
    }

    override fun toString(): String = "AddonsScreenDestination"

}
