package addon

import app.saving2.SavingStatus

/** The manage add-on screen's state when its add-on could not be loaded (it offers a retry). */
object AddonError : SavingStatus()
