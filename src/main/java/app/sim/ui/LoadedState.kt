/*
 * Holds the marketing-preferences screen once data has arrived. savedPreference is the last stored
 * copy and preferences is the edited copy; the two are compared to decide whether a save is
 * needed.
 */
package app.sim.ui

import app.injection.SaveState

data class LoadedState(
    val subscriptionId: String,
    private val savingState: SaveState,
    val savedPreference: MarketingPreference,
    val preferences: MarketingPreference,
    val addingSubscription: Boolean,
    val comingFromOnBoarding: Boolean
) : SavingPolicy() {
    override fun isOnboardingActive() = comingFromOnBoarding
    override fun isPaygActive() = addingSubscription
    override fun getSavingState() = savingState
    /**
     * Uses data-class equality, so turning a switch on and back off again leaves no save required.
     */
    override fun isSaveRequired(): Boolean = preferences != savedPreference

    /**
     * Starts with SaveState.NotSaving, which is the state load uses on first arrival.
     */
    constructor(
        subscriptionId: String,
        savedPreference: MarketingPreference,
        preferences: MarketingPreference,
        addingSubscription: Boolean,
        comingFromOnBoarding: Boolean
    ) : this(
        subscriptionId, SaveState.NotSaving, savedPreference,
        preferences, addingSubscription, comingFromOnBoarding
    )

    override fun toString(): String =
        "Loaded(subscriptionId=$subscriptionId, saveState=$savingState, savedPreference=$savedPreference, " +
            "preferences=$preferences, addingSubscription=$addingSubscription, " +
            "comingFromOnBoarding=$comingFromOnBoarding)"
}
