package app.coroutines

/**
 * How a press that may start a drag resolved (compose foundation's text-selection `DownResolution`,
 * private to its file): the touch slop was passed, the pointer went up, or the gesture was
 * cancelled. [PointerDragSuspend] returns it.
 */
enum class o_2 {
    Up,
    Drag,
    Cancel,
}
