package format

import java.util.regex.Pattern

/** A UK sort code: three pairs of digits, with or without dashes between them. */
object SortCodeFormat {
    @JvmField
    val regex = SortCodeRegex(Pattern.compile("^(\\d{2})-?(\\d{2})-?(\\d{2})$"))

    /** The sort code pattern; [pattern] gives the groups for rewriting a match. */
    class SortCodeRegex(val pattern: Pattern) {
        fun matches(input: CharSequence): Boolean = pattern.matcher(input).matches()
    }
}
