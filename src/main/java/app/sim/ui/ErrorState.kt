package app.sim.ui

/**
 * Equality compares only the two constructor fields, and the constant addingSubscription in the
 * hash keeps equal states hashing alike.
 */
data class ErrorState(val subscriptionId: String, val comingFromOnBoarding: Boolean) : SavingPolicy() {
  override fun isOnboardingActive() = comingFromOnBoarding
  override fun isPaygActive() = addingSubscription
  val addingSubscription: Boolean
    get() = false

  // addingSubscription is always false but still takes part in the hash and the string form
  override fun hashCode(): Int =
      (subscriptionId.hashCode() * 31 + addingSubscription.hashCode()) * 31 + comingFromOnBoarding.hashCode()

  override fun toString(): String =
      "Error(subscriptionId=$subscriptionId, addingSubscription=false, comingFromOnBoarding=$comingFromOnBoarding)"
}
