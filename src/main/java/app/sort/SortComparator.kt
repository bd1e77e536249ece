/*
 * Compares two values for sorting, with mode choosing the element type and the order. Each branch
 * casts both arguments, so an argument of the wrong type throws ClassCastException. Modes 0, 4, 7
 * and 9 compare b against a and therefore sort descending. All other modes sort ascending.
 */
package app.sort

import androidx.compose.ui.node.LayoutNode
import entries.SizedEntry
import helpers.ConfirmPlanDetailsPayGStrings
import java.io.File
import java.util.Comparator
import jx.g_2
import lazylist.LazyItem
import lazylist.Macro
import tuples.ValuePair

class SortComparator(val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (mode) {
            0 -> (b as File).name.compareTo((a as File).name)
            // Only the first FileNames.PREFIX_LENGTH characters count, so a shorter name throws
            // StringIndexOutOfBoundsException.
            1 -> (a as File).name.substring(0, FileNames.PREFIX_LENGTH).compareTo((b as File).name.substring(0, FileNames.PREFIX_LENGTH))
            2 -> (a as SizedEntry<*, *>).key.compareTo((b as SizedEntry<*, *>).key)
            3 -> {
                val r1 = a as g_2
                val r2 = b as g_2
                (r1.w - r1.e) - (r2.w - r2.e)
            }
            4 -> (b as LazyItem).key.compareTo((a as LazyItem).key)
            5 -> (a as Macro).index.compareTo((b as Macro).index)
            6 -> {
                val s1 = a as ByteArray
                val s2 = b as ByteArray
                // Shorter arrays sort first whatever they hold. Arrays of equal length compare at
                // the first differing signed byte, e.g. [1, 2] vs [1, 5] gives 2 - 5 = -3.
                if (s1.size == s2.size) {
                    for (i in s1.indices) {
                        if (s1[i] != s2[i]) return s1[i] - s2[i]
                    }
                    0
                } else s1.size - s2.size
            }
            7 -> ((b as ValuePair<*, *>).value as Number).toInt().compareTo(((a as ValuePair<*, *>).value as Number).toInt())
            8 -> {
                val a2 = a as LayoutNode
                val b2 = b as LayoutNode
                // Orders by b0.p.Z and falls back to u() only when those are equal.
                if (a2.b0.p.Z == b2.b0.p.Z) a2.u().compareTo(b2.u()) else a2.b0.p.Z.compareTo(b2.b0.p.Z)
            }
            // The most recently modified file comes first.
            9 -> (b as File).lastModified().compareTo((a as File).lastModified())
            else -> (a as ConfirmPlanDetailsPayGStrings).name.compareTo((b as ConfirmPlanDetailsPayGStrings).name)
        }
    }
}
