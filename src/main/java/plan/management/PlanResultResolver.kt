/*
 * Turns subscription and auth check results into a model for the plan screen. resolve passes all
 * three check states to k1_2.R, along with a ComposableBlockLambda bound to the view model.
 * resolveLoaded looks only at the subscription state. Errors and failures give SpacerItem.FIRST,
 * an empty state gives SpacerItem.SECOND, and a success builds a LoadedState from the
 * subscription, the given plan and the auth state's value.
 */
package plan.management

import androidx.datastore.preferences.protobuf.k1_2
import app.coroutines.ComposableBlockLambda
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.subscription2.LoadedState
import app.subscription2.SpacerItem
import app.subscription4.Node
import auth.AuthState

class PlanResultResolver(
    private val subscriptionState: AppCheckState,
    private val authState: AppCheckState,
    private val validateSubscription: AppCheckState,
    private val validateAuthUser: Any,
) {
    fun resolve(viewModel: PlanSelectionViewModel): Any {
        return k1_2.R(subscriptionState, authState, validateSubscription, ComposableBlockLambda(7, viewModel))
    }

    fun resolveLoaded(availablePlan: AuthState): Any {
        // The success branch casts validateAuthUser to String, which throws ClassCastException for
        // any other type. It also casts authState's value to a nullable Node, so a null value
        // passes through.
        return when (val subscriptionState = subscriptionState) {
            is ErrorResult, is FailureResult ->
                SpacerItem.FIRST
            EmptyState ->
                SpacerItem.SECOND
            is SuccessResult ->
                LoadedState(
                    subscriptionId = subscriptionState.subscription.id,
                    validateAuthUser = validateAuthUser as String,
                    subscriptionType = subscriptionState.subscription.subscriptionType,
                    availablePlan = availablePlan,
                    currentPlan = authState.value as Node?,
                )
        }
    }
}
