package app.ui5

/**
 * Acts only when text is exactly one character long. Empty or longer text does nothing.
 */
class KeyboardActionHandler(
    val text: String,
    val focusManager: b2.l_2,
    val type: Int
) : ex.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val type = this.type
        when (type) {
            0 -> {
                if (text.length == 1) {
                    b2.l_2.a(focusManager)
                }
                return qw.b0_2.a
            }
            else -> {
                if (text.length == 1) {
                    // Throws ClassCastException if focusManager is not a b2.q_2.
                    val focusManagerClear = focusManager as b2.q_2
                    focusManagerClear.i(4, true)
                }
                return qw.b0_2.a
            }
        }
    }
}
