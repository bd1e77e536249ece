package app.coroutines

/**
 * The click handler of a link inside a text: whichever link is clicked, it runs [callback].
 * [kind] tells which screen's link it serves (17, 20, 21...).
 */
class h2_2(val kind: Int, val callback: () -> Unit) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        callback()
    }
}
