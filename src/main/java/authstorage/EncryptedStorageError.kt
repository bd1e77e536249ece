/*
 * Wraps a failed storage exception with the name of the method that failed. Both are exposed as
 * error-report attributes through ErrorInfo, and instances are compared by those two values.
 */
package authstorage

import app.network.ErrorInfo

class EncryptedStorageError(
    val wrappedException: Exception,
    val method: String
): Exception(
    "EncryptedStorageError"
), ErrorInfo {
    override fun getException(): Exception {
        return this
    }
    /**
     * A null wrapped message is reported as an empty string, so the map always has three entries.
     */
    override fun getAttributes(): Map<String, String> {
        return mapOf(
            "custom-description" to "EncryptedStorageError",
            "custom-method" to method,
            "custom-exception" to (wrappedException.message ?: ""),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedStorageError) return false
        if (method != other.method) return false
        if (wrappedException != other.wrappedException) return false
        return true
    }

    override fun hashCode(): Int {
        return method.hashCode() * 31 + wrappedException.hashCode()
    }

    override fun toString(): String {
        return "EncryptedStorageError(method=$method, wrappedException=$wrappedException)"
    }
}
