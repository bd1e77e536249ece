package cards

import androidx.compose.runtime.Composer

/**
 * The dashboard progress section's content (`app.payg.ComposeHelpers.ProgressSection`, kind 23):
 * its body is not in the first commit, so it draws nothing.
 */
class ProgressContentLambda(
    val progress: Any?,
    val showReferralInvitation: () -> Unit,
    val state: Any?,
    val onProgressClick: () -> Unit,
    val onInfoClicked: () -> Unit,
    val videoProgress: () -> Unit,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
