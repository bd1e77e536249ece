package activity

import androidx.activity.result.ActivityResultLauncher

// Holds the launcher that an activity-result registration gave; DisposeHandle kind 2 unregisters it.
class LauncherHolder
{
    var launcher: ActivityResultLauncher<*>? = null
}
