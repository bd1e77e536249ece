/*
 * Holds one StatusMessageRepository under the name remoteConfigRepo.
 */
package remoteconfig

import app.flow3.StatusMessageRepository

class RemoteConfigHolder(
    val remoteConfigRepo: StatusMessageRepository
)
