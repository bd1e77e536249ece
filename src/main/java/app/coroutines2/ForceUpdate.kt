/*
 * An AutoRenew case that holds a forced date; toString prints it as Force.
 */
package app.coroutines2

import java.util.Date

internal data class ForceUpdate(val date: Date) : AutoRenew {
    override fun toString(): String {
        return "Force(date=$date)"
    }
}
