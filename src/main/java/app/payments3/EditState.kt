package app.payments3

import app.injection.SaveState

/** A screen state whose save StateCollector 2 watches: the action runs once [saveStatus] is SaveSuccess. */
interface EditState {
    fun saveStatus(): SaveState
}
