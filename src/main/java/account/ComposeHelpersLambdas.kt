package account

import android.content.Context
import androidx.compose.runtime.Composer
import app.payg.ComposeHelpers
import app.subscription2.NavigatorAdapter

/**
 * Two lambdas of `app.payg.ComposeHelpers` (R8-merged, by kind): 0 the message host's content
 * (its body is not in the first commit: it draws nothing), 1 the restart of `ViewModelScreen`
 * (the call again with the caller's flags).
 */
class ComposableLambdaGroup private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    constructor(kind: Int, state: Loaded, context: Context) : this(kind, state, context, 0)

    constructor(viewModel: SubscriptionViewModel?, navigator: NavigatorAdapter, changed: Int, kind: Int) :
        this(kind, viewModel, navigator, changed)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            1 -> ComposeHelpers.ViewModelScreen(
                first as SubscriptionViewModel?, second as NavigatorAdapter, composer, changed or 1
            )
            else -> Unit
        }
    }
}

/**
 * The service section's content and restart (`ComposeHelpers.ServiceSection`): the content draws
 * the dashboard section it was given; the restart calls the section again with the caller's flags.
 */
class ServiceSectionLambda private constructor(
    private val section: DashboardContentLambda,
    private val onSimCardChallengeSent: (Any?) -> Unit,
    private val changed: Int,
    private val restart: Boolean
) : (Composer, Int) -> Unit {
    constructor(section: DashboardContentLambda, onSimCardChallengeSent: (Any?) -> Unit) :
        this(section, onSimCardChallengeSent, 0, false)

    constructor(section: DashboardContentLambda, onSimCardChallengeSent: (Any?) -> Unit, changed: Int) :
        this(section, onSimCardChallengeSent, changed, true)

    override fun invoke(composer: Composer, flags: Int) {
        if (restart) {
            ComposeHelpers.ServiceSection(section, onSimCardChallengeSent, composer, changed or 1)
        } else {
            section.invoke(composer, 0)
        }
    }
}

/**
 * The dashboard route's action (`ComposeHelpers.ViewModelScreen`, kind 0): the dashboard's screen
 * view, as `DashboardAction` 0 logs it.
 */
class ViewModelActionLambda(private val viewModel: SubscriptionViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel!!.logScreenOnly("Dashboard")
    }
}
