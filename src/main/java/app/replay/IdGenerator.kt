package app.replay

import java.util.UUID

/** Makes the ids of replay records; each instance is independent. */
class IdGenerator {
    fun next(): String = UUID.randomUUID().toString()
}
