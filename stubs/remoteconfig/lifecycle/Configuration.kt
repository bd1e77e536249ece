// Stand-in for the session SDK's (solraren) configuration: the project configuration of its remote
// config (app.remoteconfig.ProjectConfiguration). The SDK's config fetch is not rebuilt, so the
// configuration is the one it is given (none until the SDK has fetched one).
package remoteconfig.lifecycle

import app.remoteconfig.ProjectConfiguration

class Configuration(private val projectConfiguration: ProjectConfiguration? = null) {
    fun projectConfiguration(): ProjectConfiguration? = projectConfiguration
}
