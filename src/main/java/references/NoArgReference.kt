package references

import app.addons4.AddonsViewModel
import app.collect.SuspendingCollector
import app.login.LoginViewModel
import app.more.OverviewViewModel
import documents.DocumentsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import servicemessage.ServiceMessageViewModel

/**
 * Bound reference to a view model's no-argument action (app.purchase.ScreenLambda's load and reset
 * callbacks); id selects the receiver and its action, as ids 1, 15, 21, 22 and 27 of ProRataRefAction
 * (off the list) do.
 */
class NoArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // The More screen's load.
            1 -> {
                val viewModel = receiver as OverviewViewModel
                viewModel.scope.launch(block = SuspendingCollector(viewModel, null, 8))
            }
            2 -> (receiver as DocumentsViewModel).load()
            15 -> {
                val viewModel = receiver as ServiceMessageViewModel
                viewModel.scope.launch(block = SuspendingCollector(viewModel, null, 14))
            }
            // The biometrics error's dismiss.
            21 -> (receiver as LoginViewModel).onCancelTapped()
            // Clears the enrolment intent.
            22 -> (receiver as LoginViewModel).onBackTapped()
            else -> {
                val viewModel = receiver as AddonsViewModel
                viewModel.scope.launch(block = SuspendingCollector(viewModel, null, 18))
            }
        }
        return Unit
    }
}
