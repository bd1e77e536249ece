package app.core2

import account.api.SubscriptionsRepository
import app.cardui.DomainData
import app.cardui.toDomainData
import app.flows.flatMapResult
import kotlinx.coroutines.flow.Flow

class WalletDependencies(
    private val subscriptionsRepo: SubscriptionsRepository,
    internal val myWalletRepo: MyWalletRepo
) {
    /**
     * The wallet of the selected subscription (the subscriptions repository gives its id); forceRefresh
     * drops the wallet repository's cached entries first.
     */
    fun getWalletInfo(forceRefresh: Boolean = false): Flow<DomainData<EmptyWallet>> {
        if (forceRefresh) myWalletRepo.clear()
        return subscriptionsRepo.observeSubscriptionId()
            .flatMapResult { subscriptionId: String -> myWalletRepo.observeWallet(subscriptionId) }
            .toDomainData()
    }
}
