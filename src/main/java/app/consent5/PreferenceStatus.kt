package app.consent5

/** Whether a marketing preference (email, SMS) is given or withdrawn, as logged on save. */
enum class PreferenceStatus {
    Active,
    Withdrawn,
}
