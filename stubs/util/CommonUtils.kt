// Stand-in for two library helpers R8 merged under one name: Compose's internal Float.toStringAsFixed
// (androidx.compose.ui.geometry, as CornerRadius.toString prints its radii) and the session-replay SDK's
// error log helper (its logger, a message and the exception).
package util

import replay.NorlaVo
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow

object CommonUtils {
    /** The value rounded half up to one decimal, as Compose's geometry types print themselves. */
    @JvmStatic
    fun formatDecimal(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val pow = 10f.pow(1)
        val shifted = value * pow
        val decimal = shifted - floor(shifted)
        val rounded = if (decimal >= .5f) ceil(shifted) else floor(shifted)
        return (rounded / pow).toString()
    }

    @JvmStatic
    fun logError(logger: NorlaVo.Logger, message: String, e: Throwable) {
        logger.error(message, e)
    }
}
