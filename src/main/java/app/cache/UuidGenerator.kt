/*
 * Produces a fresh random UUID string on every call.
 */
package app.cache

import java.util.UUID

class UuidGenerator {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
