package app.settings2

/** Where a switch of provider stands; value is the server's spelling. */
enum class SwitchStatus(val value: String) {
    None("None"),
    InProgress("InProgress"),
    Completed("Completed")
}
