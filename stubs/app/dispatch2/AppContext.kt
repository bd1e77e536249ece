// Stand-in for the session SDK's (solraren) app context singleton: set when the SDK starts (it
// never starts here, so it stays null), with the remote config that switches its features on and
// the holder of its user-id provider (a uc.IdProvider).
package app.dispatch2

class AppContext(val config: Config?) {
    class Config(val isEnabled: Boolean)

    class IdentityHolder(val value: Any?)

    var consentMultiHolder: IdentityHolder? = null

    companion object {
        @Volatile
        var instance: AppContext? = null
    }
}
