/*
 * A callback that, for each back stack entry it receives, sets both shared flags to true and then
 * pops that entry from the controller, passing saveState and the deque of saved entry states
 * along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import kotlin.collections.ArrayDeque as ValuePair
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl as FlowControllerImpl
import kotlin.jvm.internal.Ref

internal class EntryHandler(val firstFlag: Ref.BooleanRef, val secondFlag: Ref.BooleanRef, val owner: FlowControllerImpl, val saveState: Boolean, val callback: ValuePair<NavBackStackEntryState>) : (NavBackStackEntry) -> Unit
{
    override fun invoke(entry: NavBackStackEntry) {
        firstFlag.element = true
        secondFlag.element = true
        owner.popEntryFromBackStack(entry, saveState, callback)
    }
}
