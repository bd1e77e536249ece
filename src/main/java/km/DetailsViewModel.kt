package km

import androidx.lifecycle.ViewModel

/** The details view model of `billing/subscription/ScreenLambda` kind 2 (built nowhere): only its load, written nowhere (does nothing; guess). */
class DetailsViewModel : ViewModel() {
    fun load() {}
}
