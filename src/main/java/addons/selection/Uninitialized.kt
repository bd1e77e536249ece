package addons.selection

/** The add-on selection's first state, before an add-on is picked: nothing to save. */
object Uninitialized : SaveState()
