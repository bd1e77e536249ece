/*
 * Runs one dashboard action chosen by the type code fixed at construction: 0 logs the screen, 1
 * dismisses the refer-a-friend card, 2 reloads the view model, and any other code logs the
 * calendar prompt and marks the teaser seen.
 */
package account

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import account.Loaded as LoadedState
import referral.ReferralUnavailable

class DashboardAction(
    private val viewModel: SubscriptionViewModel,
    private val type: Int
)  : Function0<Unit> {
    override fun invoke() {

        when(type) {
            0 -> {
                viewModel.logScreenOnly("Dashboard")
            }
            1 -> {
                viewModel.logEventOnly("dashboard_click_refer_a_friend_dismiss")
                (viewModel.state.value as? LoadedState)?.let {
                    // With no selected card, nothing is dismissed and the state stays as it was.
                    val selectedCard = it.selectedCard ?: return@let
                    viewModel.referFriendUseCase.markAsDismissed(selectedCard.id)
                    // Copying keeps every other loaded field and only hides the referral offer.
                    viewModel.state.value = it.copy(referFriendStatus = ReferralUnavailable)
                }
            }
            2 -> {
                // Launched in the view model's scope, so invoke returns before loading ends.
                viewModel.scope.launch {
                    viewModel.load()
                }
            }
            else -> {
                viewModel.logEventOnly("upgrade_less_than_30_days_add_to_cal_CTA")
                viewModel.markTeaserSeen()
            }
        }
    }
}
