/*
 * Groups a title, a description of when the switch completes and a SharedDetails value into one
 * data class.
 */
package app.strings

data class SwitchToIdSuccessPac(
    val title: String,
    val whenIsMySwitchCompleteDescription: String,
    val shared: SharedDetails
)
