package navtypes

import androidx.lifecycle.SavedStateHandle
import java.util.Date

/**
 * Reads a Date navigation argument back from a view model's saved state. Navigation stores the
 * parsed argument as a Date; a value saved as epoch milliseconds is read as that instant.
 */
object DateNavType {
    fun get(savedStateHandle: SavedStateHandle, key: String): Date? =
        when (val value = savedStateHandle.get<Any?>(key)) {
            is Date -> value
            is Long -> Date(value)
            else -> null
        }
}
