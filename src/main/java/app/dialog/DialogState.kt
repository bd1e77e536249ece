package app.dialog

/**
 * State of a dialog as ObservableStateHolder holds it; it starts at defaultTypeface.
 */
enum class DialogState {
    defaultTypeface,
}
