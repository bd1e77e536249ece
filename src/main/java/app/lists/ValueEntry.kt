package app.lists

/** A list entry whose [value] a click hands on, an empty text when it has none (ActionThunk 9). */
class ValueEntry(val value: String?)
