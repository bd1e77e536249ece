/*
 * Acts as a predicate that casts its argument to String and returns true when the deep link's
 * argument names do not contain it; both modes check the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

class KeyAbsentFromSetPredicate(
    val keyHolder: androidx.navigation.NavDeepLink,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(key: Any?): Any? {
        val s = key as String
        val contains = when (mode) {
            0 -> keyHolder.argumentsNames.contains(s)
            else -> keyHolder.argumentsNames.contains(s)
        }
        return !contains
    }
}
