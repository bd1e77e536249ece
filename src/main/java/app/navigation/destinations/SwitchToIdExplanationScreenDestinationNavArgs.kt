/*
 * Holds the title, explanation and analyticsEvent strings, none of them nullable, as one
 * destination's arguments.
 */
package app.navigation.destinations

data class SwitchToIdExplanationScreenDestinationNavArgs(
    val title: String,
    val explanation: String,
    val analyticsEvent: String,
)
