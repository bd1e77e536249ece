/*
 * Stands in for kotlin stdlib's internal duration-unit conversions (R8 name sx.p_2, the JVM
 * DurationUnitKt): `s` and `r` convert a Long amount (convertDurationUnit / convertDurationUnitOverflow,
 * both TimeUnit.convert on the JVM, saturating), `q` a Double amount.
 */
package sx

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object p_2 {
    @JvmStatic
    fun s(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun r(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun q(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        val otherInSource = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
        return value / otherInSource
    }
}
