/*
 * Exposes the repository's remote config stream, mapping each emission with asRemoteConfig.
 */
package app.service

import app.flow3.StatusMessageRepository
import kotlinx.coroutines.flow.map

class RemoteConfigSource(internal val remoteConfigRepo: StatusMessageRepository) {

    fun observeConfig() =
        remoteConfigRepo
            .observeRemoteConfig()
            .map { it.asRemoteConfig() }
}
