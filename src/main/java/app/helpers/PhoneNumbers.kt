package app.helpers

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation

/**
 * A phone number as display text: whitespace is taken out, a leading "+44" or "44" becomes the
 * national "0", and the digits carry a verbatim annotation so that a screen reader reads them one
 * by one instead of as a large number.
 */
fun String.parsePhoneNumber(): AnnotatedString {
    var digits = filterNot { it.isWhitespace() }
    if (digits.startsWith("+44")) {
        digits = "0" + digits.substring(3)
    } else if (digits.startsWith("44") && digits.length == 12) {
        digits = "0" + digits.substring(2)
    }
    return buildAnnotatedString {
        withAnnotation(VerbatimTtsAnnotation(digits)) {
            append(digits)
        }
    }
}
