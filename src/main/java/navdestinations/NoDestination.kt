package navdestinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * The bottom bar's "nothing selected" value (`PlanList`, until the back stack has emitted): a
 * destination whose route no tab holds, so no tab shows as selected. It is never navigated to.
 */
object NoDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "no_destination"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
    }
}
