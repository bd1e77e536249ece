package leave

/** The leave screen's state: loading, failed to load, or loaded (with a retention offer when there is one). */
sealed class LeaveUiState

object LeaveLoading : LeaveUiState()

object LeaveError : LeaveUiState()

data class LeaveLoaded(val retentionOffer: RetentionOffer?) : LeaveUiState()

/** An offer made to keep a customer who opens the leave screen; its button hands [id] back. */
data class RetentionOffer(val id: String, val title: String, val description: String, val actionLabel: String)
