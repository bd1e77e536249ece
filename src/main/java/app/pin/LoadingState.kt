package app.pin

data class LoadingState(
  val subscriptionId: String,
  override val isEditing: Boolean,
) : UiState() {
  /**
   * The label reads Loading rather than the class name.
   */
  override fun toString(): String = "Loading(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
