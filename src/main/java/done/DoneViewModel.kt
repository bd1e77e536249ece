package done

import androidx.lifecycle.ViewModel

/**
 * The view model of the "done" result screen (`CmpHelper.DoneScreen`). It is not in the first commit and
 * nothing builds it; only the member its screen calls is declared (done, with the screen's result key).
 */
abstract class DoneViewModel : ViewModel() {
    abstract fun onDone(resultKey: String)
}
