/*
 * Wraps a single StatusMessageRepository so it can be passed around as one object.
 */
package addons2

import app.flow3.StatusMessageRepository

class RemoteConfigHolder(
    val remoteConfigRepo: StatusMessageRepository,
)
