package app.injection

import androidx.navigation.NavOptionsBuilder
import app.ui3.DisposeHandle

/**
 * For kind 0 and 1, the action configures a NavOptionsBuilder for the same destination, passing
 * BillingFunction(2) or BillingFunction(3). Any other kind returns a DisposeHandle.
 */
class NavigationAction(val navHost: y5.w_2, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException unless o is a NavOptionsBuilder.
                val a0 = o as NavOptionsBuilder
                val destination = navHost.b.i().w.b
                a0.a(destination, BillingFunction(2))
                Unit
            }
            1 -> {
                val a0 = o as NavOptionsBuilder
                val destination = navHost.b.i().w.b
                a0.a(destination, BillingFunction(3))
                Unit
            }
            else -> {
                DisposeHandle(8, navHost)
            }
        }
    }
}
