/*
 * Stands in for kotlin stdlib's Duration statics on its raw Long (R8 name wz.a_2): `g` is plus, `j`
 * unaryMinus. A raw value holds nanoseconds shifted left (low bit clear) or milliseconds shifted left
 * with the low bit set (±(2^62-1) ms being the infinities); the sums are the public Duration's.
 */
package wz

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object a_2 {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    @JvmStatic
    fun g(a: Long, b: Long): Long = encode(decode(a) + decode(b))

    @JvmStatic
    fun j(a: Long): Long = encode(-decode(a))

    private fun decode(raw: Long): Duration {
        val value = raw shr 1
        if (raw and 1L == 0L) return value.nanoseconds
        return when (value) {
            MAX_MILLIS -> Duration.INFINITE
            -MAX_MILLIS -> -Duration.INFINITE
            else -> value.milliseconds
        }
    }

    private fun encode(duration: Duration): Long {
        if (duration.isInfinite()) return ((if (duration.isPositive()) MAX_MILLIS else -MAX_MILLIS) shl 1) + 1
        val nanos = duration.inWholeNanoseconds
        if (nanos in -MAX_NANOS..MAX_NANOS) return nanos shl 1
        return (duration.inWholeMilliseconds shl 1) + 1
    }
}
