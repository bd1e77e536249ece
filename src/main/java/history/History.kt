package history

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.navigation.EventBus

/** The view model of `accordion/ContentLambda` kind 25 (built nowhere): only its load, written nowhere (does nothing; guess). */
class HistoryViewModel : ViewModel() {
    fun load() {}
}

/** The content of kind 25's loading screen (composer by hand); written nowhere: it shows nothing (guess). */
class HistoryLambdas(val navigator: EventBus, val viewModel: HistoryViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
