package app.saving

/** Plan screen while the plan loads. */
object PlanLoading : SavingStatusBase()
