package selectsubscription

import account.api.SubscriptionsController
import app.injection.BaseViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the select-subscription screen. Built by SwitchingProvider with the offers
 * repository and no analytics bridge.
 */
class SelectSubscriptionViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val offersRepository: NodeTree,
    scope: CoroutineScope,
) : BaseViewModel(scope, null)
