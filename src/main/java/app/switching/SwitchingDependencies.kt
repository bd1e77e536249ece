/*
 * Groups the port-in, switch-date and subscription repositories into one object that switching
 * requests receive as a single value.
 */
package app.switching

import account.api.SubscriptionsRepository
import app.switching.CachedFetchB as SwitchToIdDatesRepository
import app.switching.CachedFetchC as PortInRepository

class SwitchingDependencies(
    val portInRepo: PortInRepository,
    val switchToIdDatesRepo: SwitchToIdDatesRepository,
    val subscriptionsRepo: SubscriptionsRepository,
)
