package app.handlers

/** A tap on a link of a text ([kind] 6 privacy, 7 accessibility): calls [onClick]. */
class LinkClick(val kind: Int, val onClick: () -> Unit) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        onClick()
    }
}
