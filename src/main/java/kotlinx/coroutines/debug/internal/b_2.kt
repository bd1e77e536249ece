package kotlinx.coroutines.debug.internal

import app.flow3.RemoteConfigState
import app.network.SuccessResult
import app.session.timeout.toDomain
import com.weltavik.engine.network.api.ProRatedChargeDto
import com.weltavik.engine.network.api.UpcomingBillDto

/**
 * An R8-merged one-argument lambda class that the app's files import under this library package
 * ([id] picks the case). Written with the cases of the files that construct it on job paths:
 * the ExpiringCache mappers of SubscriptionActionLambda (14: the pro-rated charge, 15: the
 * upcoming bill, as UpcomingBillFetches maps them) and the PAYM home's bill card (16, SwitchedSuspendLambda 6:
 * whether the estimated bill breakdown is on, from the remote config). Its other cases (4, 5, 10, 11, 21, 22)
 * belong to files still off the list.
 */
class b_2(private val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (id) {
        14 -> SuccessResult((value as ProRatedChargeDto).toDomain())
        15 -> SuccessResult((value as UpcomingBillDto).toDomain())
        16 -> SuccessResult((value as RemoteConfigState).estimatedBillBreakdownEnabled)
        else -> throw IllegalStateException("b_2 case $id is not written")
    }
}
