/*
 * Initial screen state built from the navigation arguments before loading starts; it never counts
 * as loaded.
 */
package app.pin

data class StartingState(
  val subscriptionId: String,
  val isEditing: Boolean,
) : UiState() {
  override fun isLoaded() = false
  override fun toString(): String = "Starting(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
