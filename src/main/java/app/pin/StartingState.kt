package app.pin

data class StartingState(
  val subscriptionId: String,
  override val isEditing: Boolean,
) : UiState() {
  /**
   * The label reads Starting rather than the class name.
   */
  override fun toString(): String = "Starting(subscriptionId=$subscriptionId, isEditing=$isEditing)"
}
