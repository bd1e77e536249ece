package app.lambda

import androidx.navigation.NavInflater as GraphInflater
import androidx.navigation.NavController

class ConfirmAddressNavAction(
    val navigationHost: NavController,
    val mode: Int,
) : () -> Any {

    /**
     * Returns Any because modes 0 and 1 return Unit while other modes return a new GraphInflater.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            navigationHost.navigateUp()
            Unit
        }
        1 -> {
            // The back callback is only active when enabled and there is more than one entry to go back to
            throw UnsupportedOperationException("navigation internal")
            Unit
        }
        else -> {
            val context = navigationHost.context
            val navigatorProvider = navigationHost.navigatorProvider
            GraphInflater(context, navigatorProvider)
        }
    }

}
