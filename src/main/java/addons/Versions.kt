package addons

/**
 * Dotted version numbers for `WalletUiUtils.matchesVersionPattern`: "1.2.10" is [1, 2, 10]; a
 * part that is no number counts as 0.
 */
object Versions {
    @JvmStatic
    fun parse(text: String): List<Int> = text.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }

    /** Hands a parsed version back once its caller is done with it; nothing is pooled. */
    @JvmStatic
    fun release(version: List<Int>) {
    }

    /** Compares part by part; a missing part counts as 0, so "1.2" equals "1.2.0" here. */
    @JvmStatic
    fun compare(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}

/** One version condition: ">=1.2", ">1.2", "<=1.2", "<1.2", or a plain version that must equal it. */
object VersionRanges {
    @JvmStatic
    fun satisfies(condition: String, version: String): Boolean {
        val text = condition.trim()
        val operator = listOf(">=", "<=", ">", "<").firstOrNull { text.startsWith(it) } ?: ""
        val diff = Versions.compare(Versions.parse(version), Versions.parse(text.substring(operator.length)))
        return when (operator) {
            ">=" -> diff >= 0
            "<=" -> diff <= 0
            ">" -> diff > 0
            "<" -> diff < 0
            else -> diff == 0
        }
    }
}
