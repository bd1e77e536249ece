/*
 * Screen state while the subscription is being fetched; it never counts as loaded.
 */
package app.pin

data class LoadingState(
  val subscriptionId: String,
  val isEditing: Boolean,
) : UiState() {
  override fun isLoaded() = false
  override fun toString(): String = "Loading(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
