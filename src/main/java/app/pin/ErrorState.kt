/*
 * Screen state for a failed load that keeps the id and editing flag and never counts as loaded.
 */
package app.pin

data class ErrorState(
  val subscriptionId: String,
  val isEditing: Boolean,
) : UiState() {
  override fun isLoaded() = false
  override fun toString(): String = "Error(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
