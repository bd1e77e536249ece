package bridge

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a view model's `onEvent(String, Bundle)` taking only the event name (the bundle
 * keeps its default); app.purchase.ScreenLambda uses it for the web view's events.
 */
class EventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {

    override fun invoke(name: String): Any? {
        return when (id) {
            3 -> (receiver as collection.CollectionFlowViewModel).onEvent(name)
            else -> (receiver as app.more.OverviewViewModel).onEvent(name)
        }
    }
}
