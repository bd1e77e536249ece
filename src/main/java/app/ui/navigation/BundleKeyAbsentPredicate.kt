/*
 * Acts as a predicate that casts its argument to String and returns true when the bundle lacks
 * that key; both modes check the same way.
 */
package app.ui.navigation

import android.os.Bundle

class BundleKeyAbsentPredicate(
    val mode: Int,
    val bundle: Bundle,
) : (Any?) -> Any? {

    override fun invoke(key: Any?): Any? {
        val s = key as String
        val containsKey = when (mode) {
            0 -> bundle.containsKey(s)
            else -> bundle.containsKey(s)
        }
        return !containsKey
    }
}
