package navigation

import androidx.navigation.NavController

// The NavControllers in use; DisposeHandle kind 8 removes one when its effect leaves.
object NavControllerRegistry
{
    val controllers = mutableSetOf<NavController>()
}
