package app.biometric

/** Whether auto-read is on (StateCollector 18 runs its action when [isEnabled]). */
interface AutoReadConfig {
    fun isEnabled(): Boolean
}

/** The state of an auto-read, as StateCollector 19 reads it from an animated state. */
interface AutoReadStatus

/** The outcomes of an auto-read; StateCollector 19 acts on [Completed]. */
enum class AutoReadResult : AutoReadStatus {
    Completed,
}
