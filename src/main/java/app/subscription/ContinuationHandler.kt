/*
 * Runs the bodies of many small coroutine lambdas from one class, with caseId choosing the body.
 * invoke casts its second argument to a Continuation and asks create for a fresh handler. That
 * handler stores the invocation value in receiver, except in case 10, which keeps its captured
 * receiver. It then runs invokeSuspend, which casts receiver and argument to the types that case
 * expects. Most cases check a state, event or signal and call the callback held in argument. The
 * rest build request flows from a repository's requester, publish add-ons UI state and log an
 * analytics event, decide whether preferences need migrating, or fetch consent banner data over
 * the network and return it as a string.
 */
package app.subscription

import addons.AddOnsContent
import addons.AddOnsError
import addons.AddOnsLoading
import addons.AddOnsUiState
import addons.AddOnsViewModel
import analytics.AnalyticsItems
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.datastore.preferences.protobuf.k1_2
import billing.BillingPeriod
import billinghistory.SubscriptionHistorySource
import billinginfo.SubscriptionInfoSource
import callbacks.CacheSideEffectLambda
import catalog.AddOnList
import checkout.CheckoutReady
import checkout.CheckoutState
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import combiners.CombineLambda
import config.SdkConfig
import confirm.ConfirmationEvent
import confirm.Confirmed
import consent.ConsentDataManager
import converters.ConverterLambda
import details.SubscriptionDetailsSource
import details.SubscriptionStateMapper
import detailsform.DetailsFormState
import dialogs.DialogEvent
import dialogs.DialogShown
import editform.EditFormState
import features.FeatureStatus
import features.FeatureUiState
import features.FeatureViewModel
import flags.FeatureFlag
import gateway.GatewayState
import gateway.GatewayStateHolder
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import lambdas.CapturingMapperLambda
import lambdas.FetchLambda
import lambdas.MapperLambda
import loadstate.LoadError
import loadstate.LoadException
import loadstate.LoadState
import app.lambda.Loaded
import loadstate.Loading
import mappers.ResponseMapperLambda
import migration.MigrationKeys
import app.settings2.Subscription
import offers.OffersLoaded
import offers.OffersUiState
import okhttp3.OkHttpClient
import operators.FlowOperatorLambda
import org.json.JSONObject
import parsers.ParserLambda
import payment.PaymentMethodsLoader
import payment.PaymentOption
import payment.PaymentOutcome
import payment.PaymentSuccess
import plans.PlanConfirmed
import plans.PlanDetailsViewModel
import plans.PlanEvent
import prefsform.PreferencesFormState
import prefstore.StoredPreferences
import products.ProductsLoaded
import products.ProductsUiState
import renewal.SettingSaveState
import requests.RequestLambda
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import saving.SaveStatus
import session.Session
import signals.Signal
import storage.PreferenceFile
import text.StringChecks
import toggle.ToggleSaveState
import transforms.TransformLambda
import versions.ReadyState
import versions.VersionedState

