package app.payments.effects

/** The edit-subscription screen's route argument: the line whose details it edits (read back by `SubscriptionViewModel`). */
data class EditSubscriptionScreenNavArgs(
    val subscriptionId: String
)
