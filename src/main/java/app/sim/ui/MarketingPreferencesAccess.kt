package app.sim.ui

import app.injection.SaveState

/** The marketing-preferences states under the names the screen holder (ScreenComposables) reads. */
fun SavingPolicy.isOnboarding(): Boolean = isOnboardingActive

fun SavingPolicy.hasChanges(): Boolean = isSaveRequired

fun SavingPolicy.saveStatus(): SaveState = savingState

/** A loaded screen's edited consents. */
val LoadedState.consents: MarketingPreference get() = preferences

val LoadedState.onboarding: Boolean get() = comingFromOnBoarding

val LoadedState.status: SaveState get() = savingState

/** The postal-mail consent. */
val MarketingPreference.directMail: Boolean? get() = mail
