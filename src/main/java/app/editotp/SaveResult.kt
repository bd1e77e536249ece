package app.editotp

/** A save's result as StateCollector 28 reads it: the action runs once [isDone]. */
interface SaveResult {
    val isDone: Boolean
}
