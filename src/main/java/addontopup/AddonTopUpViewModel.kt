package addontopup

import account.api.SubscriptionsController
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the add-on top-up screen. Built by SwitchingProvider with no analytics bridge.
 */
class AddonTopUpViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    scope: CoroutineScope,
) : BaseViewModel(scope, null)
