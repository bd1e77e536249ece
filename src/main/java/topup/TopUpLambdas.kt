package topup

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.subscription2.NavItem
import app.subscription2.PlanList

/**
 * The main screen's bottom bar block (`accordion/ContentLambda` kind 27 passes it in the scaffold's bottom bar
 * slot with the tab list and the nav controller): the tab bar of `app.subscription2.PlanList`.
 */
class TopUpLambdas(private val items: List<*>, private val controller: NavHostController) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { PlanList(items as List<NavItem>, controller) }
        (body as (Any?, Int) -> Unit).invoke(composer, 0)
    }
}
