package app.coroutines2

import app.consent.CmpHelper
import java.util.Date

internal data class ForceUpdate(val date: Date) : CmpHelper() {
    /**
     * Prints the short name "Force" instead of the class name.
     */
    override fun toString(): String {
        return "Force(date=$date)"
    }
}
