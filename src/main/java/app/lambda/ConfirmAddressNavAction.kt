package app.lambda

import navigation.GraphInflater
import navigation.NavController

class ConfirmAddressNavAction(
    val navigationHost: NavController,
    val mode: Int,
) : () -> Any {

    /**
     * Returns Any because modes 0 and 1 return Unit while other modes return a new GraphInflater.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            navigationHost.navigateBack()
            Unit
        }
        1 -> {
            // The back callback is only active when enabled and there is more than one entry to go back to
            navigationHost.backPressedCallback.setEnabled(
                navigationHost.backPressedEnabled && navigationHost.backStackCount() > 1
            )
            Unit
        }
        else -> {
            val context = navigationHost.context
            val navigatorProvider = navigationHost.state.navigatorProvider
            GraphInflater(context, navigatorProvider)
        }
    }

}
