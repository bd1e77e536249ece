/*
 * Bundles the top-up screen strings with the make-top-up strings in one value.
 */
package app.strings

data class TopUpFlowStrings(
    val topUpScreenStrings: TopUpScreenStrings,
    val makeTopUpStrings: MakeTopUpStrings
)
