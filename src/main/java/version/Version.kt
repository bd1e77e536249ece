package version

import addons.Versions

/** How a version constraint compares ("<", "<=", ">", ">="). */
enum class Comparison { LESS, LESS_OR_EQUAL, GREATER, GREATER_OR_EQUAL }

/**
 * A dotted version such as "1.2.0", compared part by part as numbers; a missing part counts as 0
 * ("1.2" equals "1.2.0").
 */
class Version private constructor(val parts: List<Int>) {

    /**
     * Negative, zero or positive as this version is below, equal to or above [other]. The
     * comparison asked for does not change the order; the caller reads the sign.
     */
    fun compare(other: Version, comparison: Comparison): Int = Versions.compare(parts, other.parts)

    override fun toString(): String = parts.joinToString(".")

    companion object {
        /** Parses "1.2.0" (surrounding blanks ignored); a part that is no number throws NumberFormatException. */
        @JvmStatic
        fun parse(text: String): Version = Version(text.trim().split('.').map { it.trim().toInt() })
    }
}

/** Done with a parsed version; a plain value holds nothing to free. */
fun releaseVersion(version: Version) {}
