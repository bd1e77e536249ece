/*
 * Pairs a String tag with a no-argument action callback.
 */
package app.ui5

data class LinkedAction(val tag: String, val action: () -> Unit)