/**
 * Bodies of several coroutine lambdas; [caseId] selects which one runs, [receiver] holds the
 * lambda's parameter or captured value and [argument] its captured value.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationHandler(
    var receiver: Any?,
    val argument: Any?,
    val completion: Continuation<Any?>?,
    val caseId: Int
) : (Any?, Any?) -> Any? {

    /**
     * Leaves receiver null so that create can fill it in with the invocation value after
     * construction.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Int) : this(null, argument, completion, caseId)

    /**
     * Returns a new handler and never changes this one, so one captured handler can be invoked
     * many times. For example, a case 5 handler built with a callback, given a signal, yields a
     * handler whose receiver is that signal and whose argument is the same callback.
     */
    fun create(value: Any?, completion: Continuation<Any?>): ContinuationHandler {
        // Lambdas that take the invocation value get a fresh handler holding it; the rest keep the captured receiver.
        when (caseId) {
            // The value passed in is dropped here, so case 10 always works on the environment
            // string captured when the handler was built.
            10 -> return ContinuationHandler(receiver, argument, completion, caseId)
            else -> {
                val handler = ContinuationHandler(argument, completion, caseId)
                handler.receiver = value
                return handler
            }
        }
    }

    /**
     * The second parameter must be a Continuation, or the cast throws ClassCastException before
     * any case runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>
        when (caseId) {
            // These cases hand back whatever invokeSuspend produces, such as a flow from flowOf in
            // case 3 or a Boolean in cases 11 and 21.
            1, 3, 4, 11, 13, 19, 21, 24, 27 -> return create(value, continuation).invokeSuspend(Unit)
            // Builds the same handler that create would build for case 10, keeping the captured
            // receiver and argument.
            10 -> return ContinuationHandler(receiver, argument, continuation, 10).invokeSuspend(Unit)
            26 -> {
                create(value, continuation).invokeSuspend(Unit)
                throw NullPointerException()
            }
            else -> {
                // Callback-style cases run only for their side effect, so their result is dropped
                // and Unit is returned.
                create(value, continuation).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    /**
     * The result parameter is never read, and completion is not used here either. Every input
     * comes from receiver and argument, and a wrong type in either throws ClassCastException at
     * the cast.
     */
    fun invokeSuspend(result: Any?): Any? {
        when(caseId){
            // Only a SuccessOutcome reaches the callback, which receives the unwrapped value.
            // Every other outcome is ignored.
            0 -> {
                val outcome = receiver as Outcome
                if (outcome is SuccessOutcome) {
                    (argument as (Any?) -> Any?).invoke(outcome.value)
                }
                return Unit
            }
            1 -> {
                val oldState = receiver as Session?
                val repository = (argument as GlobalDataSource).repository
                // sessionId is null when there is no earlier session, and it is passed that way to
                // the cache side-effect lambda.
                val sessionId = oldState?.identifier()
                val requester = repository.requester
                // The fixed "global" key sits where the other request cases pass a subscription
                // id. onEach runs the cache side effect on each emitted item before it travels
                // further down the flow.
                val flow = requester.request(FetchLambda(requester, null, 10), ResponseMapperLambda(11), "global")
                    .onEach(CacheSideEffectLambda(requester, sessionId, null, 24))
                return k1_2.O(flow, FlowOperatorLambda(repository, null, 22))
            }
            2 -> {
                // Only PaymentSuccess triggers the callback. Other payment outcomes leave it
                // uncalled.
                val outcome = receiver as PaymentOutcome
                if (outcome is PaymentSuccess) {
                    (argument as (Any?) -> Any?).invoke(outcome.value)
                }
                return Unit
            }
            3 -> {
                val oldStateVm = receiver as Subscription
                // Monthly plans short-circuit to a single Loaded(PayMPlan) emission and never
                // touch the payment methods repository.
                if(oldStateVm.billingPeriod==BillingPeriod.Monthly){
                    return flowOf(Loaded(PaymentOption.PayMPlan))
                }
                val paymethodsRepo = (argument as PaymentMethodsLoader).repository
                return k1_2.h0(paymethodsRepo.paymentMethods(), MapperLambda(12))
            }
            4 -> {
                val stateVM = receiver as Subscription
                val requester = (argument as SubscriptionDetailsSource).requester
                // The request is keyed by the subscription's id, and the mapper receives the same
                // Subscription so the result can be tied back to it.
                val flow = requester.request(RequestLambda(requester, stateVM, null, 2), MapperLambda(24), stateVM.id)
                return k1_2.h0(flow, SubscriptionStateMapper(stateVM, 0))
            }
            5 -> {
                // The callback runs only while the signal reports raised. Otherwise nothing
                // happens.
                val varcall = argument as () -> Any?
                if ((receiver as Signal).isRaised()){
                    varcall.invoke()
                }
                return Unit
            }

            // Maps a load state to an add-ons UI state and publishes it. Only when the result is
            // content does it also log a view_item_list event with one bundle per add-on.
            6 -> {
                val stateVM = receiver as LoadState
                val addOnsViewModel = (argument as AddOnsViewModel)
                val progressPaywallTable = addOnsViewModel.uiState
                // Each LoadState kind maps to exactly one UI state: Loading to AddOnsLoading, both
                // error kinds to AddOnsError, and Loaded to content.
                val desiredState: AddOnsUiState = when (stateVM) {
                    Loading -> AddOnsLoading
                    is LoadError, is LoadException -> AddOnsError
                    is Loaded<*> -> {
                        // Throws ClassCastException if a Loaded state carries anything other than
                        // an AddOnList.
                        val addOnList = stateVM.data as AddOnList
                        AddOnsContent(addOnList)
                    }
                }
                progressPaywallTable.value=desiredState

                // Reads back the value just written. For Loading or an error the safe cast yields
                // null and the method returns before any analytics work.
                val addOnsState = progressPaywallTable.value as? AddOnsContent ?: return Unit
                val addOnsEcommerceData = addOnsState.addOnList
                val currency = addOnsEcommerceData.currency
                val items = addOnsEcommerceData.items

                val eventBundle = Bundle()
                eventBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Plan - add-ons RoW")
                // The index is the add-on's position in the list, so three add-ons are sent with
                // indices 0, 1 and 2, all in the list's one currency.
                val itemBundles = items.mapIndexed { index, addOn ->
                    AnalyticsItems.toItemBundle(addOn, index, currency)
                }
                // Bundle.putParcelableArray needs an array, not a List, so the bundles are copied
                // into one.
                val itemArray = itemBundles.toTypedArray<Bundle>()
                eventBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemArray)
                eventBundle.putString("event_region", "RoW")
                // log event
                addOnsViewModel.logEvent("view_item_list", eventBundle)
                return Unit
            }

            7 -> {
                // A null enabled flag reaches the callback as false, so the callback always
                // receives a non-null Boolean on success.
                val stateVM = receiver as ToggleSaveState
                if (stateVM.saveStatus == SaveStatus.SaveSuccess) {
                    (argument as (Boolean) -> Any?).invoke(stateVM.enabled ?: false)
                }
                return Unit
            }
            8 -> {
                // The callback takes no arguments and fires whenever the products state's signal
                // reports raised.
                if ((receiver as ProductsUiState).signal().isRaised()) {
                    (argument as () -> Any?).invoke()
                }
                return Unit
            }
            9 -> {
                val productsState = receiver as ProductsUiState
                // Both conditions must hold. The callback gets offerings, the account's products
                // and the selection, in that order.
                if(productsState is ProductsLoaded && productsState.purchaseSignal.isRaised()){
                    (argument as (Any?, Any?, Any?) -> Any?).invoke(
                        productsState.offerings,
                        productsState.account.products,
                        productsState.selection
                    )
                }
                return Unit
            }
            // Fetches banner data and returns it as a string. For dev or qa environments, compared
            // case-insensitively, the domain suffix of the banner URL is swapped. Any other
            // environment, or an empty one, keeps the default URL.
            10 -> {
                val environment = receiver as String
                val dataManager = (argument as ConsentDataManager)
                var bannerUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/banner"

                if (environment.isNotEmpty()) {
                    if(environment.equals("dev", ignoreCase = true) ||
                        environment.equals("qa",ignoreCase = true))
                    {
                        bannerUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/banner".replace(".io", ".dev", ignoreCase = true)
                    }
                }

                val appCtx = dataManager.context
                val api = com.lansano.otpublishers.headless.cmp.api.k_2(appCtx)
                // The scalars converter lets the service return bodies as plain strings rather
                // than parsed objects.
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl("https://mobile-data.onetrust.io/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                val clientBuilder = OkHttpClient.Builder()
                var profilePreferences: SharedPreferences? = null
                clientBuilder.addInterceptor(com.lansano.otpublishers.headless.cmp.api.i_2(api, 2))
                val service = retrofitBuilder.client(clientBuilder.build()).build()
                    .create(com.lansano.otpublishers.headless.cmp.api.l_2::class.java)
                // The proxy URL comes from the configurator for this banner URL. A null or empty
                // result selects the direct path below.
                val proxyData = OTProxyType.BannerData(URL(bannerUrl))
                val url = OTCustomConfigurator.getProxyDomainURLString(proxyData)
                JSONObject()
                var displayData: String
                if (url == null || url.length == 0) {
                    // With no proxy URL, no request is executed here; displayData comes straight
                    // from api.a with the default banner URL.
                    displayData = api.a(service.a(bannerUrl), bannerUrl)
                }
                else{
                    // The proxy path executes the call synchronously, blocking the calling thread
                    // until the server answers.
                    val call = service.a(url)
                    // Starts empty so that an IOException thrown by execute leaves this as the
                    // returned string.
                    displayData = ""
                    try {
                        val response = call?.execute()
                        response!!
                        OTLogger.c(
                            4,
                            "NetworkRequestHandler",
                            "Requesting OTT data from : $url"
                        )
                        OTLogger.c(4, "NetworkRequestHandler", "Banner response code = ${response.code()}")
                        // Only a response passing this check has its body stored. Any other
                        // response falls through to the default URL in the else branch.
                        if (com.lansano.otpublishers.headless.cmp.api.k_2.g(response)) {
                            displayData = response.body().toString()
                            // Takes a consent snapshot before the preference writes below. It is
                            // restored at the end of this branch so those writes cannot change the
                            // consent state.
                            val authenticatedConsent = ConsentDataManager(appCtx, 1, false).snapshotConsent()
                            com.lansano.otpublishers.headless.Internal.Preferences.b_2(appCtx).d(1, appCtx)
                            com.lansano.otpublishers.headless.Internal.Helper.i_2(appCtx, 1).c(displayData)

                            var bannerSD: SharedPreferences? = appCtx.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                            // Three outcomes follow. The multi-profile flag is read from a file
                            // chosen by useCmpStorage and treated as false when absent. With CMP
                            // storage and the flag on, the active profile's file is opened with
                            // mode 0. With the flag off, profileMode stays 0. Otherwise a fallback
                            // profile file is opened with mode 1.
                            val useCmpStorage = SdkConfig.useCmpStorage
                            val fallbackPreferences: SharedPreferences?
                            val profileMode: Int
                            if (useCmpStorage && StringChecks.isTrue((if (useCmpStorage) PreferenceFile(appCtx, ".OT_CMP_DEFAULT_USER", 0)
                                    else PreferenceFile(appCtx, "OTT_DEFAULT_USER", 0)).preferences()
                                    .getString("OT_ENABLE_MULTI_PROFILE", false.toString()))) {
                                val activeProfileId = bannerSD!!.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(appCtx,
                                    bannerSD, activeProfileId, 0)
                                fallbackPreferences = null
                                profileMode = 1
                            } else if (!StringChecks.isTrue((if (SdkConfig.useCmpStorage) PreferenceFile(appCtx, ".OT_CMP_DEFAULT_USER", 0)
                                    else PreferenceFile(appCtx, "OTT_DEFAULT_USER", 0)).preferences()
                                    .getString("OT_ENABLE_MULTI_PROFILE", false.toString()))) {
                                profileMode = 0
                                fallbackPreferences = null
                            } else {
                                val activeProfileId = bannerSD!!.getString("OT_ACTIVE_PROFILE_ID", "")
                                fallbackPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(appCtx,
                                    bannerSD, activeProfileId, 1)
                                profileMode = 1
                            }
                            // With profileMode 0, bannerSD stays the default-user preferences.
                            // Otherwise it becomes the profile or fallback file chosen above.
                            if (SdkConfig.useCmpStorage && profileMode != 0) {
                                bannerSD = profilePreferences
                            } else if (profileMode != 0) {
                                bannerSD = fallbackPreferences
                            }

                            // apply writes asynchronously, so the header flag may not be on disk
                            // yet when consent is restored below.
                            bannerSD!!.edit().putBoolean(
                                "OT_CMP_ADD_RENAME_HEADER",
                                false
                            ).apply()

                            val message = "Banner data fetch api success :  $response"
                            OTLogger.c(4, "OTCMP", message)
                            ConsentDataManager(appCtx, 1, false).restoreConsent(authenticatedConsent)
                        }
                        else{
                            // A failed check falls back to the default banner URL and records the
                            // request timing.
                            displayData = api.a(service.a(bannerUrl), bannerUrl)

                            // Receives the case id 10 and then the received and sent timestamps of
                            // the raw response, in that order.
                            SdkConfig.recordRequestTime(
                                10,
                                response.raw().receivedResponseAtMillis(),
                                response.raw().sentRequestAtMillis()
                            )
                        }
                    } catch (e: IOException) {
                        // An IOException is logged and swallowed, so the method still returns
                        // displayData, which keeps whatever it held when the error occurred.
                        val msg = "Banner data fetch api failed : "
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.v(msg, e.message, "OTCMP")
                    }
                }

                return displayData.toString()

            }
            // Returns true only for a ReadyState whose version is no greater than the argument's.
            // For example, 3 against 5 gives true and 6 against 5 gives false. Any non-ready state
            // gives false.
            11 -> {
                val viewModel = receiver as VersionedState
                var isCurrent = false;
                when (viewModel) {
                    is ReadyState -> {
                        isCurrent =
                            viewModel.version <= (argument as VersionedState).version
                    }
                }
                return isCurrent
            }
            12 -> {
                val planEvent = receiver as PlanEvent
                val varcall = argument as () -> Any?
                if ((planEvent == PlanConfirmed)){
                    varcall.invoke()
                }
                return Unit
            }
            13 -> {
                val stateVM = receiver as Subscription
                val planDetailsViewModel = (argument as PlanDetailsViewModel)
                // Products are requested for this subscription, and the mapper captures both the
                // view model and the subscription.
                val productsFlow = planDetailsViewModel.repository.productsFor(stateVM)
                return k1_2.h0(productsFlow, CapturingMapperLambda(16, planDetailsViewModel, stateVM))
            }
            14 -> {
                val stateVM = receiver as CheckoutState
                val checkoutCallback = argument
                if(stateVM is CheckoutReady){
                    val paymentDetails = stateVM.paymentDetails
                    val subscription = stateVM.subscription
                    // Fires only for a ready checkout whose purchase signal is raised and whose
                    // payment details and subscription are both set. The arguments are id, plan,
                    // offer, payment details and options.
                    if(stateVM.purchaseSignal.isRaised() && paymentDetails!=null && subscription!=null){
                        (checkoutCallback as (Any?, Any?, Any?, Any?, Any?) -> Any?)
                            .invoke(subscription.id, subscription.plan, stateVM.offer, paymentDetails, stateVM.options)
                    }
                }
                return Unit
            }
            15 -> {
                val formState = receiver as EditFormState
                // The callback runs only when the save status is SaveSuccess. In-progress or
                // failed saves do nothing.
                if (formState.saveStatus() == SaveStatus.SaveSuccess) {
                    val onSaved = argument as () -> Any?
                    onSaved.invoke()
                }
                return Unit
            }
            16 -> {
                val preferenceStateVM = receiver as PreferencesFormState
                val preferenceContinuing = argument as () -> Any?
                if (preferenceStateVM.saveStatus() == SaveStatus.SaveSuccess) preferenceContinuing.invoke()
                return Unit
            }
            17 -> {
                // Mirrors case 8 for the offers screen: a raised signal fires the no-argument
                // callback.
                if ((receiver as OffersUiState).signal().isRaised()) {
                    (argument as () -> Any?).invoke()
                }
                return Unit
            }
            18 -> {
                val screenVersion = receiver as OffersUiState
                // Mirrors case 9: the state must be loaded and its purchase signal raised before
                // the three values are passed on.
                if (screenVersion is OffersLoaded && screenVersion.purchaseSignal.isRaised()) {
                    (argument as (Any?, Any?, Any?) -> Any?).invoke(
                        screenVersion.offerings,
                        screenVersion.account.products,
                        screenVersion.selection
                    )
                }
                return Unit
            }
            19 -> {
                val subscriptionId = receiver as String
                val requester = (argument as SubscriptionInfoSource).requester
                val request = RequestLambda(requester, subscriptionId, null, 6)
                // Keyed by the subscription id. Case 27 builds the same kind of request from the
                // history source, with a different request variant and output lambda.
                return requester.request(request, ParserLambda(29), subscriptionId)
            }
            20 -> {
                val stateVM = receiver as DetailsFormState
                if (stateVM.saveStatus() == SaveStatus.SaveSuccess) {
                    val onSaved = argument as () -> Any?
                    onSaved.invoke()
                }
                return Unit
            }
            21 -> {
                val storedPreferences = receiver as StoredPreferences
                // Stored keys are reduced to their names so they can be compared with the
                // requested plain strings.
                val keyNames = storedPreferences.asMap().keys.map { it.name }
                val keysToMigrate = argument as Set<String>
                // Migrate when every key is requested or a requested key is not stored yet.
                return when {
                    // The check uses identity, so only the ALL_KEYS instance itself forces
                    // migration, not an equal set. For example, stored {a, b} with requested {a,
                    // c} gives true, requested {a} gives false, and an empty request gives false.
                    keysToMigrate === MigrationKeys.ALL_KEYS -> true
                    else -> keysToMigrate.any { !keyNames.contains(it) }
                }
            }
            22 -> {
                val screenVersion = receiver as GatewayState
                // Throws ClassCastException if the gateway state is not a GatewayStateHolder. A
                // raised close signal fires the no-argument callback.
                if ((screenVersion as GatewayStateHolder).closeSignal.isRaised()) {
                    (argument as () -> Any?).invoke()
                }
                return Unit
            }
            23 -> {
                val gatewayState = receiver as GatewayState
                // A raised result signal passes the result and then the extras to the two-argument
                // callback.
                if ((gatewayState as GatewayStateHolder).resultSignal.isRaised()) {
                    (argument as (Any?, Any?) -> Any?).invoke(gatewayState.result, gatewayState.extras)
                }
                return Unit
            }
            24 -> {
                val featureFlag = receiver as FeatureFlag
                val flow: Flow<*>
                // A disabled flag yields a Disabled FeatureUiState built from the flag, and no
                // request is made. An enabled flag requests by subscription id, applies two
                // transforms in turn, then combines the result with the flag.
                if (featureFlag.enabled) {
                    val featureViewModel = argument as FeatureViewModel
                    val repository = featureViewModel.repository
                    val subscriptionId = featureViewModel.subscriptionId
                    val requester = repository.requester
                    flow = k1_2.h0(
                        k1_2.h0(requester.request(RequestLambda(requester, subscriptionId, null, 21), TransformLambda(5), subscriptionId), TransformLambda(8)),
                        CombineLambda(21, featureFlag)
                    )
                } else {
                    flow = k1_2.I(FeatureUiState(FeatureStatus.Disabled, featureFlag))
                }
                return flow
            }
            25 -> {
                val confirmationEvent = receiver as ConfirmationEvent
                // Only the Confirmed event triggers the callback. Any other confirmation event is
                // ignored.
                if (confirmationEvent == Confirmed) {
                    val onConfirmed = argument as () -> Any?
                    onConfirmed.invoke()
                }
                return Unit
            }
            26 -> {
                throw NullPointerException()
            }
            27 -> {
                val subscriptionId = receiver as String
                val requester = (argument as SubscriptionHistorySource).requester
                val request = RequestLambda(requester, subscriptionId, null, 7)
                // Keyed by the subscription id like case 19, but built from the history source.
                return requester.request(request, ConverterLambda(16), subscriptionId)
            }
            28 -> {
                val dialogEvent = receiver as DialogEvent
                // The DialogShown event itself is passed to the callback, so the callback can read
                // its contents.
                if (dialogEvent is DialogShown){
                    (argument as (Any?) -> Any?).invoke(dialogEvent)
                }
                return Unit
            }

            else -> {
                // Any caseId not listed above lands here, negatives included. The callback
                // receives the saved value only when the save succeeded.
                val saveState = receiver as SettingSaveState
                if(saveState.saveStatus == SaveStatus.SaveSuccess) {
                    (argument as (Any?) -> Any?).invoke(saveState.value)
                }
                return Unit
            }
        }
    }
}
