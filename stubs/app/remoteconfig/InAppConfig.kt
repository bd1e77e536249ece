// Stand-in for the session SDK's in-app section of the project configuration
// (app.remoteconfig.ProjectConfiguration.inAppConfig); nothing reads its fields.
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
class InAppConfig
