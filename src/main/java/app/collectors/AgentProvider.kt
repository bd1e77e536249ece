/*
 * Builds a Logger2 named NetworkAgent for kind 0, or PerformanceAgent for any other kind.
 */
package app.collectors

import app.logging.Logger2

class AgentProvider(private val kind: Int) : () -> Any {

    override fun invoke() = when (kind) {
        0 -> Logger2("NetworkAgent")
        else -> Logger2("PerformanceAgent")
    }

    companion object {
        val NETWORK = AgentProvider(0)
        val PERFORMANCE = AgentProvider(1)
    }
}
