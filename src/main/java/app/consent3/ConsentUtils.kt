/*
 * Collects unrelated static helpers in the companion of an abstract class whose instance members
 * are view callbacks left to subclasses. The largest group seeds default consent state.
 * setDefaultConsentStatus loads stored statuses and group JSON. Then setDefaultConsentStatuses and
 * setDefaultLegitimateInterests derive each parent group's value with resolveGroupStatus, and
 * write mismatches through updateParentConsentStatus or updateValnoFen before the JSON is stored
 * again. showPreferenceCenter launches a TV or mobile preference-center fragment and reports a UI
 * event. Other helpers build Kotlin reflection resolver contexts and scopes, render the
 * leaving-cost Compose screens, turn a view into a JsonView capture, and handle rounding, UTF-8
 * sizes, bytes, switch tints and fonts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.SwitchCompat
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty as q_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationList
import app.bitmaps.BitmapAvailable
import app.bitmaps.ViewBitmapProviderResult
import app.callbacks.CacheStore
import app.callbacks.SharedStore
import kotlin.reflect.jvm.internal.impl.utils.SmartList as SmallList
import app.components.BulletRow
import components.ScreenHeader as PageHeader
import app.ui5.showDivider
import app.ui5.showErrorWithRetry
import app.consent6.ConsentJsonHelpers
import app.consent6.ConsentSdkList
import app.consent6.DeviceTypeChecker
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor as ContainerDescriptor
import app.dispatch.ViewCacheStore
import app.flags.SdkMode
import app.consent.SharedHelpers as PriceFormatter
import app.fragments.FragmentLauncher
import app.geometry.ViewGeometry
import androidx.fragment.app.FragmentActivity as HostActivity
import app.helpers.MapHelpers
import app.iab.IabPurposeHelper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner as TypeParameterOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import app.leave.ContractCostStep
import app.leave.ExtraChargesStep
import app.leave.FirstSingleton
import app.leave.LeaveState
import app.leave.LeaveViewModel
import app.leave.LeavingCostsLoaded
import app.leave.SecondSingleton
import theme.LocalStrings as LocalAppStrings
import app.logging.ErrorLogger
import app.masking.TextMaskingPolicy
import app.media.ViewTypeUtils
import app.metadata.ViewsMetadataProvider
import app.navigation.EventBus as Navigator
import app.onetrust.config.MultiSourceConfig
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import app.resources.ResourceUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope as ChainedScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as Scope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty as Scopes
import app.screencapture.JsonView
import app.semantics.SemanticsUtils
import app.ui.navigation.DestinationMetadata as SharedDescriptor
import app.strings.LeavingCostsStrings
import app.text.ViewTextReader
import app.theme.AppTheme
import app.viewutils.ViewClassUtils

import com.solraren.android.ComposeModule
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.UI.TVUI.fragments.i_2
import com.lansano.otpublishers.headless.UI.UIProperty.l_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import org.koin.androidx.compose.koinViewModel

import java.nio.charset.StandardCharsets
import java.util.Base64

abstract class ConsentUtils {

    companion object {
        /**
         * Mutable process-wide slot exposed to Java as a plain static field with no accessor. It
         * stays null until some caller assigns it, so readers must null-check.
         */
        @JvmField
        var dataStore: SharedStore? = null

        /**
         * Same contract as dataStore: a plain static field, null until assigned.
         */
        @JvmField
        var cacheStore: CacheStore? = null

        /**
         * Same contract as dataStore: a plain static field, null until assigned.
         */
        @JvmField
        var viewCache: ViewCacheStore? = null

        /**
         * Returns the same context when there is nothing to add. Otherwise it builds a sibling
         * context that shares the original components and type-parameter resolver and differs only
         * in its default type qualifiers. Those qualifiers are computed from the original context
         * plus the new annotations on first access. LazyThreadSafetyMode.NONE skips locking, so
         * the first read of the qualifiers must not race with another thread.
         */
        @JvmStatic
        fun withAdditionalAnnotations(context: ResolverContext, additionalAnnotations: AnnotationList): ResolverContext {
            if (additionalAnnotations.isEmpty()) {
                return context
            } else {
                val components = context.components as ResolverComponents
                val typeParameterResolver = context.typeParameterResolver as TypeParameterResolver
                return ResolverContext(
                    components,
                    typeParameterResolver,
                    lazy(
                        LazyThreadSafetyMode.NONE,
                        { ContextKt.computeNewDefaultTypeQualifiers(context, additionalAnnotations) }
                    )
                )
            }
        }

        /**
         * Unlike withAdditionalAnnotations, this always allocates a new context, even when the
         * declaration carries no annotations. Its qualifiers are computed lazily from the
         * declaration's annotations, and the components are shared with the incoming context.
         */
        @JvmStatic
        fun withTypeParameterOwner(
            context: ResolverContext,
            declaration: ContainerDescriptor,
            typeParameterOwner: TypeParameterOwner? = null
        ): ResolverContext {
            val qualifiers = lazy(
                LazyThreadSafetyMode.NONE,
                { ContextKt.computeNewDefaultTypeQualifiers(context, declaration.annotations) }
            )
            val components = context.components as ResolverComponents
            // A new owner gets its own resolver; otherwise the context's resolver is reused.
            val typeParameterResolver = if (typeParameterOwner != null) {
                LazyJavaTypeParameterResolver(context, declaration, typeParameterOwner, 0)
            } else {
                context.typeParameterResolver as TypeParameterResolver
            }
            return ResolverContext(components, typeParameterResolver, qualifiers)
        }

        /**
         * Merges a list of member scopes into one. Empty-scope entries are dropped, chained scopes
         * contribute their component scopes instead of themselves, and the count of what remains
         * picks the result. For example, [A, Empty, Chain(B, C)] collects [A, B, C] and returns a
         * new chained scope named debugName; [Empty] returns the empty scope; [A] returns A
         * itself. Every element must be a Scope, or the cast throws.
         */
        @JvmStatic
        fun combineSubtypes(
            debugName: String,
            list: List<*>
        ): Scope {
            var result: Scope
            val scopes = SmallList<Scope>()
            val iterator: Iterator<*> = list.iterator()

            while (true) {
                if (!iterator.hasNext()) {
                    // Reached only after the input is exhausted. result is reassigned here, so the
                    // values it held inside the loop never escape.
                    val size: Int = scopes.size
                    if (size == 0) {
                        result = Scopes.INSTANCE
                    } else if (size != 1) {
                        result = ChainedScope::Companion.get().create(debugName, scopes)
                    } else {
                        result = scopes.get(0)
                    }
                    break
                }

                result = iterator.next() as Scope
                // This is an identity comparison: only the shared empty instance is skipped, not
                // other scopes that happen to have no members.
                if (result !== Scopes.INSTANCE) {
                    // Nested chains are flattened into their member scopes.
                    if (result is ChainedScope) {
                        // Only one level is flattened: componentScopes are added as they are,
                        // without checking them for further chains.
                        scopes.addAll(result.componentScopes)
                    } else {
                        scopes.add(result)
                    }
                }
            }

            return result
        }

        /**
         * Thin pass-through to b_2.q with the arguments in the same order.
         * updateParentConsentStatus uses the returned builder as the first argument to b_2.x.
         */
        @JvmStatic
        fun newLogBuilder(
            logLevel: Int,
            message: String?,
            value: String?,
            tag: String?,
            builderPrefix: String?
        ): StringBuilder {
            return com.lansano.otpublishers.headless.Internal.Helper.b_2.q(logLevel, message, value, tag, builderPrefix)
        }

        /**
         * Forwards all five arguments unchanged to MapHelpers.putMapEntry and returns nothing of
         * its own.
         */
        @JvmStatic
        fun putMapEntry(type: Int, map: HashMap<Any?, Any?>, key: String?, value: Int, label: String?) {
            MapHelpers.putMapEntry(type, map, key, value, label)
        }

        /**
         * Chooses and shows a preference-center fragment for the activity, then reports a UI
         * event. The steps run in order: the OT_PC duplicate check, logging, building the event,
         * picking the fragment by device type and SDK mode, handing it to FragmentLauncher.show,
         * and only then notifying eventListener. A null listener does not stop the fragment from
         * being shown; it only turns the notification into an error log.
         */
        @JvmStatic
        fun showPreferenceCenter(
            activity: HostActivity,
            eventListener: com.lansano.otpublishers.headless.Internal.Event.UiEventListener?,
            otConfiguration: OTConfiguration?,
            OTUIDisplayReason: OTUIDisplayReason,
            oTPublishersHeadlessSDK: OTPublishersHeadlessSDK?,
        ) {
            // The check uses the same OT_PC tag the mobile fragments are shown under. When it
            // passes, the method returns before logging, launching or sending any event.
            if (com.lansano.otpublishers.headless.Internal.a_2.i(
                    activity,
                    "OT_PC"
                )
            ) {
                // The preference center is already shown
                return
            } else {
                OTLogger.c(
                    4,
                    "OneTrust",
                    "Showing Preference Center"
                )
            }
            OTLogger.c(
                4,
                "OneTrust",
                OTUIDisplayReason.logReason()
            )

            // Sending event that the UI has been shown
            val uiEvent = com.lansano.otpublishers.headless.Internal.Event.UiEvent(5, 0)
            // The display reason is attached to the event here, before any fragment exists. The
            // event is delivered only after the fragment has been launched.
            uiEvent.uiDisplayReason = OTUIDisplayReason
            val deviceTypeChecker = DeviceTypeChecker(activity, 17)

            // Launch PC screen; 101 is the TV device type
            if (deviceTypeChecker.getDeviceType(activity) == 101) {
                // On a TV-type device, the CMP build shows TvConsentBottomSheetFragment and the
                // other build shows i_2. Both carry OT_TV_CONTAINER in their arguments and as
                // their show tag, and both receive the listener and configuration.
                if (SdkMode.isCmpSdk) {
                    val tvFragment = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
                    tvFragment.arguments = bundle
                    Log.d("TV", "setEventListener: $eventListener")
                    tvFragment.eventListener = eventListener
                    tvFragment.savedScreenState = 1
                    tvFragment.otConfiguration = otConfiguration
                    FragmentLauncher.show(activity, tvFragment, "OT_TV_CONTAINER")
                } else {
                    val tvFragment = i_2()
                    val bundle = Bundle()
                    bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
                    tvFragment.arguments = bundle
                    tvFragment.L0 = eventListener
                    tvFragment.M0 = 1
                    tvFragment.Q0 = otConfiguration
                    FragmentLauncher.show(activity, tvFragment, "OT_TV_CONTAINER")
                }
            } else {
                val preferenceCenter = com.lansano.otpublishers.headless.UI.fragment.s_2()
                val bundle = Bundle()
                bundle.putString("FRAGMENT_TAG", "OT_PC")
                preferenceCenter.arguments = bundle
                preferenceCenter.i1 = eventListener
                preferenceCenter.j1 = otConfiguration
                if (otConfiguration != null && otConfiguration.issSncOTUIWithBYOUIMethodsEnabled()) {
                    preferenceCenter.e1 = oTPublishersHeadlessSDK
                }
                // In CMP mode the mobile i_2 from the cmp package is shown under OT_PC with the
                // same listener and configuration; otherwise the s_2 instance prepared above is
                // shown.
                if (SdkMode.isCmpSdk) {
                    val cmpPreferenceCenter = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.i_2()
                    val bundle1 = Bundle()
                    bundle1.putString("FRAGMENT_TAG", "OT_PC")
                    cmpPreferenceCenter.arguments = bundle1
                    cmpPreferenceCenter.i1 = eventListener
                    cmpPreferenceCenter.j1 = otConfiguration
                    FragmentLauncher.show(
                        activity,
                        cmpPreferenceCenter,
                        "OT_PC"
                    )
                } else {
                    FragmentLauncher.show(
                        activity,
                        preferenceCenter,
                        "OT_PC"
                    )
                }
            }
            // The listener may be null when the activity has been recreated
            if (eventListener != null) {
                eventListener.onEvent(uiEvent)
            } else {
                OTLogger.c(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
            }
            if (com.lansano.otpublishers.headless.Internal.a_2.a(activity) < 1) {
                com.lansano.otpublishers.headless.Internal.a_2.e(
                    1,
                    activity
                )
            }
        }

        @Composable
        @JvmStatic
        fun renderPlanScreen(viewModel: LeaveViewModel = koinViewModel(), navigator: Navigator) {
            // Collecting the StateFlow as Compose state recomposes the screen whenever a new
            // LeaveState is emitted.
            val state by viewModel.state.collectAsState()
            // remember keyed on viewModel keeps one retry lambda across recompositions. It is
            // replaced only if a different view model is passed, so the callee sees a stable
            // callback.
            val onRetry: () -> Unit = remember(viewModel) { { viewModel.loadLeavingCosts() } }
            AppTheme(false) {
                // navigator.pop() is passed as onRefreshClick, which renderMoveOnCost wires to the
                // header's onBack, so the back action pops the navigator.
                renderMoveOnCost(
                    state = state,
                    onRefreshClick = { navigator.pop() },
                    onRetryClick = onRetry
                )
            }
        }

        @Composable
        @JvmStatic
        fun renderLeavingCost(state: LeavingCostsLoaded, strings: LeavingCostsStrings) {
            Column {
                Text(
                    text = "The cost of leaving depends on how much time is left on your contract and whether you've incurred any additional charges. To calculate this, we:",
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                BulletRow { ContractCostStep(strings) }
                BulletRow { ExtraChargesStep(strings) }
                Spacer(Modifier.height(16.dp))
                // paragraph2 receives line rental first and extra charges second. Its result is
                // cast to AnnotatedString, so it must produce that type or the cast throws during
                // composition.
                Text(
                    text = strings.paragraph2(
                        PriceFormatter.formatPrice(state.costs.lineRentalAmount, true),
                        PriceFormatter.formatPrice(state.costs.extraChargesAmount, true)
                    ) as AnnotatedString,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "If you end your plan today, we’ll text you your estimated final bill with the charges above. Your full outstanding balance will be printed on your final bill (issued the day after your plan is disconnected).",
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
            }
        }

        /**
         * Reconciles the stored consent status JSON with the subgroup structure in
         * dataDomainGroups and writes it back. Culture data is resolved from the active profile's
         * preferences before any group is processed. Parent consent is then set by
         * setDefaultConsentStatuses, and legitimate-interest purposes are handled only when both
         * checkLITransparency and PAllowLI are true. Any JSONException here, such as a missing
         * Groups array, a missing PAllowLI key or malformed stored JSON, is logged and leaves
         * OTT_CONSENT_STATUS unchanged, because the write is the last step inside the try.
         */
        @JvmStatic
        fun setDefaultConsentStatus(
            dataDomainGroups: String,
            checkLITransparency: Boolean,
            defaultTagsObject: JSONObject?,
            config: MultiSourceConfig,
            context: Context
        ) {
            // With nothing stored, the default "{}" parses to an empty object.
            // setDefaultConsentStatuses then stops at the first eligible group, and the empty
            // object is written back at the end.
            val consentStatusJson = config.sharedPreferences().getString("OTT_CONSENT_STATUS", "{}")
            try {
                val consentStatusObject = JSONObject(consentStatusJson)
                val groups = JSONObject(dataDomainGroups).getJSONArray("Groups")
                var isIABV2Enabled = false

                // A null defaultTagsObject leaves LI handling off. A present object must hold
                // PAllowLI as a boolean, or getBoolean throws and the whole method ends in the
                // catch block.
                if (defaultTagsObject != null) {
                    isIABV2Enabled = defaultTagsObject.getBoolean("PAllowLI")
                }

                // Preferences file of the default non-CMP user. It is the source of the active
                // profile ID for both profile lookups below, and the culture data source when
                // multi-profile is off.
                val ottPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val isCmp = SdkMode.isCmpSdk
                var cmpProfilePrefs: SharedPreferences? = null
                var ottProfilePrefs: SharedPreferences? = null
                var multiProfileEnabled = false
                var profileResolved = false
                // In CMP mode with OT_ENABLE_MULTI_PROFILE true in the CMP default-user config,
                // the profile preferences come from Preferences.a_2 with a last argument of 0.
                // Otherwise the same flag is read from the config matching the SDK mode and, if
                // true, Preferences.a_2 is called with 1. For example, a non-CMP build with the
                // flag on yields ottProfilePrefs and multiProfileEnabled = true.
                if (isCmp) {
                    val defaultUserConfig = if (isCmp) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }
                    if (ConsentJsonHelpers.parseBoolean(
                            defaultUserConfig.sharedPreferences()
                                .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val activeProfileId = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                        cmpProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context,
                            ottPrefs,
                            activeProfileId,
                            0
                        )
                        multiProfileEnabled = true
                        profileResolved = true
                    }
                }
                if (!profileResolved) {
                    val defaultUserConfig = if (SdkMode.isCmpSdk) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }
                    if (ConsentJsonHelpers.parseBoolean(
                            defaultUserConfig.sharedPreferences()
                                .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val activeProfileId = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        ottProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context,
                            ottPrefs,
                            activeProfileId,
                            1
                        )
                        multiProfileEnabled = true
                    }
                }

                val cmpPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val isCmpProfile = SdkMode.isCmpSdk
                var cmpResolved = false
                if (isCmpProfile) {
                    val defaultUserConfig = if (isCmpProfile) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }
                    if (ConsentJsonHelpers.parseBoolean(
                            defaultUserConfig.sharedPreferences()
                                .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val activeProfileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                        val profileKey = profileHelper.p(activeProfileId)
                        val profilePrefs = context.getSharedPreferences(
                            builder.append(profileKey ?: profileHelper.o()).toString(),
                            Context.MODE_PRIVATE
                        )
                        cmpPrefs.edit()
                        profilePrefs.edit()
                        cmpResolved = true
                    }
                }
                if (!cmpResolved) {
                    val defaultUserConfig = if (SdkMode.isCmpSdk) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }
                    if (ConsentJsonHelpers.parseBoolean(
                            defaultUserConfig.sharedPreferences()
                                .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val activeProfileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                        val profileKey = profileHelper.p(activeProfileId)
                        val profilePrefs = context.getSharedPreferences(
                            builder.append(profileKey ?: profileHelper.o()).toString(),
                            Context.MODE_PRIVATE
                        )
                        cmpPrefs.edit()
                        profilePrefs.edit()
                    }
                }

                // Culture domain data of the active profile
                val cultureJson = (if (SdkMode.isCmpSdk && multiProfileEnabled) {
                    cmpProfilePrefs
                } else if (multiProfileEnabled) {
                    ottProfilePrefs
                } else {
                    ottPrefs
                })!!.getString("OTT_CULTURE_DOMAIN_DATA", "")
                var parsedCultureData: JSONObject? = null
                // Culture data falls back to an empty JSONObject when a_2.p(cultureJson) is true
                // or the text fails to parse. A parse failure is logged here rather than aborting
                // the method.
                if (!com.lansano.otpublishers.headless.Internal.a_2.p(cultureJson)) {
                    try {
                        parsedCultureData = JSONObject(cultureJson)
                    } catch (e: JSONException) {
                        OTLogger.c(6, "OneTrust", "error while returning culture domain data, err: " + e.message)
                    }
                }
                val cultureData = parsedCultureData ?: JSONObject()

                // An empty Groups array skips both passes, but the consent JSON is still rewritten
                // below.
                if (groups != null && groups.length() > 0) {
                    setDefaultConsentStatuses(
                        groups,
                        consentStatusObject,
                        context,
                        cultureData
                    )

                    if (checkLITransparency) {
                        if (isIABV2Enabled) {
                            setDefaultLegitimateInterests(
                                groups,
                                IabPurposeHelper(
                                    context,
                                    2,
                                    false
                                ),
                                config,
                                cultureData
                            )
                        }
                    }
                }

                // apply() writes asynchronously. The stored string is whatever
                // setDefaultConsentStatuses left in consentStatusObject, which it changes in
                // place.
                config.sharedPreferences().edit().putString("OTT_CONSENT_STATUS", consentStatusObject.toString())
                    .apply()
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                    "error while setting default status of parent category,err: ",
                    e,
                    "OneTrust"
                )
            }
        }

        /**
         * Walks the top-level groups and, for each eligible one, recomputes its consent from its
         * subgroups and applies any change through updateParentConsentStatus. A group is eligible
         * when it has SubGroups and CustomGroupId and its Status does not contain "always". All
         * updates land in consentStatusObject itself, so later lookups in the loop see values
         * already changed for earlier groups.
         */
        @JvmStatic
        fun setDefaultConsentStatuses(
            grps: JSONArray,
            consentStatusObject: JSONObject,
            context: Context,
            cultureData: JSONObject
        ) {
            try {
                for (i in 0 until grps.length()) {
                    val subGrp = grps.getJSONObject(i)

                    // Groups whose Status contains "always" keep their stored value. A group that
                    // has SubGroups and CustomGroupId but no Status makes getString throw, which
                    // ends the whole loop.
                    if (
                        subGrp.has("SubGroups") &&
                        subGrp.has("CustomGroupId") &&
                        !subGrp.getString("Status").contains("always")
                    ) {

                        val sdkLevel = subGrp.getString("CustomGroupId")
                        // getInt throws if the group has no stored entry. The catch below then
                        // ends the loop, so later groups are skipped while changes already made to
                        // consentStatusObject stay.
                        val sdkLevelConsent = consentStatusObject.getInt(sdkLevel)

                        // isGroup = false with no helper or config makes resolveGroupStatus read
                        // each subgroup from consentStatusObject, treating absent ids as -1.
                        // Example: parent G stored as 1 with subgroups S1 = 0 and S2 = 1 resolves
                        // to 0, and updateParentConsentStatus then stores G = 0.
                        val parentStatus = resolveGroupStatus(
                            consentStatusObject = consentStatusObject,
                            consentStatus = sdkLevelConsent,
                            groupObject = subGrp,
                            isGroup = false,
                            eInstance = null,
                            config = null,
                            cultureData = cultureData
                        )

                        updateParentConsentStatus(
                            consentStatusObject = consentStatusObject,
                            sdkLevel = sdkLevel,
                            consentStatus = parentStatus,
                            originalConsent = sdkLevelConsent,
                            context = context
                        )
                    }
                }
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                    "error while setting default consent status of parent category,err: ",
                    e,
                    "OneTrust"
                )
            }
        }

        /**
         * Applies the parent-from-subgroups rule to legitimate-interest purposes. Each group with
         * SubGroups gets its own LI status and its subgroups' LI statuses from eInstance, and a
         * mismatch is written into the purpose JSON via updateValnoFen. Unlike the consent pass,
         * groups whose Status mentions "always" are not filtered out. A group without
         * CustomGroupId is looked up as "-1".
         */
        @JvmStatic
        fun setDefaultLegitimateInterests(
            grps: JSONArray,
            eInstance: IabPurposeHelper,
            config: MultiSourceConfig,
            cultureData: JSONObject
        ) {
            try {
                val IAB_Purposes = config.sharedPreferences().getString("OTT_IAB_CONSENTABLE_PURPOSES", "")

                //Check if map is not null or empty
                var userConsentPurposes = JSONObject()
                // When no purposes are stored the object stays empty, updateValnoFen
                // then changes nothing, and "{}" is written back.
                if (!com.lansano.otpublishers.headless.Internal.a_2.p(IAB_Purposes)) {
                    userConsentPurposes = JSONObject(IAB_Purposes)
                }

                var _subGrp: JSONObject
                for (i in 0 until grps.length()) {
                    _subGrp = grps.getJSONObject(i)
                    if (_subGrp.has("SubGroups")) {
                        val sdkLevel = _subGrp.optString("CustomGroupId", "-1")
                        val internalId = IabPurposeHelper.toPurposeId(sdkLevel)
                        val consentStatus = eInstance.getPurposeStatus(
                            internalId, "purposeLegitimateInterests",
                            "active", config, false, cultureData
                        )
                        // A fresh empty JSONObject is enough here. With isGroup true and both
                        // eInstance and config present, resolveGroupStatus reads every subgroup
                        // through eInstance and never consults that object.
                        val parentStatus = resolveGroupStatus(
                            JSONObject(), consentStatus, _subGrp, true, eInstance, config,
                            cultureData
                        )
                        updateValnoFen(
                            consentStatus, parentStatus, sdkLevel,
                            userConsentPurposes
                        )
                    }
                }
                // Written once after the loop. A JSONException anywhere above jumps to the catch
                // and skips this write, so the stored purposes stay as they were.
                config.sharedPreferences().edit()
                    .putString("OTT_IAB_CONSENTABLE_PURPOSES", userConsentPurposes.toString())
                    .apply()
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.b_2.w(
                    "error while setting default LI status of parent category,err: ",
                    e,
                    "OneTrust"
                )
            }
        }

        /**
         * Applies a corrected parent consent: it stores the value under sdkLevel and pushes the
         * matching flag to every SDK of that group. If at least one SDK update succeeded, it then
         * passes the active profile's stored SDK status map to applySdkStatusMap. Only
         * consentStatus == 1 counts as consent for the SDKs; any other value updates them as not
         * consented.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun updateParentConsentStatus(
            consentStatusObject: JSONObject, sdkLevel: String?,
            consentStatus: Int, originalConsent: Int, context: Context
        ) {
            // Example: originalConsent 1 with consentStatus 0 proceeds. originalConsent -1, or 0
            // with consentStatus 0, returns at once and leaves the JSON and SDKs untouched.
            if (originalConsent < 0 || originalConsent == consentStatus) {
                //no child group or no mismatch, no need to update
                return
            }
            consentStatusObject.put(sdkLevel, consentStatus)
            OTLogger.c(
                3,
                "OneTrust",
                "setting consent status of $sdkLevel to $consentStatus" +
                        "as per status configured for its subgroups"
            )
            OTLogger.c(
                3,
                "OTT_CONSENT_STATUS",
                "Updating SDK status of the parent category."
            )
            val sdkListHelper = ConsentSdkList(context, 3)
            val shouldConsentSdk = consentStatus == 1
            val sdks = sdkListHelper.getSdksForGroup(sdkLevel)
            var shouldUpdateSdk = false
            // Each SDK is updated separately. A JSONException for one is logged and the loop
            // continues, and shouldUpdateSdk turns true as soon as any update succeeds.
            for (i in 0 until sdks.length()) {
                try {
                    sdkListHelper.updateSdkConsent(sdks.get(i).toString(), shouldConsentSdk)
                    shouldUpdateSdk = true
                } catch (e: JSONException) {
                    ErrorLogger.log(
                        "Error while Updating consent of SDK ",
                        e,
                        6,
                        "SdkListHelper"
                    )
                }
            }
            // These preference lookups follow the same profile resolution as
            // setDefaultConsentStatus, but read OT_ENABLE_MULTI_PROFILE through b_2.y. Here they
            // decide which preferences hold OT_INTERNAL_SDK_STATUS_MAP.
            if (shouldUpdateSdk) {
                var ottPrefs: SharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val isCmp = SdkMode.isCmpSdk
                var ottProfilePrefs: SharedPreferences? = null
                var appCMPSharePrefs: SharedPreferences? = null
                var appCMPMultiProfileEnable = false
                var profileResolved = false
                if (isCmp) {
                    val oTTPreferenceId = (if (isCmp) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }).sharedPreferences()
                    if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                            false,
                            oTTPreferenceId,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileID = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c(
                            3,
                            "OTCMP",
                            "activeprofileId = $activeProfileID"
                        )
                        appCMPSharePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context,
                            ottPrefs,
                            activeProfileID,
                            0
                        )
                        appCMPMultiProfileEnable = true
                        profileResolved = true
                    }
                }
                if (!profileResolved) {
                    val oTTPreferenceId = (if (SdkMode.isCmpSdk) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }).sharedPreferences()
                    if (!com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                            false,
                            oTTPreferenceId,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        appCMPMultiProfileEnable = false
                        appCMPSharePrefs = null
                    } else {
                        val activeProfileID = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        ottProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context,
                            ottPrefs,
                            activeProfileID,
                            1
                        )
                        appCMPSharePrefs = null
                        appCMPMultiProfileEnable = true
                    }
                }
                val cmpSharedPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val isCmpProfile = SdkMode.isCmpSdk
                var cmpResolved = false
                if (isCmpProfile) {
                    val oTTPreferenceId = (if (isCmpProfile) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }).sharedPreferences()
                    if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                            false,
                            oTTPreferenceId,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val finalActiveProfileId = cmpSharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = newLogBuilder(
                            3,
                            "activeprofileId = ",
                            finalActiveProfileId,
                            "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                        val profileKey = profileHelper.p(finalActiveProfileId)
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.x(
                            builder,
                            profileKey ?: profileHelper.o(),
                            context,
                            0,
                            cmpSharedPrefs
                        )
                        cmpResolved = true
                    }
                }
                if (!cmpResolved) {
                    val oTTPreferenceId = (if (SdkMode.isCmpSdk) {
                        MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
                    }).sharedPreferences()
                    if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                            false,
                            oTTPreferenceId,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val finalActiveProfileId = cmpSharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                        val profileKey = profileHelper.p(finalActiveProfileId)
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.x(
                            builder,
                            profileKey ?: profileHelper.o(),
                            context,
                            0,
                            cmpSharedPrefs
                        )
                    }
                }
                // Picks the status map source: the CMP profile preferences when CMP multi-profile
                // resolved, the non-CMP profile preferences when multi-profile is on otherwise,
                // and ottPrefs in all other cases. The !! relies on the branch that set
                // appCMPMultiProfileEnable having also assigned the matching preferences.
                if (SdkMode.isCmpSdk && appCMPMultiProfileEnable) {
                    ottPrefs = appCMPSharePrefs!!
                } else if (appCMPMultiProfileEnable) {
                    ottPrefs = ottProfilePrefs!!
                }
                // An absent map reaches applySdkStatusMap as an empty string.
                sdkListHelper.applySdkStatusMap(ottPrefs.getString("OT_INTERNAL_SDK_STATUS_MAP", ""))
            }
        }

        /**
         * Sums element hash codes with wrapping Int addition, counting null as 0, so the result
         * does not depend on iteration order. This is the sum-based definition java.util.Set uses
         * for hashCode. Example: a set of the Ints 1 and 2 gives 3.
         */
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var hashCode = 0
            for (obj in set) {
                // The two bitwise inversions cancel, so each element contributes exactly its
                // hashCode.
                hashCode += (if (obj != null) obj.hashCode() else 0).inv().inv()
            }
            return hashCode
        }

        /**
         * Writes a parent's derived LI status into the purposeLegitimateInterests object under the
         * purpose id of sdkLevel. It does so only when the current status is known (0 or above)
         * and differs. Example: status 1 and parentStatus 0 store 0 for that purpose; status -1
         * stores nothing. If the key exists but does not hold an object, getJSONObject throws to
         * the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun updateValnoFen(
            status: Int, parentStatus: Int,
            sdkLevel: String?, groupConsentablePurposes: JSONObject
        ) {
            if (!groupConsentablePurposes.has("purposeLegitimateInterests")) {
                //no purposes so no need to update parent
                return
            }
            val allPurposes = groupConsentablePurposes
                .getJSONObject("purposeLegitimateInterests")
            if (status >= 0 && status != parentStatus) {
                allPurposes.put(IabPurposeHelper.toPurposeId(sdkLevel), parentStatus)
                groupConsentablePurposes.put(
                    "purposeLegitimateInterests",
                    allPurposes
                )
                OTLogger.c(
                    3,
                    "OneTrust",
                    "setting LI status of " + sdkLevel + " to " + parentStatus +
                            "as per status configured for its subgroups"
                )
            }
        }

        /**
         * Derives a parent group's status from its subgroups: 0 if any subgroup is off, the given
         * status if every subgroup is always active (or, with none always active, has no status),
         * and 1 otherwise.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun resolveGroupStatus(
            consentStatusObject: JSONObject,
            consentStatus: Int,
            groupObject: JSONObject,
            isGroup: Boolean,
            eInstance: IabPurposeHelper?,
            config: MultiSourceConfig?,
            cultureData: JSONObject
        ): Int {
            val parentStatus = consentStatus
            val subGroups = groupObject.getJSONArray("SubGroups")
            // allSubGroups counts subgroups whose Status starts with "always". allMatched counts
            // those plus subgroups with no known status (below 0). A status above 0 adds to
            // neither counter.
            var allSubGroups = 0
            var allMatched = 0
            for (i in 0 until subGroups.length()) {
                val subGroup = subGroups.getJSONObject(i)
                val subGroupConsent: Int
                val status = subGroup.optString("Status", "")
                if (status.startsWith("always")) {
                    allMatched++
                    allSubGroups++
                } else {
                    val sdkLevel = subGroup.optString("CustomGroupId", "-1")
                    // With isGroup true but eInstance or config null, the lookup falls back to
                    // consentStatusObject just as in the consent pass.
                    subGroupConsent = if (isGroup && eInstance != null && config != null) {
                        eInstance.getPurposeStatus(
                            IabPurposeHelper.toPurposeId(sdkLevel),
                            "purposeLegitimateInterests", "active", config, false, cultureData
                        )
                    } else if (consentStatusObject.has(sdkLevel)) {
                        consentStatusObject.getInt(sdkLevel)
                    } else {
                        -1
                    }
                    // Returning here ends the scan, so later subgroups are never looked up,
                    // including their getPurposeStatus calls in LI mode.
                    if (subGroupConsent == 0) {
                        //at least one of the subgroups have Off status, so parent status should also be OFF
                        return 0
                    } else if (subGroupConsent < 0) {
                        allMatched++
                    }
                }
            }
            // Worked cases: [always, always] keeps consentStatus, and [always, S=1] gives 1 ≠ 2,
            // so the result is 1. [always, missing] also gives 1, even though allMatched reaches
            // 2, because allSubGroups decides once it is positive. [missing, missing] keeps
            // consentStatus, and an empty SubGroups array keeps it too, since 0 == 0.
            val keepParentStatus = if (allSubGroups > 0) {
                allSubGroups == subGroups.length()
            } else {
                allMatched == subGroups.length()
            }
            return if (keepParentStatus) parentStatus else 1
        }

        /**
         * Reads four bytes starting at offset as a big-endian signed Int. Each byte is masked with
         * 0xFF before shifting so its sign bit is not extended. Since and and shl are infix calls
         * of equal precedence, each term groups as (0xFF and b) shl n. Example: 01 02 03 04 gives
         * 0x01020304 = 16909060, and FF 00 00 00 gives a negative value. offset + 3 must be a
         * valid index or the array access throws.
         */
        @JvmStatic
        fun readIntBigEndian(offset: Int, data: ByteArray): Int {
            return (0xFF and data[offset].toInt() shl 24) or
                    (0xFF and data[offset + 1].toInt() shl 16) or
                    (0xFF and data[offset + 2].toInt() shl 8) or
                    (0xFF and data[offset + 3].toInt() shl 0)
        }


        /**
         * Returns true when Character.getType of the code point is one of seven listed category
         * codes. getType returns small non-negative values, so narrowing both sides to Byte does
         * not change the comparison.
         */
        @JvmStatic
        fun isPunctuationType(codePoint: Int): Boolean {
            val type = Character.getType(codePoint).toByte()
            return type == 23.toByte() || type == 20.toByte() || type == 22.toByte() || type == 30.toByte() || type == 29.toByte() || type == 24.toByte() || type == 21.toByte()
        }

        /**
         * Sizes a HashSet so expectedSize elements fit under the 0.75 load factor without
         * rehashing. Below 3, the size is first passed to ConsentJsonHelpers.checkNonnegative and
         * the capacity is expectedSize + 1. From 3 up to below 2^30 the capacity is expectedSize /
         * 0.75 + 1, truncated, and at 2^30 or more it is Int.MAX_VALUE.
         */
        @JvmStatic
        fun newHashSetWithExpectedSize(expectedSize: Int): HashSet<Any?> {
            val capacity: Int
            if (expectedSize < 3) {
                ConsentJsonHelpers.checkNonnegative(
                    expectedSize,
                    "expectedSize"
                )
                capacity = expectedSize + 1
            } else {
                // Example: 12 gives 12 / 0.75 + 1 = 17, while 2 takes the branch above and gives
                // 3.
                capacity = if (expectedSize < 1073741824) (expectedSize.toFloat() / 0.75f + 1.0f).toInt() else Integer.MAX_VALUE
            }
            return HashSet<Any?>(capacity)
        }

        /**
         * When a replacement happens, the new value comes from textFieldValueOf. The cursor then
         * moves to the end, and the original selection, composition and annotation spans are
         * dropped. Input without '\n' is forwarded as the same object. Example: "a\nb" becomes "a
         * b" with the cursor at 3. Only '\n' is checked, so '\r' passes through.
         */
        @JvmStatic
        fun singleLineChange(
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
        ) {
            // Newlines are replaced with spaces before the value is passed on.
            val annotatedString = value.annotatedString
            if (annotatedString.text.contains('\n')) {
                onValueChange(
                    textFieldValueOf(
                        annotatedString.text.replace(
                            '\n',
                            ' '
                        )
                    )
                )
            } else {
                onValueChange(value)
            }
        }

        /**
         * Rounds half up via Math.round and rejects NaN with IllegalArgumentException. Values
         * beyond the Int range are clamped to Int.MIN_VALUE or Int.MAX_VALUE instead of letting
         * the Long result wrap when narrowed. Examples: 2.5 gives 3, -2.5 gives -2, and 3.0e9 and
         * positive infinity both give Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundToIntSafe(d: Double): Int {
            if (java.lang.Double.isNaN(d)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (d > Int.MAX_VALUE.toDouble()) {
                Int.MAX_VALUE
            } else if (d < Int.MIN_VALUE.toDouble()) {
                Int.MIN_VALUE
            } else Math.round(d).toInt()
        }

        /**
         * Only NaN needs a check: Math.round(Float) already returns an Int and saturates at the
         * Int bounds. Without the check, NaN would become 0 instead of failing.
         */
        @JvmStatic
        fun roundFloatSafe(f: Float): Int {
            if (java.lang.Float.isNaN(f)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(f)
        }

        /**
         * Same NaN rule for doubles. Math.round(Double) saturates at Long.MIN_VALUE and
         * Long.MAX_VALUE, so no extra clamping is needed.
         */
        @JvmStatic
        fun roundToLongSafe(d: Double): Long {
            if (java.lang.Double.isNaN(d)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(d)
        }

        /**
         * Creates a [TextFieldValue] with the cursor placed at the end of the text.
         *
         * @param text The text to be edited and displayed.
         * @return The instance of [TextFieldValue].
         */
        @JvmStatic
        fun textFieldValueOf(text: String): TextFieldValue = TextFieldValue(
            text = text,
            selection = TextRange(text.length, text.length)
        )

        /**
         * Counts the bytes s would take in UTF-8 without encoding it. A char below U+0080 counts 1
         * byte and one below U+0800 counts 2. A high surrogate followed by a low surrogate counts
         * 4, and every other char counts 3. Example: "aé€" plus one emoji written as a surrogate
         * pair gives 1 + 2 + 3 + 4 = 10.
         */
        @JvmStatic
        fun utf8Length(s: String): Int {
            var count = 0
            var index = 0
            while (index < s.length) {
                when {
                    s[index].code < 0x80 -> {
                        count += 1
                        index += 1
                    }

                    s[index].code < 0x800 -> {
                        count += 2
                        index += 1
                    }

                    // A high surrogate without a following low one counts as 1 byte and advances
                    // by one char, and so does any low surrogate met first. Past the end of the
                    // string, low is char 0, which isLowSurrogate rejects.
                    Character.isSurrogate(s[index]) -> {
                        val low = if (index + 1 < s.length) s[index + 1] else 0.toChar()
                        if (s[index].code <= Character.MAX_HIGH_SURROGATE.code && Character
                                .isLowSurrogate(low)
                        ) {
                            count += 4
                            index += 2
                        } else {
                            count += 1
                            index += 1
                        }
                    }

                    else -> {
                        count += 3
                        index += 1
                    }
                }
            }
            return count
        }

        /**
         * Signed bytes above -0x41 (-65) are those whose unsigned value is below 0x80 or at least
         * 0xC0. So this is false exactly for the UTF-8 continuation bytes 0x80 to 0xBF. Example:
         * 0xBF is -65 and returns false; 0xC0 is -64 and returns true.
         */
        @JvmStatic
        fun isNotContinuationByte(byte: Byte): Boolean = byte > -0x41

        /**
         * Leaving-cost screen: a header, then the loaded costs, a loading indicator or an error
         * with a retry action.
         */
        @Composable
        @JvmStatic
        fun renderMoveOnCost(
            state: LeaveState,
            onRefreshClick: () -> Unit,
            onRetryClick: () -> Unit
        ) {
            // Read from the composition local, so the strings follow whatever LocalAppStrings
            // provides above this call.
            val strings = LocalAppStrings.current.leavingCostsStrings
            // The whole screen, header included, scrolls as one column filling the available size.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                PageHeader(
                    title = "Cost of moving on.",
                    onBack = onRefreshClick
                )
                Spacer(Modifier.height(8.dp))
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // Only these three states draw anything below the header. Any other LeaveState
                    // leaves the padded column empty.
                    when (state) {
                        is LeavingCostsLoaded -> renderLeavingCost(
                            state,
                            strings
                        )

                        is SecondSingleton -> showDivider()

                        is FirstSingleton -> showErrorWithRetry(
                            onRetry = onRetryClick
                        )

                        else -> {}
                    }
                }
            }
        }

        /**
         * Describes one view as a JsonView. The class name and the text read by a ViewTextReader
         * with a TextMaskingPolicy go into metadata. Size, screen position, z, visibility and
         * either a cropped bitmap or a background colour go into the style. The holder type,
         * resource name and content description are copied across. The bitmap, colour and content
         * flags are chosen per view by the branches below.
         */
        @JvmStatic
        fun buildViewCapture(
            view: View,
            viewBitmapProviderResult: ViewBitmapProviderResult,
            metadataProvider: ViewsMetadataProvider,
            composeModule: ComposeModule?
        ): JsonView {
            val textReader = ViewTextReader(TextMaskingPolicy())
            val descriptor = SharedDescriptor(
                0,
                12,
                view.javaClass.simpleName,
                textReader.readText(view),
                null
            )

            // format is 2 for an AndroidComposeView and 3 for an AndroidViewsHandler, but only
            // when a ComposeModule is supplied. Other views, and all views when composeModule is
            // null, get 1.
            val holderType: Int = when {
                composeModule != null && view is AndroidComposeView -> 2
                composeModule != null && view is AndroidViewsHandler -> 3
                else -> 1
            }

            // Geometry uses on-screen coordinates, while the bitmap crop below uses in-window
            // coordinates, so the two can differ when the window is offset on screen.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val geometry = ViewGeometry(
                view.width,
                view.height,
                location[0],
                location[1],
                view.z
            )
            geometry.isVisible = view.visibility == View.VISIBLE
            val isMediaView = ViewTypeUtils.isLikelyMediaView(view)
            val transparent = "#00FFFFFF"

            // Media views are never bitmapped and get a transparent background. Otherwise, with
            // captureTargetOnly set, only metadataProvider.targetView is bitmapped. Without it,
            // non-ViewGroup views, views with a LayerDrawable background, WebViews and views
            // passing the CollapsingToolbarLayout superclass check are bitmapped. Views that take
            // neither path record a colour only when captureBackgroundColor is on.
            if (isMediaView) {
                geometry.backgroundColor = "#00FFFFFF"
            } else if (
                if (metadataProvider.captureTargetOnly) {
                    view == metadataProvider.targetView
                } else {
                    view !is ViewGroup || view.background is LayerDrawable
                            || view is WebView
                            || ViewClassUtils.hasSuperclassNamed("CollapsingToolbarLayout", view)
                }
            ) {
                // In this branch the provider result must be BitmapAvailable; any other subtype
                // makes the cast throw ClassCastException.
                val bitmapResult = viewBitmapProviderResult as BitmapAvailable
                val windowLocation = IntArray(2)
                view.getLocationInWindow(windowLocation)
                geometry.bitmap = bitmapResult.crop(
                    windowLocation[0],
                    windowLocation[1],
                    view.width,
                    view.height
                )
            } else if (metadataProvider.captureBackgroundColor) {
                // Only a plain ColorDrawable background yields a hex colour; a null background or
                // any other drawable records transparent. Alpha is copied from the view only for a
                // ViewGroup with a ColorDrawable background, and is 1.0 for everything else in
                // this branch.
                val background = view.background
                geometry.backgroundColor = if (background is ColorDrawable) {
                    ViewClassUtils.toHexColor(background.color)
                } else {
                    transparent
                }
                val background1 = view.background
                geometry.alpha = if (view is ViewGroup && background1 is ColorDrawable) view.alpha else 1.0f
            }
            // includeContent is false for views-handler holders (format 3) and media views, and
            // left null for every other view.
            geometry.includeContent = if (holderType == 3) false else if (isMediaView) false else null

            // Views without a resolvable entry name get the string "null" passed as the fallback.
            // contentDescription is null when semanticsOrNull returns null.
            val resourceName = ResourceUtils.getResourceEntryName(view, "null")
            val contentDescription = SemanticsUtils.semanticsOrNull(view)?.contentDescription

            val jsonView = JsonView()
            jsonView.style = geometry.build()
            jsonView.metadata = descriptor.toJson()
            jsonView.resourceName = resourceName
            jsonView.format = holderType
            jsonView.contentDescription = contentDescription
            return jsonView
        }


        /**
         * Uri.encode percent-encodes everything except letters, digits and a few unreserved marks,
         * using UTF-8 for non-ASCII text. A space becomes %20, not +.
         */
        @JvmStatic
        fun urlEncode(arg: String): String = Uri.encode(arg)


        /**
         * Decodes with the URL-safe Base64 alphabet, '-' and '_' in place of '+' and '/'. Trailing
         * '=' padding is optional. Characters outside the alphabet, such as '+', make the decoder
         * throw IllegalArgumentException.
         */
        @JvmStatic
        fun decodeUrlBase64(encoded: String): ByteArray {
            return Base64.getUrlDecoder().decode(encoded . toByteArray (StandardCharsets . UTF_8 ))

        }


        /**
         * Tints the track with consentOnEnable and the thumb with consentOnDisable. A null or
         * empty string falls back to R.color.light_greyOT or R.color.contentTextColorOT. A
         * non-empty string must be a form Color.parseColor accepts, such as #RRGGBB, #AARRGGBB or
         * a colour name, or it throws IllegalArgumentException. The track is tinted before the
         * thumb colour is parsed, so a bad consentOnDisable leaves the track already changed.
         */
        @JvmStatic
        fun tintSwitchColors(compat: SwitchCompat, consentOnEnable: String?, consentOnDisable: String?){

            val trackColor = if (!consentOnEnable.isNullOrEmpty()) {
                Color.parseColor(consentOnEnable)
            } else {
                compat.context.getColor(R.color.light_greyOT)
            }
            compat.trackDrawable.setTint(trackColor)

            val thumbColor = if (!consentOnDisable.isNullOrEmpty()) {
                Color.parseColor(consentOnDisable)
            } else {
                compat.context.getColor(R.color.contentTextColorOT)
            }
            compat.thumbDrawable.setTint(thumbColor)


        }

        /**
         * Reads a font name from property through h, cast to q_2, and its d, cast to String. It
         * then calls d_2.K with that name for nine holder views: the label and value of id, type,
         * domain and ls, plus purposeLabel. If h or d has another runtime type, the cast throws
         * before any view is touched.
         */
        @JvmStatic
        fun applyFontToViewHolder(
            holder: com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureHolder,
            property: l_2
        ) {
            val fontName = (property.h as q_2).d as String
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.idLabel, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.idValue, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.typeLabel, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.typeValue, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.domainLabel, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.domainValue, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.lsLabel, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.lsValue, fontName)
            com.lansano.otpublishers.headless.Internal.Helper.d_2.K(holder.purposeLabel, fontName)
        }

    }

    /**
     * Does nothing by default; subclasses override it only when they need the view and its new
     * state.
     */
    open fun onViewStateChanged(view: android.view.View, state: Int) {}
    /**
     * Subclasses must supply this and the other abstract members below. Only onViewStateChanged,
     * getDefaultDragRange and getHorizontalDragRange have defaults.
     */
    abstract fun tryCaptureView(childView: android.view.View, pointerId: Int): Boolean
    abstract fun clampVerticalPosition(
        child: android.view.View,
        top: Int
    ): Int

    /**
     * Returns 0 unless overridden, and takes no child view, unlike getHorizontalDragRange.
     */
    open fun getDefaultDragRange(): Int = 0

    /**
     * Horizontal range over which a child view can be dragged; 0 by default.
     *
     * @param child The view that will be moved.
     */
    open fun getHorizontalDragRange(child: android.view.View): Int = 0

    abstract fun clampHorizontalPosition(child: android.view.View, left: Int): Int

    abstract fun onViewPositionChanged(
        changedView: android.view.View,
        left: Int, top: Int
    )

    abstract fun onViewReleased(releasedChild: android.view.View, xvel: Float, yvel: Float)

    abstract fun onDragStateChanged(state: Int)
}
