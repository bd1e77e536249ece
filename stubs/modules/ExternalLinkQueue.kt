// Stand-in for the session SDK's (solraren) network config of the replay service: its config
// holder, which is enabled once it is ready and not loading.
package modules

class ExternalLinkQueue {
    val configHolder = ConfigHolder()

    class ConfigHolder {
        @Volatile
        var ready: Boolean = false

        @Volatile
        var loading: Boolean = false

        @Volatile
        var enabled: Boolean = false
            private set

        fun isReady(): Boolean = ready

        fun isLoading(): Boolean = loading

        fun enable(enabled: Boolean) {
            this.enabled = enabled
        }
    }
}
