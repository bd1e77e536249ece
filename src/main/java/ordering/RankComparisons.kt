package ordering

import ranking.Rankable

object RankComparisons {
    /** Compares the two ranks; null when either has none, which the caller takes as a tie. */
    @JvmStatic
    fun compareOptional(first: Rankable, second: Rankable): Int? {
        val firstRank = first.rank ?: return null
        val secondRank = second.rank ?: return null
        return firstRank.compareTo(secondRank)
    }
}
