package app.screenlambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.addonpurchase.PurchaseResult
import app.faq.NordaFenFaqContent
import app.faq.NordaFenFaqState
import app.faq.NordaFenFaqViewModel
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import app.sim.ui.ScreenComposables

/**
 * Screen content of the holder's routes (R8-merged, by [kind]): 7 the add-on purchase result, 26 the
 * call-abroad FAQ (each toggle opens or closes its answer in the view model), 16 the confirmation
 * sheet's message. Back and done pop the screen.
 */
class ContentLambda private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?
) : (Composer, Int) -> Unit {
    constructor(viewModel: Any?, action: () -> Unit, eventBus: EventBus, state: State<*>, kind: Int) :
        this(kind, viewModel, action, eventBus, state)

    constructor(strings: Any?, message: String, onConfirm: () -> Unit, onCancel: () -> Unit, kind: Int) :
        this(kind, strings, message, onConfirm, onCancel)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                val eventBus = third as EventBus
                val result = (fourth as State<*>).value as? PurchaseResult ?: return
                ScreenComposables.PurchaseCompleteScreen(result, { eventBus.pop() }, composer, 0)
            }
            26 -> {
                val viewModel = first as NordaFenFaqViewModel
                val eventBus = third as EventBus
                ScreenComposables.NordaFenFaqScreen(
                    (fourth as State<*>).value as NordaFenFaqState, { eventBus.pop() },
                    { viewModel.toggle { it.copy(purposeExpanded = !it.purposeExpanded) } },
                    { viewModel.toggle { it.copy(durationExpanded = !it.durationExpanded) } },
                    { viewModel.toggle { it.copy(renewalExpanded = !it.renewalExpanded) } },
                    { viewModel.toggle { it.copy(multipleExpanded = !it.multipleExpanded) } },
                    { viewModel.toggle { it.copy(billingExpanded = !it.billingExpanded) } },
                    composer, 0
                )
            }
            16 -> emit(composer) { Text(second as String) }
        }
    }
}
