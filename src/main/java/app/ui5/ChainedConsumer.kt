/*
 * Joins two callbacks into one: type 0 casts the argument to String and passes it to first when
 * longer than one character, otherwise to second; any other type calls first and then second with
 * it.
 */
package app.ui5

class ChainedConsumer(
    val first: (Any?) -> Any?,
    val second: (Any?) -> Any?,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val textValue = p1 as String
                if (textValue.length > 1) {
                    first.invoke(textValue)
                } else {
                    second.invoke(textValue)
                }
                return Unit
            }
            1 -> {
                first.invoke(p1)
                second.invoke(p1)
            }
            else -> {
                first.invoke(p1)
                second.invoke(p1)
            }
        }
        return Unit
    }
}
