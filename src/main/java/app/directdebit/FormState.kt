package app.directdebit

import app.injection.SaveState

/** A Direct Debit form state whose save StateCollector 11 watches: the action runs once [saveStatus] is SaveSuccess. */
interface FormState {
    fun saveStatus(): SaveState
}
