package app.core2

/** The state of a saved payment card. */
enum class CardState {
    Active,
}
