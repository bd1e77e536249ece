// Stand-in for the session SDK's (solraren) remote config of the replay service: off unless set.
package config

class ConfigProvider(private val enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled
}
