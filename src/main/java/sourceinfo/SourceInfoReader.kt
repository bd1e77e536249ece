package sourceinfo

/** Cursor over a compact Compose source-information string, read by addons.ComposeHelpers.parseSourceInfo. */
class SourceInfoReader(val data: String) {
    @JvmField var position: Int = 0

    fun isAtEnd(): Boolean = position >= data.length

    fun isAt(c: Char): Boolean = position < data.length && data[position] == c

    /** The text from the position up to (not including) the first of [delimiters] or the end; the position moves past it. */
    fun takeUntil(delimiters: String): String {
        val start = position
        while (position < data.length && delimiters.indexOf(data[position]) < 0) position++
        return data.substring(start, position)
    }

    fun readInt(delimiters: String): Int = takeUntil(delimiters).toInt()

    /** Checks that the position is at ')' (it does not step past it). */
    fun expectCloseParen() {
        if (!isAt(')')) fail("expected ')'")
    }

    fun fail(message: String) {
        throw IllegalArgumentException("$message at $position in \"$data\"")
    }
}
