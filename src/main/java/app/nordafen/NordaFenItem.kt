package app.nordafen

/** An item of the call-abroad add-on list; a click hands its [value] on (ActionThunk 22). */
class NordaFenItem(val value: Any?)
