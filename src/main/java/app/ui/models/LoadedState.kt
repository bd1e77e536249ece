/*
 * Holds whether a disconnection is pending and an optional service message, with value equality
 * over both fields.
 */
package app.ui.models

import app.service.ServiceMessage

class LoadedState(
        val isPendingDisconnection: Boolean,
        val leaveIdServiceMessage: ServiceMessage?
    ) : ContextExecutor() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadedState) return false
            if (isPendingDisconnection != other.isPendingDisconnection) return false
            if (leaveIdServiceMessage != other.leaveIdServiceMessage) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hashes follow Java's, so (false, null) gives 1237 * 31 + 0 = 38347, and a
            // null message adds 0.
            var result = isPendingDisconnection.hashCode()
            result = 31 * result + (leaveIdServiceMessage?.hashCode() ?: 0)
            return result
        }

        /**
         * The text is labelled Loaded rather than with the class name.
         */
        override fun toString(): String {
            return "Loaded(isPendingDisconnection=$isPendingDisconnection, leaveIdServiceMessage=$leaveIdServiceMessage)"
        }
    }
