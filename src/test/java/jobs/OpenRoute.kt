package jobs

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage

/** The running app's activity (MainActivity, resumed). */
fun resumedActivity(): ComponentActivity =
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as ComponentActivity

/**
 * Opens [route] on the running app's own navigation, for a screen nothing the app draws leads to yet: the root
 * NavHost's NavController, found through the lifecycle observer it registered on the activity.
 */
fun openRoute(route: String) {
    val registry = resumedActivity().lifecycle
    val observers = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<*>
    val observer = observers.map { (it as Map.Entry<*, *>).key!! }.first { it.javaClass.name.startsWith("androidx.navigation.internal.NavControllerImpl") }
    val impl = observer.javaClass.declaredFields.first().apply { isAccessible = true }.get(observer)!!
    val nav = impl.javaClass.getMethod("getNavController").invoke(impl) as NavController
    nav.navigate(route)
    settle()
}
