package usage

import androidx.lifecycle.ViewModel

/** The view model of `accordion/ContentLambda` kind 2 (built nowhere): only its load, written nowhere (does nothing; guess). */
class UsageViewModel : ViewModel() {
    fun load() {}
}
