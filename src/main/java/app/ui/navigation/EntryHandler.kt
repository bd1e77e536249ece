package app.ui.navigation

import app.collections.ValuePair
import app.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref

class EntryHandler(val firstFlag: Ref.BooleanRef, val secondFlag: Ref.BooleanRef, val owner: FlowControllerImpl, val saveState: Boolean, val callback: ValuePair) : (NavBackStackEntry) -> Unit
{
    override fun invoke(entry: NavBackStackEntry) {
        // Both flags are set before popping, so they already read true while popEntry runs.
        firstFlag.element = true
        secondFlag.element = true
        owner.popEntry(entry, saveState, callback)
    }
}
