package support

/**
 * A date input pattern such as "dd/MM/yyyy": the pattern with its delimiters, the delimiter, and the
 * pattern without them (whose length is the most digits the field takes).
 */
data class DateFormatPattern(val patternWithDelimiters: String, val delimiter: Char) {
    val patternWithoutDelimiters: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
