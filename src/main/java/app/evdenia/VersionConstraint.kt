/*
 * Compares two versions part by part, padding the shorter list with a shared part of value "0",
 * and reaches the suffixes only when every position matches.
 */
package app.evdenia

import pooling.ObjectPool

/**
 * A version made of parts and an optional suffix, compared part by part.
 */
internal class VersionConstraint {
    lateinit var parts: List<VersionPart>
    var suffix: VersionPart? = null
    /**
     * Uses VersionPart equality, where "*" matches any non-null value.
     */
    override fun equals(other: Any?): Boolean = if (other is VersionConstraint) {
        other.parts == parts && other.suffix == suffix
    } else super.equals(other)

    override fun hashCode(): Int {
        var result = parts.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    fun compareWith(
        other: VersionConstraint,
        operator: Int
    ): Int {
        val maxLength = Math.max(parts.size, other.parts.size)
        for (i in 0 until maxLength) {
            val part = parts.getOrElse(i) { defaultPart }
            val otherPart = other.parts.getOrElse(i) { defaultPart }

            // The first differing position decides; e.g. [1,3] vs [1,2,5] stops at "3" vs "2" and
            // returns a positive result, while [1,2] vs [1,2,0] pads with "0" and goes on to the
            // suffixes.
            if (part != otherPart) {
                return part.compareWith(otherPart, operator)
            }
        }
        return (suffix ?: defaultPart).compareWith(other.suffix ?: defaultPart, operator)
    }

    companion object {
        val recycler = Recycler(0)
        val pool = ObjectPool(8)
        /**
         * One shared instance drawn from VersionPart's pool; changing its value would alter every
         * padded comparison.
         */
        val defaultPart = (VersionPart.recycler.obtain(VersionPart.pool) as VersionPart).also {
            it.value = "0"
        }
    }
}
