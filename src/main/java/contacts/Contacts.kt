package contacts

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import app.login.LoginViewModel

/** View model of the contacts screen (app.purchase.ScreenLambda kind 22); only its type is used. */
class ContactsViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)

/**
 * The contacts screen's ScreenScaffold callback (kind 1). What it does is named nowhere, so it does
 * nothing.
 */
class ContactsAction(private val viewModel: ContactsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * Bound reference to a view model's one-Boolean action (app.purchase.ScreenLambda kind 27: id 6, the
 * login-details biometrics switch, which LoginViewModel.setBiometricsEnabled is).
 */
class ToggleReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {
    override fun invoke(enabled: Boolean): Any? {
        (receiver as LoginViewModel).setBiometricsEnabled(null, enabled)
        return Unit
    }
}
