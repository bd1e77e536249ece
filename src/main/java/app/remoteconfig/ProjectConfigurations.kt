/*
 * Serializable wrapper holding exactly one required project configuration.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class ProjectConfigurations(val projectConfig: ProjectConfiguration)
