/*
 * Click handler for the relink screen, chosen by kind. Kind 0 logs the screen view. Any other
 * value launches a collector in the view model's scope that copies the email from each successful
 * user-info result into state.
 */
package relink

import app.login.UserInfo
import app.network.SuccessResult
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RelinkAction(val viewModel: RelinkViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.logScreenOnly("Onboarding - Number is linked to an account")
            else -> viewModel.scope.launch {
                // A success whose data is not UserInfo sets email to null, and each call starts a
                // new collector.
                viewModel.userInfoUseCase.observeUserInfo()
                    .filterIsInstance<SuccessResult<*>>().map { it.data as? UserInfo }
                    .collect { info -> viewModel.state.update { it.copy(email = info?.email) } }
            }
        }
    }
}
