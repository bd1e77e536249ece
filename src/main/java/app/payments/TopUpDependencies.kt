/*
 * Bundles the subscriptions, top-up and purchase history repositories that top-up code needs
 * together.
 */
package app.payments

import app.purchases.PurchaseHistoryRepository
import account.api.SubscriptionsRepository

class TopUpDependencies(
    val subscriptionsRepo: SubscriptionsRepository,
    val topUpRepo: TopUpRepository,
    val purchaseHistoryRepo: PurchaseHistoryRepository,
)
