package actionmode

import android.view.ActionMode
import kotlinx.coroutines.Job

// A host that shows an ActionMode for a selection; DisposeHandle kind 7 tears both down.
interface ActionModeHost
{
    val selection: Selection

    var actionMode: ActionMode?

    // The selection the action mode acts on, and the job that tracks it.
    interface Selection
    {
        val job: Job?

        fun clear()
    }
}
