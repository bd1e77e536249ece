package app.saving.options

import app.saving.options.SaveState as BlockSimState

/** Block-SIM screen while the subscription loads. */
object BlockSimLoading : BlockSimState()
