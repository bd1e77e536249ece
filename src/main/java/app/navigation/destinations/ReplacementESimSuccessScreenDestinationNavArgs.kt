/*
 * Groups an email and a pending flag as one immutable argument set, with data-class equality and
 * copy.
 */
package app.navigation.destinations

data class ReplacementESimSuccessScreenDestinationNavArgs(
    val email: String,
    val isEsimPending: Boolean
)
