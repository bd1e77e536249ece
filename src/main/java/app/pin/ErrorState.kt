package app.pin

data class ErrorState(
  val subscriptionId: String,
  override val isEditing: Boolean,
) : UiState() {
  /**
   * The label reads Error rather than the class name.
   */
  override fun toString(): String = "Error(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
