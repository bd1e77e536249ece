package changeplan

/** The change-plan screen before its data is there: still loading, or failed to load. */
class ChangePlanPlaceholder private constructor(private val kind: String) : ChangePlanUiState() {
    override fun toString(): String = kind

    companion object {
        @JvmField
        val loading = ChangePlanPlaceholder("Loading")

        @JvmField
        val error = ChangePlanPlaceholder("Error")
    }
}
