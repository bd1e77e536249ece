package listeners

/**
 * A one-argument callback holding two values (app.purchase.ScreenLambda: kind 13 the download
 * callback with a PermissionHandle and the plan-details view model, kind 18 the status screen's
 * link callback with the add-ons view model and navigator). What they open is named nowhere, so they do
 * nothing.
 */
class LinkListener(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
