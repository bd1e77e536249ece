package util

/** Small list helpers of the screens. */
object CollectionUtils {
    /** Whether [item] is the last element of [list] (by equality); false for an empty list. */
    @JvmStatic
    fun isLastItem(list: List<*>, item: Any?): Boolean = list.isNotEmpty() && list.last() == item
}
