package util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * Shared pieces of the data classes' hashCode and toString (each step folds one field into the
 * running hash: (hash + field.hashCode()) * prime) and of the screens' spacers.
 */
object HashUtils {
    @JvmStatic fun mix(hash: Int, value: Long, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun addLongHash(hash: Int, value: Long, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun hashLong(hash: Int, value: Long, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combineFloat(value: Float, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combineHash(value: Float, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combineHash(value: String, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combineHash(hash: Int, prime: Int, value: Boolean): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combineBoolean(hash: Int, prime: Int, value: Boolean): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun hashBoolean(hash: Int, prime: Int, value: Boolean): Int = (hash + value.hashCode()) * prime
    @JvmStatic fun combine(hash: Int, prime: Int, value: Boolean): Int = (hash + value.hashCode()) * prime

    @JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendValue(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendLastFloat(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()

    /** prefix + value + separator, left open for the next field. */
    @JvmStatic fun newBuilder(prefix: String, separator: String, value: Long): StringBuilder =
        StringBuilder(prefix).append(value).append(separator)
    @JvmStatic fun beginString(prefix: String, separator: String, value: Long): StringBuilder =
        StringBuilder(prefix).append(value).append(separator)

    /** A route: the base name followed by its argument pattern. */
    @JvmStatic fun pattern(base: String, arguments: String): String = base + arguments

    /** Closes the style pushed at [index], appends [suffix] and returns the text. */
    @JvmStatic fun finishWithSuffix(builder: AnnotatedString.Builder, index: Int, suffix: String): AnnotatedString {
        builder.pop(index)
        builder.append(suffix)
        return builder.toAnnotatedString()
    }

    /** A spacer [height] dp high, then the open group (or node, when [isNode]) is closed. */
    @JvmStatic fun spacer(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, isNode: Boolean) {
        val spacer: @Composable () -> Unit = { Spacer(modifier.height(height.dp)) }
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
        if (isNode) composerImpl.endNode() else composerImpl.endReplaceGroup()
    }

    @JvmStatic fun verticalSpacer(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, isNode: Boolean) =
        spacer(modifier, height, composer, composerImpl, isNode)

    @JvmStatic fun spacerAndEndNode(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, isNode: Boolean) =
        spacer(modifier, height, composer, composerImpl, isNode)
}
