package billpaper

import app.injection.BaseViewModel
import billing.BillingMethod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The paper-bill setting's view model (`ComposeScreens.BillPaperScreen`): the line's billing method,
 * none until something loads it (the first commit holds no load for it).
 */
class BillPaperViewModel : BaseViewModel() {
    val uiState = MutableStateFlow<BillingMethod?>(null)
}
