package app.session.timeout

import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.SuccessResult
import com.weltavik.engine.network.api.ProRatedChargeDto
import com.weltavik.engine.network.api.UpcomingBillDto
import kotlinx.coroutines.flow.Flow

/**
 * The subscription's pro-rated charge, cached under its id: SubscriptionActionLambda's case 0 (the call is
 * SuspendWorker case 17, ActionThunk case 4), mapped to ProRatedCharge.
 */
fun TimedSessionTask.fetch(subscriptionId: String): Flow<AppCheckState<*>> =
    observe({ handler.executeCall { store.getDetails(subscriptionId, ExpiringCache.newUuid()) } }, { SuccessResult((it as ProRatedChargeDto).toDomain()) }, subscriptionId)

/** The subscription's upcoming bill (SubscriptionActionLambda's other case: SuspendWorker case 18, ActionThunk case 5). */
fun TimedSessionTaskAlt.fetch(subscriptionId: String): Flow<AppCheckState<*>> =
    observe({ handler.executeCall { store.getSummary(subscriptionId, ExpiringCache.newUuid()) } }, { SuccessResult((it as UpcomingBillDto).toDomain()) }, subscriptionId)

fun ProRatedChargeDto.toDomain() =
    ProRatedCharge(packageChangeDate, billingCycleDaysRemaining, previousPackageCost, newPackageCost, averageBilledAmount, proratedChargeAmount)

/** Amounts the bill leaves out count as none; upGBill stands where the bill's changePaymentDateCharge does. */
fun UpcomingBillDto.toDomain() = UpcomingBill(
    startDate, endDate, paymentDate, paymentAmount, monthlyCharge, proRataCharge ?: 0, upGBill ?: 0, proRataCredit ?: 0,
    balance, creditBalance ?: 0, services, extraCharge ?: 0, addOn, discountAmount, paymentsReceived, isDirectDebitSetup,
)
