package backend

import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Stand-in for the carrier's servers, which can't be had here: the API host (products, payments and
 * billing experience APIs) and the sign-in host (OAuth authorize, token and user-info endpoints and the
 * identity provider's front door and edit pages), the CMS content host and the feedback surveys' pages, served by one
 * local MockWebServer. It keeps its accounts in memory and answers the paths of the app's Retrofit
 * interfaces (PlanApi, PaymentApi, TopUpCheckoutApi, PaymentRepository, FeaturesApi, IdentityApi,
 * UserInfoApi); a line's owner (last name, date of birth) links it to the signed-in user. The hosted card checkout is the payment provider's page: a checkout here waits as
 * pending until a transaction names it (the authenticationId the provider hands back), which then
 * carries out what was paid for; a new card's page takes the card and returns to the app with the id; a saved-card top-up's page is served here and takes the payment itself. Unknown paths answer 404; an API call without a live access token 401.
 */
class CarrierBackend : Dispatcher() {

    /** One subscription's account data; the fields change as the app's requests are carried out. */
    class Account(
        val id: String,
        val accountId: String,
        val mobileNumber: String,
        val type: String,
        var planId: String,
        var balance: Long = 0,
        var willAutoRenew: Boolean = false,
        var billCap: Long? = null,
        var paperBilling: Boolean = false,
        var savedCard: String? = null,
        var planStart: Instant = Instant.now(),
        val payments: MutableList<JSONObject> = mutableListOf(),
        /** Whether the line is linked to the signed-in user; its owner's last name and date of birth (yyyy-MM-dd) prove it. */
        var linked: Boolean = true,
        /** Whether the line is linked to another app account (then not [linked]): moving it here asks first. */
        var linkedElsewhere: Boolean = false,
        val lastName: String = "Doe",
        val dateOfBirth: String = "1990-01-01",
        /** The line's services (ServicesDto: premium, adultContent, voiceMail, roaming, international as "true"/"false"). */
        var services: JSONObject = JSONObject("{premium:'false',adultContent:'false',voiceMail:'true',roaming:'true',international:'false'}"),
        /** The PAYG usage the network metered (PayGUsageDto's dataItems, minutesItems, textsItems). */
        val usage: JSONObject = JSONObject().put("dataItems", JSONArray()).put("minutesItems", JSONArray()).put("textsItems", JSONArray()),
        /** The PAC (pay monthly) or STAC (PAYG) issued to leave the network, with its last valid day. */
        var leaveCode: Pair<String, java.time.LocalDate>? = null,
        /** The ids of the bills issued, each downloadable as a PDF. */
        val bills: MutableList<String> = mutableListOf(),
        /** The bills issued with their amounts (PreviousBillDto JSON: id, invoiceAmount in pence, invoiceDate), as [issueBill] adds them. */
        val invoices: MutableList<JSONObject> = mutableListOf(),
        /** The customer-service PIN set on the line, if any. */
        var pin: String? = null,
        var email: String? = null,
        /** The line's billing address (AddressDto JSON: houseNumber, street, town, county, postCode, country), if any. */
        var address: JSONObject? = null,
        /** The line's communication preferences: purpose (e.g. "Brand-Consent-Email") to consent value (ACTIVE, WITHDRAWN, NOT_OPT_OUT), with when each was set. */
        val preferences: MutableMap<String, Pair<String, Instant>> = mutableMapOf(),
        /** The one-time passcode last texted to the line (to confirm an edit of its details), until used. */
        var otp: String? = null,
        /** The day a pay-monthly balance owed is due; past it the balance is overdue. */
        var payByDate: java.time.LocalDate? = null,
        /** The serial number (ICCID) of the SIM in use, and of one sent to the line that waits for activation. */
        var sim: String? = null,
        var newSim: String? = null,
        /** Whether the line's SIM is blocked (lost or stolen). */
        var simBlocked: Boolean = false,
        /** The add-ons bought on the line (ActiveAddonDto JSON, with the offer's duration, price and, for call abroad, countries). */
        val addons: MutableList<JSONObject> = mutableListOf(),
        /** The Direct Debit set up on the account (SetupDirectDebitDto JSON: accountName, sortCode, accountNumber). */
        var directDebit: JSONObject? = null,
        /** The switch in the line asked for (SwitchToIdDto: switchingType, pacOrStac, phoneNumber, switchingDate), if any. */
        var switchIn: JSONObject? = null,
        /** The line's marketing opt-ins (MarketingPreferencesDto JSON: sms, email, mail, phone). */
        var marketingPreferences: JSONObject? = null,
        /** Whether a replacement eSIM was ordered for the line and is on its way (its QR code is emailed). */
        var eSimPending: Boolean = false,
        /** The day of the month the Direct Debit is taken. */
        var paymentDay: Int = 1,
        /** Where a switch of the number from another network stands (None, InProgress, Completed), and the line's contract (ContractDto JSON). */
        var switchStatus: String? = null,
        var contract: JSONObject? = null,
        /** The first day of the line's current 30-day billing cycle, billed upfront for the plan then held (a plan change since is pro-rated). */
        var cycleStart: java.time.LocalDate = java.time.LocalDate.now(java.time.ZoneOffset.UTC),
        var billedPlanId: String = planId,
        /** The line's upgrade eligibility (UpgradeEligibilityDto JSON: reason, upgradePossibleDate) and its CMS upgrade segment's name, if any. */
        var upgradeEligibility: JSONObject? = null,
        var segmentName: String? = null,
        /** The line's subscriptionStatus as the API sends it (active, pending, suspended, disconnected). */
        var status: String = "active",
        /** When the app last reported the line's visit to its upgrade offers (upgrade-track), if ever. */
        var upgradeTracked: Instant? = null,
        /** The day the line's cancelled plan ends; from that day the line is disconnected. */
        var cancellationDate: java.time.LocalDate? = null,
        /** The day the line's billing began (its first bill comes 30 days on), where known. */
        var billingStart: java.time.LocalDate? = null,
        /** The PAYG plan the line moves to when its current plan ends, if one is booked. */
        var nextPlanId: String? = null,
    ) {
        /** Issues a bill of [amount] pence on [date]: listed with the previous bills and downloadable as a PDF. */
        fun issueBill(id: String, amount: Long, date: Instant) {
            bills += id
            invoices += JSONObject().put("id", id).put("invoiceAmount", amount).put("invoiceDate", date.toString())
        }
    }

    private class PendingCheckout(val subscriptionId: String, val kind: String, val body: JSONObject)

    val server = MockWebServer().apply { dispatcher = this@CarrierBackend }
    val accounts = mutableMapOf<String, Account>()
    /** Plans on sale by id, as AvailablePlanDto JSON (planId, price in pence, dataAllowance, callAllowance, textAllowance). */
    val plans = mutableMapOf<String, JSONObject>()
    private val pending = mutableMapOf<String, PendingCheckout>()
    /** Where the payment provider's pages return to the app (the address the app's new-card checkouts name). */
    private val appReturnUrl = "https://mobileapp.example"
    private val refreshTokens = mutableSetOf<String>()
    private val accessTokens = mutableSetOf<String>()
    /** Every request received, in order (method and path). */
    val received = mutableListOf<String>()
    /** The identity provider's user (the customer): the name and email user info gives, the email and password its sign-in page checks. */
    var userName = "Jo Bloggs"
    /** The identity provider's id of that user (user info's "sub"). */
    val userId: String = UUID.randomUUID().toString()
    var userEmail = "jo@example.com"
    var userPassword = "password-1"
    /** Whether the user's app account stands; deleting it (DELETE identity/account) unlinks their lines and ends their sign-ins. */
    var appAccount = true
    /** Codes the sign-in page issued, each with the client, redirect and PKCE challenge it was asked with, until exchanged once. */
    private val codes = mutableMapOf<String, Map<String, String>>()
    /** The identity provider's web sessions (cookie values) that its front door opened from an access token. */
    private val webSessions = mutableSetOf<String>()
    /** Add-ons on sale by id (AvailableAddonDto JSON: id, addonType, name, amount, duration {type, amount}, price in pence). */
    val addons = mutableMapOf<String, JSONObject>()
    /** Call-abroad add-ons on sale by country code (NordaFenAddonDto JSON: an add-on's fields with recurring_id and countries). */
    val nordaFenAddons = mutableMapOf<String, MutableList<JSONObject>>()
    /** Roaming add-ons on sale by destination name (AvailableAddonDto JSON), listed as RoamingAddonDestinationDto (name, addOns). */
    val roamingAddons = mutableMapOf<String, MutableList<JSONObject>>()
    /** The address register that the postcode look-up searches (AddressDto JSON). */
    val addresses = mutableListOf<JSONObject>()
    /** The CMS's entries by key (the content host, served here too, unauthenticated): what `content/{key}` gives under "content". */
    val content = mutableMapOf<String, JSONObject>()
    /** The CMS's entries by kind (e.g. "banner": IdAmplianceBanner JSON): what `content?kind=` gives as "contentArray" under "content". */
    val contentByKind = mutableMapOf<String, MutableList<JSONObject>>()
    /** The CMS's upgrade segments by name (IdAmplianceSegmentV2 JSON): what `segments/{name}` gives under "content". */
    val segments = mutableMapOf<String, JSONObject>()
    /** The request being answered (its query and headers). */
    private lateinit var current: RecordedRequest

    /** The base URL the app's clients are given, e.g. https://localhost:port/. */
    fun baseUrl(): String = server.url("/").toString()

    /** A sign-in at the identity provider's page: returns the access and refresh tokens it issues. */
    @Synchronized
    fun signIn(): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens += access
        refreshTokens += refresh
        return access to refresh
    }

    /** The user ends their sign-ins at the identity provider: every token issued so far stops working. */
    @Synchronized
    fun revokeSignIns() {
        accessTokens.clear()
        refreshTokens.clear()
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath.trimStart('/')
        received += "${request.method} $path"
        current = request
        if (path == "sfidp/services/oauth2/token") return token(request.body?.utf8().orEmpty())
        identityProvider(request.method.orEmpty(), path, request)?.let { return it }
        if (request.method == "GET" && path.startsWith("content/"))
            return content[path.removePrefix("content/")]?.let { answer(200, JSONObject().put("content", it)) } ?: answer(404, JSONObject().put("error", "no such content"))
        if (request.method == "GET" && path == "content")
            return answer(200, JSONObject().put("content", JSONObject().put("contentArray", JSONArray(contentByKind[request.url.queryParameter("kind")].orEmpty()))))
        if (request.method == "GET" && path.startsWith("surveys/")) return surveyPage(path.removePrefix("surveys/"))
        if (path.startsWith("checkout/")) return checkoutPage(request.method.orEmpty(), path.removePrefix("checkout/"), formFields(request.body?.utf8().orEmpty()))
        if (request.method == "GET" && path.startsWith("segments/"))
            return segments[path.removePrefix("segments/")]?.let { answer(200, JSONObject().put("content", it)) } ?: answer(404, JSONObject().put("error", "no such segment"))
        // The user-info client sends its token as the access_token query parameter (RFC 6750), the others as a bearer header.
        val bearer = request.headers["Authorization"]?.removePrefix("Bearer ") ?: request.url.queryParameter("access_token")
        if (bearer == null || bearer !in accessTokens) return answer(401, JSONObject().put("error", "unauthorized"))
        if (path == "sfidp/services/oauth2/userinfo") return answer(200, JSONObject().put("sub", userId).put("name", userName).put("email", userEmail))
        identity(request.method.orEmpty(), path, request.body?.utf8().orEmpty())?.let { return it }
        val body = request.body?.utf8()?.takeIf { it.isNotBlank() }?.let { if (it.startsWith("[")) JSONObject().put("items", JSONArray(it)) else JSONObject(it) } ?: JSONObject()
        val autoRenew = Regex("accounts/[^/]+/subscriptions/([^/]+)/payg/(enable|disable)AutoRenew").matchEntire(path)
        val account = accounts[autoRenew?.groupValues?.get(1) ?: request.headers["X-Subscription-Id"].orEmpty()]?.takeIf { it.linked }
            ?: return answer(404, JSONObject().put("error", "unknown subscription"))
        return route(request.method.orEmpty(), path.substringAfter("/api/", path), account, body, autoRenew?.groupValues?.get(2), request.headers["X-Bill-Id"])
    }

    private fun route(method: String, path: String, account: Account, body: JSONObject, autoRenew: String?, bill: String?): MockResponse = when {
        autoRenew == "disable" -> { account.willAutoRenew = false; answer(200, null) }
        autoRenew == "enable" -> {
            // The call turns it on; the answer is the checkout where a card for the renewals is taken (PlanChangeCollector variant 1 reads it).
            account.willAutoRenew = true
            answer(200, checkout(account, "auto-renew", body))
        }
        method == "GET" && path == "plans/current" -> answer(200, JSONObject().put("currentPlan", currentPlan(account)))
        method == "GET" && path == "plans/available" ->
            // Every plan on sale, the line's own too (a changed line's success screen reads its new plan from this list).
            answer(200, JSONObject().put("cpiDisclaimer", false).put("plans", JSONArray(plans.values)))
        method == "POST" && (path == "paym/plan" || path == "payg/plan") ->
            wrongLineType(account, path.startsWith("payg")) ?: changePlan(account, body.optString("planId"))
        method == "GET" && path == "payg/balance" -> answer(200, JSONObject().put("balance", account.balance))
        method == "POST" && path == "purchase/plan-credit" -> buyPlanFromBalance(account, body)
        method == "POST" && path == "payments/checkout/topup-new-card" -> answer(200, checkout(account, "top-up", body))
        method == "POST" && path == "payments/checkout/make-payment" -> answer(200, checkout(account, "payment", body))
        method == "POST" && path == "payments/checkout/buy-plan-new-card" -> answer(200, checkout(account, "plan", body))
        method == "POST" && path == "accounts/subscriptions/payg/topupCheckout" ->
            if (account.savedCard == null || body.optString("tokenizedCardNo") != account.savedCard) answer(400, JSONObject().put("error", "unknown card"))
            else answer(200, checkout(account, "saved-card-top-up", body))
        method == "POST" && path.startsWith("payments/transaction/") -> transaction(account, path.removePrefix("payments/transaction/"), body.optString("authenticationId"))
        method == "GET" && (path == "payments/paym/history" || path == "payments/payg/history") -> answer(200, JSONArray(account.payments))
        method == "PUT" && path == "card/cancel" -> { account.savedCard = null; answer(200, null) }
        method == "PUT" && path == "bills/bill-cap" -> { account.billCap = body.getLong("amount"); answer(200, null) }
        method == "GET" && path == "services" -> answer(200, account.services)
        method == "PUT" && path == "services" -> { account.services = body; answer(200, null) }
        // A pay-as-you-go line's metered usage; the endpoint refuses (400) a monthly line.
        method == "GET" && path == "payg/usage" -> wrongLineType(account, true) ?: answer(200, account.usage)
        method == "POST" && (path == "paym/leave-id" || path == "payg/leave-id") -> leaveCode(account, path.startsWith("payg"), body)
        // The bills of the last 12 months, newest first.
        method == "GET" && path == "bills/previous-bills" -> answer(200, JSONArray(account.invoices
            .filter { Instant.parse(it.getString("invoiceDate")).isAfter(Instant.now().minus(365, ChronoUnit.DAYS)) }
            .sortedByDescending { it.getString("invoiceDate") }))
        method == "POST" && path == "paym/cancel-plan" -> cancelPlan(account)
        method == "GET" && path == "bills/bill/pdf" && bill in account.bills ->
            MockResponse.Builder().addHeader("Content-Type", "application/pdf").body("%PDF-1.4 bill $bill\n%%EOF").build()
        method == "PUT" && (path == "identity/pin" || path == "identity/email" || path == "identity/address") ->
            // The PIN, email or billing address changes only with the passcode last texted to the line, which is then spent.
            if (!passcodeMatches(account, body)) invalidPasscode()
            else {
                when (path) {
                    "identity/pin" -> account.pin = body.getString("pin")
                    "identity/email" -> account.email = body.getString("newEmail")
                    else -> account.address = JSONObject(body.toString()).apply { remove("oneTimePasscode") }
                }
                account.otp = null
                answer(200, JSONObject())
            }
        method == "GET" && path == "identity/communication-preferences" -> answer(200, JSONArray(account.preferences.map { (purpose, set) ->
            JSONObject().put("purpose", purpose).put("value", set.first).put("lastUpdated", set.second.toString())
        }))
        method == "PUT" && path == "identity/communication-preferences" -> {
            val items = body.getJSONArray("items")
            for (i in 0 until items.length()) items.getJSONObject(i).let { account.preferences[it.getString("purpose")] = it.getString("value") to Instant.now() }
            answer(200, JSONObject())
        }
        method == "PUT" && path == "bills/paper-billing" -> { account.paperBilling = body.getBoolean("enabled"); answer(200, null) }
        method == "GET" && path == "bills/balance-status" -> answer(200, JSONObject().put("balanceStatus", balanceStatus(account)))
        method == "POST" && path == "sim/activate" ->
            // Only the SIM sent to the line can be activated; it then becomes the line's SIM. The app reads 400 as
            // "already activated" (StateCollector 18), so the line's SIM in use gets 400 and any other number 404.
            if (account.sim != null && body.optString("serialNumber") == account.sim) answer(400, JSONObject().put("error", "SIM already activated"))
            else if (account.newSim == null || body.optString("serialNumber") != account.newSim) answer(404, JSONObject().put("error", "unknown SIM"))
            else { account.sim = account.newSim; account.newSim = null; answer(200, null) }
        method == "PUT" && path == "sim/state" -> { account.simBlocked = body.getString("isBlocked").toBoolean(); answer(200, null) }
        method == "GET" && path == "sim/state" -> answer(200, JSONObject().put("isBlocked", account.simBlocked.toString()))
        method == "GET" && (path == "paym/leaving-costs" || path == "payg/leaving-costs") ->
            wrongLineType(account, path.startsWith("payg")) ?: answer(200, costs(account))
        method == "POST" && path == "upgrade-track" -> { account.upgradeTracked = Instant.now(); answer(200, null) }
        method == "GET" && path == "card" -> answer(200, JSONObject().put("tokenizedCardNo", account.savedCard))
        method == "GET" && path == "add-ons/available" -> answer(200, JSONArray(addons.values))
        method == "GET" && path == "add-ons/roaming/available" -> answer(200, JSONArray(roamingAddons.map { (name, offers) -> JSONObject().put("name", name).put("addOns", JSONArray(offers)) }))
        method == "GET" && path == "add-ons/nordafen/available" -> answer(200, JSONArray(nordaFenAddons[current.url.queryParameter("countryCode")].orEmpty()))
        method == "GET" && path == "add-ons/current-all" -> answer(200, activeAddons(account).groupBy {
            when (it.getString("addonType")) { "roaming" -> "roaming"; "international" -> "nordaFen"; else -> "domestic" }
        }.let { groups -> JSONObject().apply { for (key in listOf("roaming", "domestic", "nordaFen")) put(key, JSONArray(groups[key].orEmpty())) } })
        method == "GET" && path == "add-ons/nordafen/current" -> activeNordaFen(account)?.let { answer(200, it) } ?: answer(404, JSONObject().put("error", "no such add-on"))
        // Cancelling stops the renewal; the add-on lasts until the day it would have renewed.
        method == "POST" && path == "add-ons/nordafen/cancel" -> activeNordaFen(account)?.let { it.put("recurring", false).put("expiryDateTime", endOf(it)).put("renewalDateTime", JSONObject.NULL); answer(200, null) }
            ?: answer(404, JSONObject().put("error", "no such add-on"))
        method == "POST" && path == "purchase/add-on" -> buyAddon(account, body.optString("id"))
        method == "POST" && path == "bills/direct-debit" ->
            if (!body.optString("sortCode").replace("-", "").matches(Regex("\\d{6}")) || !body.optString("accountNumber").matches(Regex("\\d{8}")) || body.optString("accountName").isBlank())
                answer(400, JSONObject().put("error", "invalid bank details"))
            else { account.directDebit = body; answer(200, null) }
        method == "POST" && (path == "switch-to-id/verify" || path == "switch-to-id") -> switchIn(account, body, path.endsWith("/verify"))
        // A line whose opt-ins were never set has them all off (SMS and email are required, mail and phone unset).
        method == "GET" && path == "identity/marketing-preferences" -> answer(200, account.marketingPreferences ?: JSONObject().put("sms", false).put("email", false))
        method == "PUT" && path == "identity/marketing-preferences" ->
            if (!body.has("sms") || !body.has("email")) answer(400, JSONObject().put("error", "sms and email are required"))
            else { account.marketingPreferences = body; answer(200, JSONObject()) }
        method == "POST" && path == "sim/esim" ->
            // A replacement eSIM is ordered only with the passcode last texted to the line, which is then spent.
            if (!passcodeMatches(account, body)) invalidPasscode()
            else { account.otp = null; account.eSimPending = true; answer(200, null) }
        method == "GET" && path == "bills/direct-debit" ->
            answer(200, JSONObject().put("directDebit", account.directDebit?.let { JSONObject(it.toString()).put("billingDate", account.paymentDay) }))
        method == "GET" && path.startsWith("bills/upcoming-bill") && account.type != "monthly" -> answer(404, JSONObject().put("error", "no bills on pay as you go"))
        method == "GET" && path == "bills/upcoming-bill/pro-rated-charge" -> proRata(account)?.let { answer(200, it) } ?: answer(404, JSONObject().put("error", "no plan change in this billing cycle"))
        method == "GET" && path == "bills/upcoming-bill" -> answer(200, upcomingBill(account))
        // The payment day may be moved to a day from 1 to 28, then not again for six months.
        method == "PUT" && path == "bills/direct-debit/date" -> {
            val mandate = account.directDebit
            val lockedUntil = mandate?.optString("nextDateEditAllowedOn")?.takeIf { it.isNotEmpty() }?.let(Instant::parse)
            when {
                mandate == null -> answer(404, JSONObject().put("error", "no Direct Debit"))
                body.optInt("date") !in 1..28 -> answer(400, JSONObject().put("error", "invalid payment day"))
                lockedUntil != null && lockedUntil.isAfter(Instant.now()) -> answer(400, JSONObject().put("error", "payment day changed recently"))
                else -> {
                    account.paymentDay = body.getInt("date")
                    mandate.put("nextDateEditAllowedOn", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).plusMonths(6).toInstant().toString())
                    answer(200, null)
                }
            }
        }
        // The line's bill cap in pence (BillCapDto: its cap, none = 0, and the highest the carrier allows, £250) and its
        // paper-billing choice (PaperBillingDto), as the PUTs above set them.
        method == "GET" && path == "bills/bill-cap" -> answer(200, JSONObject().put("currentCap", account.billCap ?: 0).put("maximumCap", 25000))
        method == "GET" && path == "bills/paper-billing" -> answer(200, JSONObject().put("enabled", account.paperBilling))
        // The line's plan allowances for its 30 days and what is left of them: the plan's less what was metered
        // within them (items not charged extra; calls by the started minute of their seconds). No plan: none (PAYG) or 404
        // (pay monthly, whose answer is the allowances themselves); the other line type's endpoint refuses (400).
        method == "GET" && (path == "paym/allowances" || path == "payg/allowances") -> wrongLineType(account, path.startsWith("payg"))
            ?: plans[account.planId]?.let { plan ->
            fun used(kind: String, amount: (JSONObject) -> Double) = account.usage.getJSONArray(kind).let { items ->
                (0 until items.length()).map { items.getJSONObject(it) }.filterNot { it.optBoolean("isExtraCharge") }.sumOf(amount)
            }
            JSONObject().put("allowanceEndDate", account.planStart.plus(30, ChronoUnit.DAYS).toString()).put("autoRenewal", if (account.type == "payg") account.willAutoRenew else null)
                .put("planDataAllowance", plan.getDouble("dataAllowance")).put("totalRemainingData", plan.getDouble("dataAllowance") - used("dataItems") { it.getDouble("dataUsed") })
                .put("planMinutesAllowance", plan.getInt("callAllowance")).put("totalRemainingMinutes", plan.getInt("callAllowance") - used("minutesItems") { Math.ceil(it.getLong("callLength") / 60.0) }.toInt())
                .put("planTextsAllowance", plan.getInt("textAllowance")).put("totalRemainingTexts", plan.getInt("textAllowance") - used("textsItems") { 1.0 }.toInt())
        }.let { if (account.type == "payg") answer(200, JSONObject().put("allowances", it)) else it?.let { answer(200, it) } ?: answer(404, JSONObject().put("error", "no plan")) }
        else -> answer(404, JSONObject().put("error", "no such resource"))
    }

    /**
     * A plan change in the current cycle (billed upfront for 30 days at the plan then held): the days from the change
     * to the cycle's end are at the new plan's price, so the cycle's average cost less what was billed goes on the next
     * bill (negative: a credit). Null when the plan has not changed since the cycle began.
     */
    private fun proRata(account: Account): JSONObject? {
        val changed = account.planStart.atZone(java.time.ZoneOffset.UTC).toLocalDate()
        if (account.billedPlanId == account.planId || changed.isBefore(account.cycleStart)) return null
        val before = plans[account.billedPlanId]?.getLong("price") ?: return null
        val after = plans[account.planId]?.getLong("price") ?: return null
        val left = ChronoUnit.DAYS.between(changed, account.cycleStart.plusDays(30)).coerceIn(0, 30)
        val average = Math.round((before * (30 - left) + after * left) / 30.0)
        return JSONObject().put("packageChangeDate", changed.toString()).put("billingCycleDaysRemaining", left).put("previousPackageCost", before)
            .put("newPackageCost", after).put("averageBilledAmount", average).put("proratedChargeAmount", average - before)
    }

    /**
     * The next bill, taken the day the next cycle starts: the plan's price, the pro-rata of a change (charge or credit) and what is owed.
     * What is owed already holds this cycle's add-ons (less its payments), so the bill shows those apart and the balance brought forward.
     */
    private fun upcomingBill(account: Account): JSONObject {
        val start = account.cycleStart.plusDays(30)
        val monthly = plans[account.planId]?.optLong("price") ?: 0
        val proRata = proRata(account)?.getLong("proratedChargeAmount") ?: 0
        fun day(date: java.time.LocalDate) = date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString()
        fun thisCycle(records: List<JSONObject>, date: String, amount: String) =
            records.filter { it.optString(date).isNotEmpty() && !Instant.parse(it.getString(date)).isBefore(Instant.parse(day(account.cycleStart))) }.sumOf { it.getLong(amount) }
        val addOn = thisCycle(account.addons, "purchaseDateTime", "price")
        val received = thisCycle(account.payments.filter { it.optBoolean("paymentReceived") }, "date", "charge")
        return JSONObject().put("startDate", day(start)).put("endDate", day(start.plusDays(29))).put("paymentDate", day(start))
            .put("paymentAmount", monthly + proRata + account.balance).put("monthlyCharge", monthly).put("balance", account.balance - addOn + received)
            .put("proRataCharge", proRata.takeIf { it > 0 }).put("proRataCredit", (-proRata).takeIf { it > 0 })
            .put("services", 0).put("addOn", addOn).put("discountAmount", 0).put("paymentsReceived", received).put("isDirectDebitSetup", account.directDebit != null)
    }

    private fun postcode(text: String) = text.replace(" ", "").uppercase()

    /** The line's add-ons that have not expired yet. */
    private fun activeAddons(account: Account) = account.addons.filter { Instant.parse(endOf(it)).isAfter(Instant.now()) }

    /** When an add-on ends: its expiry, or for one that renews (which has none) its renewal. */
    private fun endOf(addon: JSONObject) = addon.opt("expiryDateTime") as? String ?: addon.getString("renewalDateTime")

    /** The call-abroad add-on the request names (X-Product-Id), while it lasts. */
    private fun activeNordaFen(account: Account) = activeAddons(account).firstOrNull { it.getString("id") == current.headers["X-Product-Id"] && it.has("countries") }

    /**
     * An add-on bought on the line: PAYG pays it from the balance (refused, 402, when short), pay monthly
     * adds it to what is owed. It lasts its duration; a call-abroad one bought by its recurring id renews then (it has
     * a renewal date and no expiry) until cancelled.
     */
    private fun buyAddon(account: Account, id: String): MockResponse {
        val offer = (addons.values + roamingAddons.values.flatten() + nordaFenAddons.values.flatten()).firstOrNull { it.getString("id") == id || it.optString("recurring_id") == id } ?: return answer(400, JSONObject().put("error", "unknown add-on"))
        val price = offer.getLong("price")
        if (account.type == "payg") { if (account.balance < price) return answer(402, JSONObject().put("error", "insufficient balance")); account.balance -= price } else account.balance += price
        val duration = offer.getJSONObject("duration")
        val expiry = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).let {
            when (duration.getString("type")) { "day" -> it.plusDays(duration.getLong("amount")); "week" -> it.plusWeeks(duration.getLong("amount")); "year" -> it.plusYears(duration.getLong("amount")); else -> it.plusMonths(duration.getLong("amount")) }
        }.toInstant().toString()
        val recurring = offer.optString("recurring_id") == id
        account.addons += JSONObject(offer.toString()).put("amountRemaining", offer.getDouble("amount")).put("expiryDateTime", if (recurring) JSONObject.NULL else expiry)
            .put("purchaseDateTime", Instant.now().toString()).put("renewalDateTime", if (recurring) expiry else JSONObject.NULL).put("recurring", recurring)
        return answer(200, JSONObject().put("id", id).put("expiryDate", expiry))
    }

    /** What a pay-monthly line owes: nothing (no status), outstanding until its pay-by day, overdue after it. */
    private fun balanceStatus(account: Account): JSONObject? {
        if (account.type != "monthly" || account.balance <= 0) return null
        val due = account.payByDate
        return JSONObject().put("balanceType", if (due != null && due.isBefore(java.time.LocalDate.now())) "OVERDUE" else "OUTSTANDING")
            .put("balanceAmount", account.balance).put("payByDate", due?.atStartOfDay(java.time.ZoneOffset.UTC)?.toInstant()?.toString())
    }

    /** The signed-in user's subscriptions (all accounts held here) and the choice of one of them. */
    private fun identity(method: String, path: String, body: String): MockResponse? {
        if (method == "GET" && path == "acme-products-experience-api/v1/api/identity/addresses")
            return answer(200, JSONArray(addresses.filter { postcode(it.getString("postCode")) == postcode(current.url.queryParameter("postcode").orEmpty()) }))
        if (method == "DELETE" && path == "acme-products-experience-api/v1/api/identity/account") {
            appAccount = false
            accounts.values.forEach { it.linked = false }
            revokeSignIns()
            return answer(200, JSONObject())
        }
        if (!path.startsWith("acme-products-experience-api/v1/api/identity/subscriptions")) return null
        val rest = path.substringAfter("identity/subscriptions").trim('/')
        if (method == "POST" && rest.isEmpty()) return textPasscode(JSONObject(body))
        if (method == "GET" && rest.isEmpty()) return answer(200, JSONObject().put("subscriptions", JSONArray(accounts.values.filter { it.linked }.map { account ->
            JSONObject().put("id", account.id).put("accountId", account.accountId).put("mobileNumber", account.mobileNumber).put("pin", account.pin).put("email", account.email).put("address", account.address)
                .put("subscriptionStatus", account.status).put("subscriptionType", account.type)
                .put("isNumberChangePending", false).put("isEsimPending", account.eSimPending).put("isDisconnected", account.status == "disconnected").put("switchStatus", account.switchStatus).put("contract", account.contract)
                .put("upgradeEligibility", account.upgradeEligibility).put("segmentName", account.segmentName).put("billingStartDate", account.billingStart?.toString())
        })))
        if (method == "POST" && rest.endsWith("/otp") && rest.removeSuffix("/otp") in accounts) {
            accounts.getValue(rest.removeSuffix("/otp")).otp = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            return answer(200, JSONObject())
        }
        if (method == "POST" && rest == "relink") return relink(JSONObject(body))
        if (method == "PUT" && rest.endsWith("/select") && accounts[rest.removeSuffix("/select")]?.linked == true) return answer(200, JSONObject())
        return answer(404, JSONObject().put("error", "unknown subscription"))
    }

    /** Adding a number: when its owner's last name and date of birth match, a new passcode is texted to the line (checked by the relink call); otherwise 404. */
    private fun textPasscode(body: JSONObject): MockResponse {
        val line = owned(body) ?: return answer(404, JSONObject().put("error", "no matching line"))
        line.otp = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        relinkAsked.remove(line.id)
        return answer(200, JSONObject().put("subscriptionId", line.id))
    }

    private fun owned(body: JSONObject) = accounts.values.firstOrNull {
        it.mobileNumber == body.optString("number") && it.lastName.equals(body.optString("lastName"), ignoreCase = true) && body.optString("dob").startsWith(it.dateOfBirth)
    }

    /** Links the line of that number when its owner's last name and date of birth match; otherwise 404. */
    private fun link(body: JSONObject): MockResponse {
        val line = owned(body) ?: return answer(404, JSONObject().put("error", "no matching line"))
        line.linked = true
        return answer(200, JSONObject().put("subscriptionId", line.id))
    }

    /** The lines on another account whose passcode was checked once and answered with the relink question. */
    private val relinkAsked = mutableSetOf<String>()

    /**
     * Links a line to the signed-in user: its owner's details and the passcode texted to it (then spent); a wrong
     * passcode 404. A line on another account answers its first right passcode 400 (whether to move it); the next moves it.
     */
    private fun relink(body: JSONObject): MockResponse {
        val line = accounts.values.firstOrNull { it.mobileNumber == body.optString("number") }
        if (line == null || !passcodeMatches(line, body)) return answer(404, JSONObject().put("error", "invalid passcode"))
        if (line.linkedElsewhere && relinkAsked.add(line.id)) return answer(400, JSONObject().put("error", "linked to another account"))
        return link(body).also { if (it.code == 200) { line.otp = null; line.linkedElsewhere = false; relinkAsked.remove(line.id) } }
    }

    /** Whether the request carries the passcode last texted to the line (one is outstanding). */
    private fun passcodeMatches(line: Account, body: JSONObject) = line.otp != null && body.optString("oneTimePasscode") == line.otp

    private fun invalidPasscode() = answer(400, JSONObject().put("error", "invalid passcode"))

    /** The refusal (400) of a pay-monthly or PAYG endpoint ([payg]) asked for a line of the other type; null when the types match. */
    private fun wrongLineType(account: Account, payg: Boolean): MockResponse? =
        if (payg != (account.type == "payg")) answer(400, JSONObject().put("error", "wrong subscription type")) else null

    /**
     * A PAC for a pay-monthly line (a STAC when its request names one), a STAC for a PAYG one, valid 30 days (the same
     * code while valid); the other type's endpoint refuses (400). A pay-monthly line in service asks with the passcode
     * last texted to it (then spent; a wrong one 400); a disconnected one's PAC needs none.
     */
    private fun leaveCode(account: Account, payg: Boolean, body: JSONObject): MockResponse {
        wrongLineType(account, payg)?.let { return it }
        val today = java.time.LocalDate.now()
        // A disconnected line gets a PAC up to 60 days after its disconnection.
        if (account.status == "disconnected" && account.cancellationDate?.plusDays(60)?.isBefore(today) != false)
            return answer(400, JSONObject().put("error", "disconnected over 60 days ago"))
        if (!payg && account.status != "disconnected") {
            if (!passcodeMatches(account, body)) return invalidPasscode()
            account.otp = null
        }
        val kind = if (payg || body.optString("switchingType") == "STAC") "STAC" else "PAC"
        val (code, expires) = account.leaveCode?.takeIf { !it.second.isBefore(today) && it.first.startsWith(kind) }
            ?: (kind + UUID.randomUUID().toString().take(6).uppercase() to today.plusDays(30)).also { account.leaveCode = it }
        return answer(200, costs(account).put("pacOrStac", code).put("expiresAfterDate", expires.toString()))
    }

    /**
     * Cancels a pay-monthly plan: it ends at the contract's end, and at the soonest 30 days from today (the notice);
     * a contract ending more than 90 days from today can't be cancelled (400), nor a plan already cancelled (409).
     */
    private fun cancelPlan(account: Account): MockResponse {
        wrongLineType(account, false)?.let { return it }
        if (account.cancellationDate != null) return answer(409, JSONObject().put("error", "plan already cancelled"))
        val today = java.time.LocalDate.now()
        val end = account.contract?.optString("end")?.takeIf { it.isNotEmpty() }?.let { Instant.parse(it).atZone(java.time.ZoneOffset.UTC).toLocalDate() } ?: today
        if (end.isAfter(today.plusDays(90))) return answer(400, JSONObject().put("error", "in contract"))
        return answer(200, JSONObject().put("cancellationDate", maxOf(end, today.plusDays(30)).also { account.cancellationDate = it }.toString()))
    }

    /** What leaving costs: PAYG, the credit left on the line; pay monthly, the plan's monthly rental and what is owed. */
    private fun costs(account: Account): JSONObject =
        if (account.type == "payg") JSONObject().put("remainingCredit", account.balance)
        else JSONObject().put("lineRentalAmount", plans[account.planId]?.optLong("price") ?: 0).put("extraChargesAmount", account.balance)

    /** The PACs and STACs other networks issued, by the number they move: the code, its type (PAC/STAC) and its last valid day. */
    val otherNetworkCodes = mutableMapOf<String, Triple<String, String, java.time.LocalDate>>()

    /**
     * A switch in needs the other network's live code of that type for that number; the check answers the
     * code's expiry date, the request books the switch on the line for a day from tomorrow to that date (one at a time),
     * and the line's switch is then in progress.
     */
    private fun switchIn(account: Account, body: JSONObject, checkOnly: Boolean): MockResponse {
        val issued = otherNetworkCodes[body.optString("phoneNumber")]
        // The app reads 400 as "code expired" (StateCollector 21): a code not issued for the number (or of another type) is 404.
        if (issued == null || issued.first != body.optString("pacOrStac") || issued.second != body.optString("switchingType"))
            return answer(404, JSONObject().put("error", "invalid code"))
        if (issued.third.isBefore(java.time.LocalDate.now())) return answer(400, JSONObject().put("error", "code expired"))
        if (checkOnly) return answer(200, JSONObject().put("expiryDate", issued.third.toString()))
        if (account.switchIn != null) return answer(409, JSONObject().put("error", "switch already requested"))
        val date = java.time.LocalDate.parse(body.optString("switchingDate"))
        if (!date.isAfter(java.time.LocalDate.now()) || date.isAfter(issued.third)) return answer(400, JSONObject().put("error", "invalid switching date"))
        account.switchIn = body
        account.switchStatus = "InProgress"
        return answer(200, null)
    }

    /** Trades a live refresh token for a new access token (the refresh token stays); others get invalid_grant. */
    private fun token(form: String): MockResponse {
        val fields = formFields(form)
        if (fields["grant_type"] == "authorization_code") return exchangeCode(fields)
        val refresh = fields["refresh_token"]
        if (fields["grant_type"] != "refresh_token" || refresh !in refreshTokens) return answer(400, JSONObject().put("error", "invalid_grant"))
        val access = UUID.randomUUID().toString().also { accessTokens += it }
        return answer(200, JSONObject().put("access_token", access).put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", refresh))
    }

    private fun formFields(form: String): Map<String, String> =
        form.split('&').filter { '=' in it }.associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /**
     * The identity provider's pages: the sign-in page (right email and password: a redirect with a code
     * bound to the request's PKCE challenge), the front door (a live access token opens a web session
     * and goes on to retURL) and the edit pages of the user's name, email and password (within a web
     * session; a change goes back to returnUrl). Other paths are not its own (null).
     */
    private fun identityProvider(method: String, path: String, request: RecordedRequest): MockResponse? {
        val query = request.url
        val form = formFields(request.body?.utf8().orEmpty())
        val edits = mapOf("sfidp/acct_communityeditname" to "name", "sfidp/acct_communityeditemail" to "email", "sfidp/acct_communityeditpassword" to "password")
        return when {
            path == "sfidp/services/oauth2/authorize" -> {
                val redirect = query.queryParameter("redirect_uri")
                if (query.queryParameter("response_type") != "code" || redirect == null) answer(400, JSONObject().put("error", "invalid_request"))
                else if (method == "GET") page("Log in", "username", "password")
                else if (!appAccount || form["username"] != userEmail || form["password"] != userPassword) page("Log in: wrong email or password", "username", "password")
                else {
                    val code = UUID.randomUUID().toString()
                    codes[code] = listOf("client_id", "redirect_uri", "code_challenge", "code_challenge_method").associateWith { query.queryParameter(it).orEmpty() }
                    val state = query.queryParameter("state")?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") }.orEmpty()
                    redirect("$redirect${if ('?' in redirect) '&' else '?'}code=$code$state")
                }
            }
            path == "sfidp/secur/frontdoor.jsp" ->
                if (query.queryParameter("sid") !in accessTokens) answer(401, JSONObject().put("error", "invalid session"))
                else {
                    val session = UUID.randomUUID().toString().also { webSessions += it }
                    MockResponse.Builder().code(302).addHeader("Set-Cookie", "sid=$session; Path=/; Secure").addHeader("Location", query.queryParameter("retURL").orEmpty()).build()
                }
            path in edits -> {
                val session = request.headers["Cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }?.removePrefix("sid=")
                val field = edits.getValue(path)
                if (session !in webSessions) answer(401, JSONObject().put("error", "not signed in"))
                else if (method == "GET" || form[field].isNullOrBlank()) page("Edit $field", field)
                else {
                    when (field) { "name" -> userName = form.getValue(field); "email" -> userEmail = form.getValue(field); else -> userPassword = form.getValue(field) }
                    redirect(query.queryParameter("returnUrl").orEmpty())
                }
            }
            else -> null
        }
    }

    /** Trades a code the sign-in page issued (once) for tokens: the redirect and client must match and the verifier must answer the PKCE challenge. */
    private fun exchangeCode(fields: Map<String, String>): MockResponse {
        val grant = codes.remove(fields["code"])
        val verifier = fields["code_verifier"].orEmpty()
        val challenge = if (grant?.get("code_challenge_method") == "S256")
            java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        else verifier
        if (grant == null || verifier.isEmpty() || grant["code_challenge"] != challenge || grant["redirect_uri"] != fields["redirect_uri"] || grant["client_id"] != fields["client_id"])
            return answer(400, JSONObject().put("error", "invalid_grant"))
        val (access, refresh) = signIn()
        return answer(200, JSONObject().put("access_token", access).put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", refresh))
    }

    private fun page(title: String, vararg fields: String): MockResponse = MockResponse.Builder().addHeader("Content-Type", "text/html")
        .body("<html><body><h1>$title</h1><form method=\"post\">" + fields.joinToString("") { "<input name=\"$it\">" } + "</form></body></html>").build()

    private fun redirect(location: String): MockResponse = MockResponse.Builder().code(302).addHeader("Location", location).build()

    private fun currentPlan(account: Account): JSONObject? {
        val plan = plans[account.planId] ?: return null
        val start = account.planStart
        val end = start.plus(30, ChronoUnit.DAYS)
        // A booked next plan (NextPlanDto) starts the day the current one ends.
        val next = account.nextPlanId?.let { plans[it] }?.let { JSONObject().put("startDate", end.toString()).put("callAllowance", it.getInt("callAllowance"))
            .put("textAllowance", it.getInt("textAllowance")).put("dataAllowance", it.getDouble("dataAllowance")).put("price", it.getLong("price")) }
        return JSONObject(plan.toString()).put("startDate", start.toString()).put("endDate", end.toString()).put("payGData", if (account.type == "payg") JSONObject().put("willAutoRenew", account.willAutoRenew).put("nextPlan", next) else null)
    }

    private fun changePlan(account: Account, planId: String): MockResponse {
        if (planId !in plans) return answer(400, JSONObject().put("error", "unknown plan"))
        account.planId = planId
        account.planStart = Instant.now()
        return answer(200, null)
    }

    /** A plan paid from the balance: refused (402) when the balance is short of the plan's price. */
    private fun buyPlanFromBalance(account: Account, body: JSONObject): MockResponse {
        val plan = plans[body.optString("planId")] ?: return answer(400, JSONObject().put("error", "unknown plan"))
        val price = plan.getLong("price")
        if (account.balance < price) return answer(402, JSONObject().put("error", "insufficient balance"))
        account.balance -= price
        account.planId = plan.getString("planId")
        account.planStart = Instant.now()
        record(account, price, "plan", "balance")
        return answer(200, null)
    }

    private fun checkout(account: Account, kind: String, body: JSONObject): JSONObject {
        val id = UUID.randomUUID().toString()
        pending[id] = PendingCheckout(account.id, kind, body)
        return JSONObject().put("checkoutURL", server.url("/checkout/$id").toString())
    }

    /**
     * Completes the checkout the payment provider authenticated, through the transaction endpoint of its kind (a plan's
     * also completes an auto-renew card checkout, a top-up's a saved-card top-up paid at its page); an unknown or spent
     * one or one of another kind fails.
     */
    private fun transaction(account: Account, endpoint: String, authenticationId: String): MockResponse {
        val kinds = mapOf("topup-new-card" to listOf("top-up", "paid-saved-card-top-up"), "make-payment" to listOf("payment"), "buy-plan-new-card" to listOf("plan", "auto-renew"))
        val found = pending[authenticationId]
        val plan = found?.body?.optString("planId")?.let { plans[it] }
        val checkout = found?.takeIf { it.subscriptionId == account.id && it.kind in kinds[endpoint].orEmpty() && (it.kind != "plan" || plan != null) }
            ?: return answer(200, JSONObject().put("paymentSuccess", false))
        pending -= authenticationId
        if (checkout.kind == "paid-saved-card-top-up") return answer(200, JSONObject().put("paymentSuccess", true))
        val amount = if (checkout.kind == "plan") plan!!.getLong("price") else checkout.body.optLong("amount")
        when (checkout.kind) {
            "top-up" -> account.balance += amount
            "payment" -> account.balance -= amount
            "plan" -> {
                account.planId = plan!!.getString("planId")
                account.planStart = Instant.now()
                account.willAutoRenew = checkout.body.optBoolean("autoRenew")
            }
            "auto-renew" -> account.willAutoRenew = true
        }
        if (checkout.body.optBoolean("saveCard")) account.savedCard = "card-${account.id}"
        record(account, amount, checkout.kind, "card")
        return answer(200, JSONObject().put("paymentSuccess", true))
    }

    /**
     * The payment provider's page of a saved-card top-up checkout: it names the saved card and takes the amount (pounds);
     * its submission pays the amount with that card onto the line's balance and returns to the app's return address
     * with the checkout's id, which the app's transaction then names. A card the line no longer holds is refused. A new
     * card's checkout (one that names the app's return address) takes the card's number and returns there with its id.
     */
    /** A feedback survey's page (the feedback SDK stand-in's surveys): a plain form with its question; an unknown survey 404. */
    private fun surveyPage(name: String): MockResponse {
        val question = mapOf("report-a-problem" to "Report a problem", "esim-success" to "How was setting up your eSIM?")[name]
            ?: return answer(404, JSONObject().put("error", "no such survey"))
        return MockResponse.Builder().code(200).addHeader("Content-Type", "text/html")
            .body("<html><body><h1>$question</h1><form><textarea name=\"answer\"></textarea><button>Send</button></form></body></html>").build()
    }

    private fun checkoutPage(method: String, id: String, form: Map<String, String>): MockResponse {
        pending[id]?.body?.optString("returnURL")?.takeIf { it.isNotEmpty() }?.let { back ->
            return if (method == "POST" && !form["cardNumber"].isNullOrBlank()) redirect("$back/?authenticationId=$id") else page("Pay by card", "cardNumber")
        }
        val checkout = pending[id]?.takeIf { it.kind == "saved-card-top-up" } ?: return answer(404, JSONObject().put("error", "no such checkout"))
        val account = accounts.getValue(checkout.subscriptionId)
        val card = checkout.body.optString("tokenizedCardNo")
        val amount = form["amount"]?.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0
        return when {
            account.savedCard != card -> page("Top up: card $card declined")
            method != "POST" || amount <= 0 -> page("Top up with card $card", "amount")
            else -> {
                account.balance += amount
                record(account, amount, "top-up", "card")
                pending[id] = PendingCheckout(account.id, "paid-saved-card-top-up", checkout.body)
                redirect("$appReturnUrl/?authenticationId=$id")
            }
        }
    }

    /** One entry serves both histories: pay-monthly payments (charge, paymentReceived, paymentMethod), PAYG purchases (amount, description). */
    private fun record(account: Account, amount: Long, description: String, method: String) {
        account.payments += JSONObject().put("charge", amount).put("amount", amount).put("description", description)
            .put("date", Instant.now().toString()).put("paymentReceived", true).put("paymentMethod", method)
    }

    private fun answer(code: Int, json: Any?): MockResponse =
        MockResponse.Builder().code(code).apply {
            if (json != null) { addHeader("Content-Type", "application/json"); body(json.toString()) } else body("")
        }.build()
}
