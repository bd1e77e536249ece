package navigation

/** What a screen may do with the app's navigation: open a route, or go back one screen. */
interface AppNavigator {
    fun navigate(route: String)

    fun navigateUp(): Boolean
}
