// Stand-in for the session SDK's (solraren) app context singleton: set when the SDK starts (it
// never starts here, so it stays null), with the remote config that switches its features on.
package app.dispatch2

class AppContext(val config: Config?) {
    class Config(val isEnabled: Boolean)

    companion object {
        @Volatile
        var instance: AppContext? = null
    }
}
