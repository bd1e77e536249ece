package account.api

import app.cardui.DomainData
import app.cardui.toDomainData
import app.network.AppCheckState
import app.payments.effects.Usage as SubscriptionUsage
import app.settings2.Subscription
import app.ui3.IndicatorHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionsController(private val subscriptionsRepo: SubscriptionsRepository) {

    fun getSubscriptions(): Flow<AppCheckState<*>> = subscriptionsRepo.observeSubscriptions()

    /** The account's lines as the carrier holds them now: the cached read is dropped first. */
    fun reloadSubscriptions(): Flow<AppCheckState<*>> {
        subscriptionsRepo.clear()
        return getSubscriptions()
    }

    /** The selected subscription (the screens' loads flat-map it into their own sources). */
    fun observe(): Flow<AppCheckState<*>> = subscriptionsRepo.currentSubscriptionFlow()

    /** The selected subscription as the wallet reads it; nothing is emitted while no loaded line has the selected id. */
    fun getSubscription(): Flow<DomainData<Subscription>> = observe().toDomainData()

    fun observeSubscription(id: String): IndicatorHolder {
        val flow = subscriptionsRepo.fetchSubscriptions()
        return IndicatorHolder(flow, id, 3)
    }

    fun subscriptionUsage(subscriptionId: String, usage: SubscriptionUsage): Flow<AppCheckState<*>> =
        flow {
            // run brings emitUsage, an extension on FlowCollector, into scope with this flow's
            // collector.
            SubscriptionUsageFlow(subscriptionsRepo, subscriptionId, usage).run {
                emitUsage()
            }
        }

    /**
     * Passing null clears the selection, so later observers fall back to the first subscription.
     */
    fun selectSubscription(subscriptionId: String?) =
        subscriptionsRepo.selectSubscription(subscriptionId)
}
