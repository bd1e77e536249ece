/*
 * One function object whose kind picks its action: kinds 0 and 1 set navigation options to pop up
 * to the controller's graph, and any other kind returns a DisposeHandle on the controller.
 */
package app.injection

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.payments2.BillingFunction
import androidx.navigation.PopUpToBuilder
import app.ui3.DisposeHandle

class NavigationAction(val navHost: NavController, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 need a NavOptionsBuilder argument, so anything else fails this
                // cast; the two kinds differ only in the BillingFunction kind.
                val a0 = o as NavOptionsBuilder
                val destination = navHost.graph.id
                a0.popUpTo(destination, BillingFunction(2) as PopUpToBuilder.() -> Unit)
                Unit
            }
            1 -> {
                val a0 = o as NavOptionsBuilder
                val destination = navHost.graph.id
                a0.popUpTo(destination, BillingFunction(3) as PopUpToBuilder.() -> Unit)
                Unit
            }
            else -> {
                DisposeHandle(8, navHost)
            }
        }
    }
}
