package app.events3

import modules.ExternalLinkQueue

class ReplayTask(
    val to: ConnectionService, val type: Int
) : Runnable {
    /**
     * type 1 enables the config only while running, ready and not loading; other types flush.
     */
    override fun run() {
        when (type) {
            1 -> {
                val config: ExternalLinkQueue = to.networkConfig
                if (to.isRunning) {
                    val configHolder = config.configHolder
                    if (configHolder.isReady() && !configHolder.isLoading()) {
                        configHolder.enable(true)
                    }
                }
            }

            else -> to.flush()
        }
    }
}
