package app.core2

import account.api.SubscriptionsRepository

/**
 * subscriptionsRepo is a plain parameter, not a property, so it is not kept after construction.
 */
class WalletDependencies(
    subscriptionsRepo: SubscriptionsRepository,
    private val myWalletRepo: MyWalletRepo
)
