package app.logmonitor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Initializer of LogLevel's lazy serializer; it builds the enum serializer on first use.
 */
object LogLevelSerializerProvider : () -> KSerializer<LogLevel> {
    override fun invoke(): KSerializer<LogLevel> = serializer<LogLevel>()
}
