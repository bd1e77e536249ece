package density

import androidx.compose.ui.unit.Dp

/** Helpers for code that holds dp values as plain floats. */
object FloatUtils {
    /** Two dp values are equal as Compose compares them. */
    @JvmStatic fun equal(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** The dp value as Compose prints it, e.g. "8.0.dp". */
    @JvmStatic fun toDpValue(value: Float): String = Dp(value).toString()
}
