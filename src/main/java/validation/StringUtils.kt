package validation

/** The text check the address form's street, town and county fields run on each edit. */
object StringUtils {
    /** Letters, digits, spaces and the punctuation of a written address (, . ' - &); an empty text passes (guess). */
    @JvmStatic
    fun isValidText(text: String): Boolean = text.all { it.isLetterOrDigit() || it in " ,.'-&" }
}
