package app.ui.screens3

/** An entry of a screen's list; the text builders only print it (its toString) when joining entries. */
open class ScreenItem
