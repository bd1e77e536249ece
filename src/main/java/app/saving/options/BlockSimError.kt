package app.saving.options

import app.saving.options.SaveState as BlockSimState

/** Block-SIM screen when the subscription could not be loaded. */
object BlockSimError : BlockSimState()
