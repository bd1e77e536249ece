// Stand-in for the session SDK's client-mode section of the project configuration
// (app.remoteconfig.ProjectConfiguration.clientMode); nothing reads its fields.
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
class ClientMode
