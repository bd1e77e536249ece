/*
 * Formats typed characters for display. It cuts them to the length of the pattern without
 * delimiters and inserts the pattern's delimiter where the delimited pattern has one. The offset
 * mapping comes from a MappingLambda built around this instance.
 */
package app.ui

import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import androidx.compose.ui.text.input.TransformedText as TransformedValue
import offsets.MappingLambda
import support.DateFormatPattern
import androidx.compose.ui.text.AnnotatedString as StyledString

class CardNumberTransformation(val source: DateFormatPattern) : TextTransformation {
    /**
     * Position of the first delimiter, and below it the last one, in the delimited pattern. For
     * "MM/dd/yyyy" with '/' these are 2 and 5, and maxLength is 8.
     */
    val separatorIndex: Int =
        source.patternWithDelimiters.indexOf(source.delimiter)
    val lastSeparatorIndex: Int =
        source.patternWithDelimiters.lastIndexOf(source.delimiter)
    val maxLength: Int = source.patternWithoutDelimiters.length
    val offsetMapping = MappingLambda(7, this)

    override fun filter(value: StyledString): TransformedValue {
        // Characters past maxLength are dropped; shorter input is kept whole.
        val text = value.text.substring(
            startIndex = 0,
            endIndex = minOf(value.text.length, maxLength),
            )
        var originalIndex = 0
        // Appends the delimiter after the characters that precede each delimiter in the pattern.
        fun StringBuilder.appendWithSlash(value: Char): StringBuilder =
            run {
                originalIndex += 1
                append(value)
                // originalIndex counts the source characters appended so far. The last delimiter's
                // pattern index also counts the earlier delimiter, hence the +1. With indexes 2
                // and 5, "12252024" gets '/' after its 2nd and 4th characters, giving
                // "12/25/2024".
                if (originalIndex == separatorIndex || originalIndex + 1 == lastSeparatorIndex) {
                    append(source.delimiter)
                }
                    this
            }
        val tfString: StringBuilder = text.fold(
            initial = StringBuilder(),
            operation = StringBuilder::appendWithSlash
        )

        return TransformedValue(StyledString(tfString.toString()), offsetMapping)
    }
}
