/*
 * Groups the SIM activation repository with the subscriptions repository.
 */
package sim

import account.api.SubscriptionsRepository

class SimRepository(
    val activateSimRepo:ActivateSimRepository,
    val subscriptionsRepo: SubscriptionsRepository


)
