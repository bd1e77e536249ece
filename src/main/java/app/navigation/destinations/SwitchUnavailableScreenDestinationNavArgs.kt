/*
 * Immutable data class that holds a required SwitchStatus and a mobile number string.
 */
package app.navigation.destinations

import app.settings2.SwitchStatus

internal data class SwitchUnavailableScreenDestinationNavArgs(
  val switchStatus: SwitchStatus,
  val mobileNumber: String,
)
