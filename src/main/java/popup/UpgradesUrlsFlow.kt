package popup

import app.billing5.PayGPlan
import app.billing5.PayMPlan
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.asState
import app.popup.PopupType
import app.settings2.Subscription
import app.upgrades.Segment
import common.DataSizeFormat
import app.consent.SharedHelpers
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import java.net.URLEncoder

/**
 * The upgrade shop's page and post data for the current line, as `actions/ComposeLambda2` 17 (off the list) builds
 * them from the line, its plan and its CMS segment: a loading or failed line, plan or segment passes through, a line
 * without a segment (or a disabled segment) fails, otherwise [UpgradesUrls] in a success.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun UpgradeRepositories.observeUpgradesUrls(type: PopupType, fallbackUrl: String?): Flow<AppCheckState<*>> =
    subscriptionsRepo.currentSubscriptionFlow().flatMapLatest { current ->
        val line = (current as? SuccessResult<*>)?.data as Subscription?
        val segmentName = line?.segmentName
        when {
            current !is SuccessResult<*> -> flowOf(current)
            line == null || segmentName == null -> flowOf(FailureResult())
            else -> combine(
                planRepo.observePlan(line),
                cmsSegmentRepo.observe({ cmsSegmentRepo.client.fetchSegment(segmentName).asState() },
                    { SuccessResult((it as IdAmplianceSegmentV2).toDomain()) }, segmentName),
            ) { plan, segment ->
                when {
                    plan !is SuccessResult<*> -> plan as AppCheckState<*>
                    segment !is SuccessResult<*> -> segment
                    else -> upgradesUrls(type, fallbackUrl, line, plan.data, segment.data as Segment)
                }
            }
        }
    }

/**
 * The page the [type] names (by ordinal: the segment's deal page, its all-deals page, [fallbackUrl], its final offer or
 * else the deal page), and the form posted to it: the holder, address, number, date of birth, segment, the plan's
 * monthly charge and data (empty with no plan), the account and the page again, in that order.
 */
private fun UpgradeRepositories.upgradesUrls(type: PopupType, fallbackUrl: String?, line: Subscription, plan: Any?, segment: Segment): AppCheckState<*> {
    if (!segment.enabled) return FailureResult()
    val redirectUrl = when (type) {
        PopupType.ViewSingle -> segment.dealSpecificUrl
        PopupType.ViewAll -> segment.allUpgradesUrl
        PopupType.Link -> fallbackUrl ?: ""
        PopupType.Alternate -> segment.finalOfferUrl ?: segment.dealSpecificUrl
    }
    val (monthlyCharge, dataAllowance) = when (plan) {
        is PayMPlan -> SharedHelpers.formatPrice(plan.price, false) to DataSizeFormat.formatMegabytesOrGigabytes(plan.dataAllowance)
        is PayGPlan -> SharedHelpers.formatPrice(plan.price, false) to DataSizeFormat.formatMegabytesOrGigabytes(plan.dataAllowance)
        else -> "" to ""
    }
    val address = line.address
    val fields = listOf(
        "Title" to line.title, "Forename" to line.firstName, "MiddleName" to line.middleName, "Surname" to line.lastName,
        "Address1" to address?.houseNumber, "Address2" to address?.street, "Address3" to address?.town,
        "Address4" to address?.county, "Address5" to address?.country, "Postcode" to address?.postcode,
        "EmailAddress" to line.email, "PrimarySerialNumber" to line.mobileNumber,
        "DOB" to line.dateOfBirth?.let { dateFormat.format(it) }, "SegmentName" to line.segmentName,
        "MRC" to monthlyCharge, "DataAllowance" to dataAllowance, "AccountNumber" to line.accountId, "redirectURL" to redirectUrl,
    )
    val query = fields.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value ?: "", "UTF-8") }
    return SuccessResult(UpgradesUrls(redirectUrl, query))
}
