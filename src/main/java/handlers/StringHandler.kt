package handlers

/**
 * A receiver of one text value: `FunctionReferenceAdapter` 13 and 14 hand their String to
 * [handle]. Nothing else about it is shown.
 */
interface StringHandler {
    fun handle(value: String)
}
