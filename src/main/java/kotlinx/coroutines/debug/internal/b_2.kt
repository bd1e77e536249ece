package kotlinx.coroutines.debug.internal

import app.flow3.RemoteConfigState
import app.network.SuccessResult
import app.billing6.PreviousBill
import com.weltavik.engine.network.api.PreviousBillDto
import app.session.timeout.toDomain
import com.weltavik.engine.network.api.ProRatedChargeDto
import com.weltavik.engine.network.api.UpcomingBillDto

/**
 * An R8-merged one-argument lambda class that the app's files import under this library package
 * ([id] picks the case). Written with the cases of the files that construct it on job paths:
 * the navigation options of the payment-date change's success (22), the ExpiringCache mappers of the previous bills
 * (4, SwitchedSuspendLambda 24), of SubscriptionActionLambda (14: the pro-rated charge, 15: the
 * upcoming bill, as UpcomingBillFetches maps them) and the PAYM home's bill card (16, SwitchedSuspendLambda 6:
 * whether the estimated bill breakdown is on, from the remote config). Its other cases (5, 10, 11, 21)
 * belong to files still off the list.
 */
class b_2(private val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (id) {
        // The previous bills (SwitchedSuspendLambda 24's mapper).
        4 -> SuccessResult((value as List<*>).map { it as PreviousBillDto; PreviousBill(it.id, it.invoiceAmount, it.invoiceDate) })
        14 -> SuccessResult((value as ProRatedChargeDto).toDomain())
        15 -> SuccessResult((value as UpcomingBillDto).toDomain())
        16 -> SuccessResult((value as RemoteConfigState).estimatedBillBreakdownEnabled)
        // The payment-date change's success screen (PaymentActionLambda 9) replaces the screens above payments, as the
        // Direct Debit's success does (MappingFunction 27).
        22 -> (value as androidx.navigation.NavOptionsBuilder).popUpTo("payments_screen") {}
        else -> throw IllegalStateException("b_2 case $id is not written")
    }
}
