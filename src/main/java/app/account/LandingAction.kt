package app.account

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.injection.SaveState
import app.landing.LandingViewModel
import app.strings.LandingStrings

/**
 * The landing screen's Log in: opens the identity provider's sign-in page (the session manager's
 * sign-in client builds the PKCE request) with the screen's launcher; its result comes back to
 * `app.jobs.ActivityResultTask` kind 5. The activity and strings are what the screen hands in.
 */
class LandingAction(
    val viewModel: LandingViewModel,
    val activity: FragmentActivity?,
    val launcher: ActivityResultLauncher<Intent>,
    val context: Context,
    val strings: LandingStrings,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(loginState = SaveState.SaveInProgress)
        launcher.launch(viewModel.authUseCase.authRepo.authService.authorizationIntent())
    }
}
