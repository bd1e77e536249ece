package addnumber

import androidx.lifecycle.ViewModel

/**
 * The view model of the "number added" screen (`CmpHelper.AddNumberSuccessScreen`). It is not in the first
 * commit and nothing builds it; only the member its screen calls is declared (add another number).
 */
abstract class AddNumberSuccessViewModel : ViewModel() {
    abstract fun onAddNumber()
}
