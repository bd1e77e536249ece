package app.addonpurchase

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The add-on purchase screen's model: [state] is the purchase's result once there is one. */
class AddonPurchaseViewModel : ViewModel() {
    val state = MutableStateFlow<PurchaseResult?>(null)
}
