package app.composition

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.navigation.EventBus
import app.sim.ui.MarketingPreferencesViewModel
import app.sim.ui.SavingPolicy
import app.sim.ui.ScreenComposables

/**
 * The marketing-preferences route's content: the screen of the view model's state, its switches and
 * save wired to the view model; back and a finished save pop the screen, retry runs [action].
 */
class PreferencesScreenBody(
    val viewModel: MarketingPreferencesViewModel?, val action: () -> Unit, val eventBus: EventBus, val state: State<*>,
    val context: Context
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val vm = viewModel ?: return
        ScreenComposables.MarketingPreferencesScreen(
            state.value as SavingPolicy,
            { vm.updateSms(it as Boolean) }, { vm.updateEmail(it as Boolean) }, {}, {},
            { eventBus.pop() }, { vm.save() }, { vm.dismissWarning() }, action, { eventBus.pop() }, {}, {},
            composer, 0
        )
    }
}
