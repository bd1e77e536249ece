package listing

/**
 * The content type of a lazy list's rows (`app.ui.StyledContentLambda`: kind 3 for the frequently called
 * countries, 4 for the filtered list): as `LazyListScope.items(list)` gives by default, no type (null) for every row.
 */
class ContentTypeLambdas(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
