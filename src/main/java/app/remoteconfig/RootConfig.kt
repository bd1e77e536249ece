/*
 * Top-level config; @Required makes csProjectId mandatory in decoded JSON despite its default.
 */
package app.remoteconfig

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RootConfig(@Required val csProjectId: Int = 0, val projectConfigurations: ProjectConfigurations)
