package testing

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** A nav host holding destinations, each composed as compose-destinations composes it; [open] navigates to a direction and lets its screen compose. */
class DestinationHost(private val rule: ComposeContentTestRule, vararg dests: TypedDestinationSpec<*>) {
    /** The scope compose-destinations hands a destination (its own implementations are internal). */
    private class Scope<T>(override val destination: TypedDestinationSpec<T>, override val navBackStackEntry: NavBackStackEntry, override val navController: NavHostController) : DestinationScope<T> {
        override val destinationsNavigator: DestinationsNavigator get() = error("not used by these screens")
        override val navArgs: T get() = destination.argsFrom(navBackStackEntry)
        @Composable override fun buildDependencies(): DestinationDependenciesContainer = error("not used by these screens")
    }

    lateinit var nav: NavHostController
    /** The view the host composes into (where a screen's Android views hang). */
    lateinit var view: View

    init {
        rule.setContent {
            view = LocalView.current
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                dests.forEach { dest -> composable(dest.route, dest.arguments) { entry -> content(dest, entry) } }
            }
        }
    }

    @Composable
    private fun <T> content(dest: TypedDestinationSpec<T>, entry: NavBackStackEntry) = with(dest) { Scope(dest, entry, nav).Content() }

    fun open(direction: String) { rule.runOnIdle { nav.navigate(direction) }; rule.waitForIdle() }

    /** The view model the current screen got from its entry (built by the program's own builder). */
    inline fun <reified VM : ViewModel> viewModel(): VM = ViewModelProvider(nav.currentBackStackEntry!!)[VM::class.java]
}
