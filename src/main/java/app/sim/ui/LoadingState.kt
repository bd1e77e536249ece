package app.sim.ui

/**
 * Equality uses only subscriptionId and comingFromOnBoarding, which keeps it consistent with the
 * overridden hash.
 */
data class LoadingState(val subscriptionId: String, val comingFromOnBoarding: Boolean) : SavingPolicy() {
  override fun isOnboardingActive() = comingFromOnBoarding
  override fun isPaygActive() = addingSubscription
  val addingSubscription: Boolean
    get() = false

  // addingSubscription is always false but still takes part in the hash and the string form
  override fun hashCode(): Int =
      (subscriptionId.hashCode() * 31 + addingSubscription.hashCode()) * 31 + comingFromOnBoarding.hashCode()

  override fun toString(): String =
      "Loading(subscriptionId=$subscriptionId, addingSubscription=false, comingFromOnBoarding=$comingFromOnBoarding)"
}
