package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.navigation.EventBus
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require as requireDependency
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlin.reflect.KClass

/**
 * What the argument-less destinations read from their compose-destinations scope: the app's
 * navigator (an [EventBus] over the scope's NavController, one per controller), the dependencies
 * the nav host registered, and the back-stack entry.
 */
@Composable
fun DestinationScope<*>.eventBus(): EventBus {
    val controller = navController
    return remember(controller) { EventBus(controller) }
}

/** The same navigator read as a property. */
val DestinationScope<*>.navigator: EventBus
    @Composable get() = eventBus()

@Composable
fun DestinationScope<*>.dependencies(): DestinationDependenciesContainer = buildDependencies()

val DestinationScope<*>.navEntry: NavBackStackEntry
    get() = navBackStackEntry

/** The dependency registered for [type]; throws when the nav host registered none. */
@Suppress("UNUSED_PARAMETER")
inline fun <reified T : Any> DestinationDependenciesContainer.require(type: KClass<T>): T =
    requireDependency<T>()
