/*
 * Shared constants and regexes for spotting email addresses, including ones whose @ is URL-encoded
 * as %40.
 */
package app.privacy

object PiiPatterns {
    @JvmField
    val ellipsisBytes: ByteArray =
        "\u2026".toByteArray(Charsets.UTF_8)

    @JvmField
    val replacements: Map<String, String> = mapOf(
        "\u2026" to "\u2026"
    )

    @JvmField
    val emailPattern: Regex = Regex("[a-zA-Z0-9._%+-]+(?:@|%40)[a-zA-Z0-9.%+-]+")

    /**
     * Matches only the single character right before the @ or %40.
     */
    @JvmField
    val maskedEmailPattern: Regex = Regex("[a-zA-Z0-9+_-](?:@|%40)")
}
