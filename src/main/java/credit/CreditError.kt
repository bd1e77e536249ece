package credit

/** Credit could not be loaded. */
object CreditError : SavingStateBase()
