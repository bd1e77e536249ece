package jobs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf

/** The running app's activity (MainActivity, resumed). */
fun resumedActivity(): ComponentActivity =
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as ComponentActivity

/**
 * Opens [route] on the running app's root navigation, as a link to it would (for a screen whose entry
 * another part of the app draws). The root host's NavController watches the activity's lifecycle: it is
 * found among the lifecycle's observers.
 */
fun JobsRun.openRoute(route: String) {
    rootControllers().first { it.graph.findNode(route) != null }.navigate(route)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether one of the running app's nav hosts shows [route]. */
fun JobsRun.shows(route: String): Boolean = rootControllers().any { it.currentDestination?.route == route }

/** The routes (patterns) on the running app's nav hosts' back stacks. */
fun JobsRun.backStack(): List<String> = rootControllers().flatMap { nav -> nav.currentBackStack.value.mapNotNull { it.destination.route } }

/** The [type] view model of the entry that shows [route] (one the screen has made). */
fun <T : ViewModel> JobsRun.viewModelOf(route: String, type: Class<T>): T =
    ViewModelProvider(rootControllers().first { it.currentDestination?.route == route }.currentBackStackEntry!!)[type]

/** The NavControllers of the running app's nav hosts, found among the activity lifecycle's observers. */
private fun JobsRun.rootControllers(): List<NavController> {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(mainActivity.lifecycle) as Iterable<*>
    val controllers = observers.mapNotNull { entry ->
        val observer = (entry as Map.Entry<*, *>).key!!
        observer.javaClass.declaredFields.firstNotNullOfOrNull { field ->
            field.isAccessible = true
            field.get(observer)?.takeIf { it.javaClass.name == "androidx.navigation.internal.NavControllerImpl" }
        }?.let { impl -> impl.javaClass.getMethod("getNavController").invoke(impl) as NavController }
    }
    return controllers
}
