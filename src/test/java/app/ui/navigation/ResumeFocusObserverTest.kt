@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResumeFocusObserverTest {

    private class Owner : SavedStateRegistryOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        private val controller = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry
    }

    @Test
    fun savingIsAllowedFromStartUntilStopOnly() {
        val owner = Owner()
        val registry = SavedStateRegistryImpl(owner) {}
        val observer = ResumeFocusObserver(3, registry)

        observer.onStateChanged(owner, Lifecycle.Event.ON_START)
        assertTrue(registry.isAllowingSavingState)
        // Other events leave the switch as it is.
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        assertTrue(registry.isAllowingSavingState)
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        assertFalse(registry.isAllowingSavingState)
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        assertFalse(registry.isAllowingSavingState)
    }

    @Test
    fun hostLifecycleReachesEveryBackStackEntryOnceAGraphIsSet() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        val impl = NavController::class.java.getDeclaredField("impl")
            .apply { isAccessible = true }
            .get(navController) as NavControllerImpl
        val host = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The host state reads CREATED until the controller has a lifecycle owner.
        navController.setLifecycleOwner(host)
        val observer = ResumeFocusObserver(0, impl)

        // Without a graph only the host state is recorded.
        observer.onStateChanged(host, Lifecycle.Event.ON_START)
        assertEquals(Lifecycle.State.STARTED, impl.hostLifecycleState)

        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") { composable("home") {} }
        observer.onStateChanged(host, Lifecycle.Event.ON_RESUME)
        assertEquals(Lifecycle.State.RESUMED, impl.hostLifecycleState)
        val home = navController.currentBackStackEntry!!
        assertEquals(Lifecycle.State.RESUMED, home.hostLifecycleState)

        observer.onStateChanged(host, Lifecycle.Event.ON_STOP)
        assertEquals(Lifecycle.State.CREATED, home.hostLifecycleState)
        assertEquals(Lifecycle.State.CREATED, home.lifecycle.currentState)
    }
}
