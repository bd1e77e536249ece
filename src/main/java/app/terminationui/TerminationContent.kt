package app.terminationui

import androidx.compose.runtime.Composer
import app.navigation.EventBus
import app.sim.ui.ScreenComposables

/** The termination route's content: the submitted screen; done pops it. */
class TerminationContent(val viewModel: Any?, val action: () -> Unit, val flag: Boolean, val eventBus: EventBus, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComposables.TerminationSubmittedScreen({ eventBus.pop() }, composer, 0)
    }
}
