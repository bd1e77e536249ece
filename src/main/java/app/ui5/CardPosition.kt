package app.ui5

/** Where a card stands in a stacked group; it decides which corners are rounded and which borders are drawn. */
enum class CardPosition {
    Top,
    Middle,
    Bottom,
    Single,
}
