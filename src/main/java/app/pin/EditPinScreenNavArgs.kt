/*
 * Carries the subscription id and editing flag for the pin screen.
 */
package app.pin

data class EditPinScreenNavArgs(
  val subscriptionId: String,
  val isEditing: Boolean,
)
