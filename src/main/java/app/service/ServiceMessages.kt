package app.service

import app.flow3.RemoteConfigState
import app.network.SuccessResult

/** The service messages that the remote config carries for the screens. */
data class ServiceMessages(
    val leaveID: ServiceMessage?,
)

/**
 * The service messages of a remote config value: null until the config has been read (loading or
 * failed states); a message the config does not carry is null.
 */
fun Any?.asRemoteConfig(): ServiceMessages? {
    val state = (this as? SuccessResult<*>)?.data as? RemoteConfigState ?: return null
    return ServiceMessages(
        leaveID = state.leaveIdServiceStatus?.toModel(ServiceMessageType.LeaveId),
    )
}
