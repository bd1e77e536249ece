/*
 * Holds the relink flow's inputs and UI state. On construction it reads four required arguments
 * from SavedStateHandle and checks that both Boolean flags are present. It then creates state with
 * no email and both statuses NotSaving. RelinkAction fills in the email, and
 * saveRelinkSubscription sends the four arguments on to addSubscriptionUseCase.
 */
package relink

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.edit.EditUrlRepository
import app.injection.BaseViewModel
import app.injection.SaveState
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navtypes.DateNavType
import subscription3.AddSubscriptionUseCase
import java.util.Date

class RelinkViewModel(
    savedStateHandle: SavedStateHandle,
    val userInfoUseCase: EditUrlRepository,
    val addSubscriptionUseCase: AddSubscriptionUseCase,
    val subscriptionsUseCase: SubscriptionsController,
    val authUseCase: SessionManager,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Properties initialise in declaration order, so a missing phoneNumber throws before the later
     * arguments or the flag checks are read.
     */
    val phoneNumber: String = savedStateHandle.get<String>("phoneNumber")
        ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!")
    val lastName: String = savedStateHandle.get<String>("lastName")
        ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!")
    val dateOfBirth: Date = DateNavType.get(savedStateHandle, "dateOfBirth")
        ?: throw RuntimeException("'dateOfBirth' argument is mandatory, but was not present!")
    val otp: String = savedStateHandle.get<String>("otp")
        ?: throw RuntimeException("'otp' argument is mandatory, but was not present!")

    init {
        // The flags are not used here, but navigation still requires them to be present.
        if (savedStateHandle.get<Any>("comingFromOnBoarding") as? Boolean == null) {
            // A value that is present but not a Boolean also fails the as? cast and throws here.
            throw RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!")
        }
        if (savedStateHandle.get<Any>("firstTimeInFlow") as? Boolean == null) {
            throw RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!")
        }
    }

    /**
     * It is declared after init, so it exists only once every argument check has passed.
     */
    val state = MutableStateFlow(RelinkSubscriptionState(null, SaveState.NotSaving, SaveState.NotSaving))
}
