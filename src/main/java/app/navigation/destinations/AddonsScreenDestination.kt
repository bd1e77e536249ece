/*
 * Defines the addons screen as a navigation destination whose route carries one path argument, the
 * initial AddonsType tab. buildRoute writes the tab into the route through
 * ConverterRegistry.sdkConverter, and the same converter reads it back from a Bundle or a
 * SavedStateHandle. Both argsFrom overloads throw when the tab is missing, while extractInitialTab
 * returns null instead. Content builds AddOnsRoute from a locator-built AddonsViewModel and an
 * EventBus wrapping this entry's navController.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.addons2.AddonsScreenArgs
import app.addons2.AddonsType
import app.addons2.AddOnsScreens
import app.config2.ConverterRegistry
import androidx.navigation.navArgument as navArg
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ArgsDestination
import com.ramcosta.composedestinations.spec.BaseRoute as ComposeDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope as NavContentScope
import app.navigation2.RouteDirection as createRoute
import androidx.navigation.NamedNavArgument as RouteArgument
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.addons2.AddonsViewModel
import app.addons3.AddonsRepos
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope

object AddonsScreenDestination : ComposeDestination(), ArgsDestination<AddonsScreenArgs> {
    override val baseRoute = "addons_screen"

    /**
     * The route placeholder, the declared argument and both reads find the tab under this one
     * constant, so they stay in step only while all of them use it.
     */
    private const val ARG_initialTab_key = "initialTab"

    /**
     * Template with one placeholder segment, addons_screen/{initialTab}, which buildRoute fills
     * with the serialized tab.
     */
    override val route: String = "$baseRoute/{$ARG_initialTab_key}"

    /**
     * A getter, so a new list is built on each access; the declared type is what navigation uses
     * to parse the segment back into an AddonsType.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(navArg(ARG_initialTab_key) { type = ConverterRegistry.sdkConverter })

    /**
     * A null bundle skips the converter and leaves the value null, so it throws the same
     * mandatory-argument error as an absent key.
     */
    override fun argsFrom(bundle: Bundle?): AddonsScreenArgs {
        val initialTabValue = bundle?.let { ConverterRegistry.sdkConverter.get(it, ARG_initialTab_key) as AddonsType? }
            ?: throw RuntimeException("'initialTab' argument is mandatory, but was not present!")
        return AddonsScreenArgs(
            initialTabValue
        )
    }

    /**
     * No nav args are passed here directly; the view model is handed a SavedStateHandle from
     * createSavedStateHandle, plus repository, scope and analytics objects taken from the
     * locator's providers.
     */
    @Composable
    override fun NavContentScope<AddonsScreenArgs>.Content() {
        AddOnsScreens.AddOnsRoute(
            viewModel = locatorViewModel {
                // SwitchingProvider 7, on this entry's arguments.
                AddonsViewModel(createSavedStateHandle(), it.addonsReposProvider.get() as AddonsRepos, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
            },
            eventBus = EventBus(navController)
        )
    }


    /** Reads the tab from a SavedStateHandle, with the same error when it is absent. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddonsScreenArgs = AddonsScreenArgs(
        extractInitialTab(savedStateHandle)
            ?: throw RuntimeException("'initialTab' argument is mandatory, but was not present!")
    )

    /** The tab argument alone, or null when absent (AddonsViewModel reads it so). */
    fun extractInitialTab(savedStateHandle: SavedStateHandle): AddonsType? =
        ConverterRegistry.sdkConverter.get(savedStateHandle, ARG_initialTab_key) as AddonsType?

    override fun invoke(navArgs: AddonsScreenArgs): NavDirection = buildRoute(
        initialTab = (navArgs as AddonsScreenArgs).initialTab
    )

    @JvmStatic
    fun buildRoute(initialTab: AddonsType): RouteDirection {
        return createRoute("$baseRoute/" + ConverterRegistry.sdkConverter.serializeValue(initialTab))
    }

    /**
     * Fixed label used when the destination is printed, in place of the default object string with
     * its hash.
     */
    override fun toString(): String = "AddonsScreenDestination"

}
