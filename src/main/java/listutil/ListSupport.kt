package listutil

/** List helpers of the add-on lists. */
object ListSupport {
    /** True when [item] is the last entry of [list]. */
    @JvmStatic
    fun isLast(list: List<*>, item: Any?): Boolean = list.isNotEmpty() && list[list.size - 1] == item
}
