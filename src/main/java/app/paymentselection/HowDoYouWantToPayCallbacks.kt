/*
 * Groups the handlers for the payment choice screen. PaymentCardDetail aliases SelectedState and
 * TimeRange aliases String, so onCallback takes a nullable String.
 */
package app.paymentselection

import app.paymentselection.SelectedState as PaymentCardDetail
import kotlin.String as TimeRange
import kotlin.String

data class HowDoYouWantToPayCallbacks(
    val onPaymentMethodSelected: (PaymentCardDetail?) -> Unit,
    val onEditAddress: (String?) -> Unit,
    val onConfirm: () -> Unit,
    val onUpdateSaveCard: (Boolean?) -> Unit,
    val onDismissWarning: () -> Unit,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onCallback: (TimeRange?) -> Unit,
    val onCancel: () -> Unit
)
