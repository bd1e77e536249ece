/*
 * Groups a build config wrapper and a status message repository.
 */
package app.flow5

import app.cache.BuildConfigWrapper
import app.flow3.StatusMessageRepository

class ConfigDependencies(
    val buildConfigWrapper: BuildConfigWrapper,
    val remoteConfigRepo: StatusMessageRepository
)
