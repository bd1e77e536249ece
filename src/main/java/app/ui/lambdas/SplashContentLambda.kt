package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.injection.SaveState
import app.landing.LandingState
import components.PrimaryButton

/**
 * The landing screen's start button, shown at the bottom while the landing content is visible
 * (app.plans.ui.ScreenLambda 9): "Login / Register" (LandingStrings' fixed getStarted text, as
 * LoginContent shows it) runs [onPrimary], busy while the login is saving. [onSecondary]'s label is
 * in no first-commit file, so it is not drawn.
 */
class SplashContentLambda(
    private val state: LandingState,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        emit(composer) {
            PrimaryButton(onClick = onPrimary, text = "Login / Register", loading = state.loginState == SaveState.SaveInProgress)
        }
    }
}
