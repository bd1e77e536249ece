package app.ui5

/** Where an item stands in a grouped list or card column; it decides which corners are rounded and whether a divider follows. */
enum class ItemType {
    First,
    Middle,
    Last,
    Single
}
