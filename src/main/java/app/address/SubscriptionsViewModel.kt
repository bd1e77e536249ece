/*
 * Holds a subscriptions controller and exposes a mutable AddressState flow that starts at the idle
 * instance, with no analytics passed to the base.
 */
package app.address

import account.api.SubscriptionsController
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionsViewModel(
    internal val subscriptionsUseCase: SubscriptionsController,
    scope: CoroutineScope
) : BaseViewModel(coroutineScope = scope, analytics = null) {
    val state = MutableStateFlow<AddressState>(AddressIdleState.INSTANCE_A)
}
