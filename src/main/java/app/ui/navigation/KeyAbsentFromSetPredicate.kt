package app.ui.navigation

class KeyAbsentFromSetPredicate(
    val keyHolder: y5.p_2,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * The set is read from keyHolder on every call. Both modes are identical.
     */
    override fun invoke(key: Any?): Any? {
        val s = key as String
        val contains = when (mode) {
            0 -> keyHolder.c().contains(s)
            else -> keyHolder.c().contains(s)
        }
        return !contains
    }
}
