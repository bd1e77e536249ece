/*
 * Holds an attached alignment whose minimized and expanded alignments are both the Start
 * horizontal alignment. It gives that alignment value equality, a hash built from the two biases,
 * and a string that also reports alwaysMinimize=false.
 */
package app.ui

import hashing.HashHelpers
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalAlignment

class AttachedAlignmentSpec {
    val minimizedAlignment: HorizontalAlignment = Alignments.Start as HorizontalAlignment
    val expandedAlignment: HorizontalAlignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignmentSpec) return false
        return minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // Starts from false's hash times 31, mixes in the minimized bias, then adds the expanded
        // bias hash; equal specs share biases, so equals and hashCode agree.
        val result = false.hashCode() * 31
        val combined = HashHelpers.mix(minimizedAlignment.bias, result, 31)
        return expandedAlignment.bias.hashCode() + combined
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment +
            ", expandedAlignment=" + expandedAlignment + ")"
}
