package app.sheet

/**
 * State of a bottom sheet: ObservableStateHolder starts at secondaryTypeface; NordaFenAction sets Hidden.
 */
enum class SheetState {
    secondaryTypeface,
    Hidden
}
