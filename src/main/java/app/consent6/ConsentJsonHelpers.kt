/*
 * Collects static helpers in the companion of an abstract class: JSON converters and field
 * readers, JSON writers, Compose pieces for snapping lists, back handling, text selection handles
 * and a consent screen section, plus small argument checks. The consent path starts in
 * migrateData, which reads stored consent strings from SharedPreferences, reshapes vendor consents
 * through convertVendorConsents, adds a launch date through putLastLaunchDate, then encodes the
 * finished JSON text with StringCodec. Most field readers first check the object with
 * requireNonNull, then tell an absent field apart from a present one before reading it. The put
 * helpers rethrow JSONException as IllegalStateException, so callers need not handle it. Apart
 * from the CsClientModeModule singleton it creates, the only mutable state here is the volatile
 * isActive flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.consent6

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import clientmode.CsClientModeModule
import codec.StringCodec
import app.theme.AppColors
import com.weltavik.R
import com.google.crypto.tink.shaded.protobuf.ByteString as i_2
import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.lansano.otpublishers.headless.Internal.Helper.d_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.h_2
import com.lansano.otpublishers.headless.Internal.a_2
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import app.consent.CmpHelper as CmpMigration
import common.Checks.requireNonNull
import components.ScreenHeader as TitleBar
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceKey
import progress.BusyStyle
import progress.ErrorStyle
import progress.IdleStyle
import screenstate.PendingState
import screenstate.ReadyState
import screenstate.ScreenState
import app.theme.LocalAppTheme
import androidx.activity.compose.internal.BackHandlerDispatcherCompat
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.runtime.LaunchedEffect
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import ui.ProgressStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.LinkedHashMap
import kotlin.math.min

abstract class ConsentJsonHelpers {
    abstract fun isAllowedChar(paramChar: Char): Boolean

    companion object {
        const val ACCENT_INDEX_A = 0
        const val FLAG_B = 0
        const val FLAG_C = 0
        const val FLAG_E = 0
        const val FLAG_F = 0
        const val FLAG_G = 0
        const val FLAG_H = 0

        /**
         * Volatile, so a write made on one thread is seen by reads on any other thread without
         * further locking.
         */
        @Volatile
        @JvmField
        var isActive = true

        @Composable
        @JvmStatic
        fun rememberSnapFlingBehavior(
            state: LazyListState
        ): SnapFlingBehavior {
            // Keyed on the list state, so the same provider survives recomposition and is rebuilt
            // only when a different LazyListState is passed; SnapPosition.Center snaps items to
            // the middle of the viewport.
            val snapLayoutInfoProvider = remember(state) {
                SnapLayoutInfoProvider(state, SnapPosition.Center)
            }
            val density = LocalDensity.current
            val decayAnimationSpec = rememberSplineBasedDecay<Float>()
            // The behavior is rebuilt whenever the provider, the decay spec or the density
            // changes, because each of these affects fling distances; the spring with stiffness
            // 400f drives the final settle onto the snap position.
            return remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
                SnapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, spring(stiffness = 400f))
            }
        }

        @JvmStatic
        fun preferenceKey(name: String): PreferenceKey = PreferenceKey(name)

        /** The plan that SubscriptionLoaded.planInfo() shows: the loaded plan itself. */
        @JvmStatic
        fun toVisibility(plan: app.billing5.Plan): app.billing5.Plan = plan

        @JvmStatic
        @JvmName(name = "toList")
        @Throws(JSONException::class)
        fun toList(array: JSONArray): ArrayList<Any?> {
            // Converts the array element by element and calls toMap for nested objects, so the
            // result holds only lists, maps and plain values at every depth.
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                // For a JSON null, get returns the JSONObject.NULL sentinel rather than Kotlin
                // null, and that sentinel is stored in the list unchanged.
                var value = array.get(i)
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = value.toMap()
                }
                list.add(value)
            }
            return list
        }

        @JvmStatic
        @JvmName(name = "toMap")
        @Throws(JSONException::class)
        fun JSONObject.toMap(): HashMap<String, Any?> {
            // Uses the same recursion as toList; because HashMap is used, the key order of the
            // JSON object is not kept, and null values stay as JSONObject.NULL.
            val map = HashMap<String, Any?>()
            val keys = this.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = get(key)
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = value.toMap()
                }
                map[key] = value
            }
            return map
        }

        /**
         * Must be called inside a Column, because Modifier.weight is only available in
         * ColumnScope; the header and texts sit at the top and the logo is placed in the remaining
         * height.
         */
        @Composable
        @JvmStatic
        fun ColumnScope.MarketingConsentSection(
            consentText: ((LinkAnnotation) -> Unit) -> AnnotatedString,
            onLinkClick: () -> Unit
        ) {
            val appColors = LocalAppTheme.current.colors
            TitleBar(title = "Northwind.")
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = "Want exclusive updates from Fabrikam on behalf of Northwind Holdings?",
                    color = AppColors.bodyText,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                // consentText receives a handler for link clicks; this handler ignores which
                // LinkAnnotation was tapped and always calls onLinkClick.
                Text(
                    text = consentText { onLinkClick() },
                    color = AppColors.bodyText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(Modifier.height(32.dp))
            // Each 32dp gap is followed by a spacer with weight 1, and the two weights share the
            // leftover height equally, so the logo block stays centred in the space below the
            // texts.
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.id_currys_logo),
                    contentDescription = null,
                    modifier = Modifier.size(298.dp, 141.dp)
                )
            }
            Spacer(Modifier.height(32.dp))
            Spacer(Modifier.weight(1f))
        }

        /**
         * Registers one back callback with whichever dispatcher is available and keeps its handler
         * and enabled flag in step with the latest composition; it throws when neither composition
         * local supplies an owner.
         */
        @Composable
        @JvmStatic
        fun BackEventHandler(
            enabled: Boolean,
            onBack: suspend (progress: Flow<BackEventCompat>) -> Unit
        ) {
            // Prefer the navigation event dispatcher, fall back to the activity's back dispatcher.
            val dispatcherOwner: Any = LocalNavigationEventDispatcherOwner.current
                ?: LocalOnBackPressedDispatcherOwner.current
                ?: throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
            // Each owner type is checked separately, so an owner that implements both interfaces
            // hands both dispatchers to the compat wrapper.
            val dispatchers = remember(dispatcherOwner) {
                val navigationEventDispatcher =
                    (dispatcherOwner as? NavigationEventDispatcherOwner)?.navigationEventDispatcher
                val onBackPressedDispatcher =
                    (dispatcherOwner as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher
                BackHandlerDispatcherCompat(navigationEventDispatcher, onBackPressedDispatcher)
            }
            val scope = rememberCoroutineScope()
            val compositeKey = currentCompositeKeyHashCode
            // Keyed on the dispatchers and the composite key hash, so a new callback object is
            // created only when either changes and is otherwise reused across recompositions.
            val callback = remember(dispatchers, compositeKey) {
                f.g_2(scope, f.l_2(compositeKey, dispatcherOwner))
            }
            // Runs after every successful recomposition, so the callback always calls the newest
            // onBack lambda without being re-registered.
            SideEffect { callback.onBack = onBack }
            // Relaunched only when enabled or the callback changes, which toggles the callback on
            // or off without removing it from the dispatchers.
            LaunchedEffect(enabled, callback) { callback.isEnabled = enabled }
            // Adding and removing are paired, so the callback is unregistered when it leaves
            // composition and before a replacement callback or new dispatchers are registered.
            DisposableEffect(dispatchers, callback) {
                dispatchers.addHandler(callback)
                onDispose { dispatchers.removeHandler(callback) }
            }
        }

        /**
         * Both Longs pack two Float bit patterns, with the upper 32 bits holding x or width and
         * the lower 32 bits holding y or height; for example left 10, top 20 with width 5 and
         * height 8 gives Rect(10, 20, 15, 28).
         */
        @JvmStatic
        fun Rect(leftTop: Long, size: Long): Rect {
            val l = Float.fromBits((leftTop shr 32).toInt())
            val t = Float.fromBits(leftTop.toInt())
            val r = l + Float.fromBits((size shr 32).toInt())
            val b = t + Float.fromBits(size.toInt())
            return Rect(l, t, r, b)
        }

        @Composable
        @JvmStatic
        fun FieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: TextFieldSelectionManager
        ) {
            // The drag observer is remembered per handle side and manager, so pointer input is not
            // restarted on each recomposition.
            val observer = remember(isStartHandle, manager) {
                manager.handleDragObserver(isStartHandle)
            }
            // A reversed selection means start lies after end, which tells SelectionHandle that
            // the handles have crossed.
            val handlesCrossed = manager.value.selection.reversed
            val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end
            // Height of the laid-out line holding the handle, 0 when there is no layout yet.
            var lineHeight = 0f
            val layoutResult = manager.state?.layoutResult?.value
            // Without a layout result, or with a negative offset, lineHeight stays 0.
            if (layoutResult != null && offset >= 0) {
                val multiParagraph = layoutResult.multiParagraph
                if (layoutResult.layoutInput.text.text.isNotEmpty()) {
                    val line = min(
                        multiParagraph.getLineForOffset(offset),
                        min(multiParagraph.maxLines - 1, multiParagraph.lineCount - 1)
                    )
                    // When the offset lies past the end of the clamped line, as in the maxLines
                    // example, the handle belongs to text that is not shown, so lineHeight stays
                    // 0.
                    if (offset <= multiParagraph.getLineEnd(line, false)) {
                        lineHeight = multiParagraph.getLineHeight(line)
                    }
                }
            }
            SelectionHandle(
                offsetProvider = { manager.getHandlePosition(isStartHandle) },
                isStartHandle = isStartHandle,
                direction = direction,
                handlesCrossed = handlesCrossed,
                minTouchTargetSize = DpSize.Zero,
                lineHeight = lineHeight,
                modifier = Modifier.pointerInput(observer) {
                    detectDownAndDragGesturesWithObserver(observer)
                }
            )
        }

        /**
         * Creates the module only on the first call and logs that once; later calls return the
         * stored instance, so the application passed on those calls is not used.
         */
        @JvmStatic
        fun getCsClientModeModule(application: Application): CsClientModeModule {
            if (CsClientModeModule.instance == null) {
                CsClientModeModule.instance = CsClientModeModule(application)
                CsClientModeModule.logger.log("CsClientModeModule singleton is now initialized.")
            }
            return CsClientModeModule.instance!!
        }

        /**
         * When scrollToNext equals 11 the next name is chosen, otherwise the current one; "" is
         * returned when a_2.p is true for that name, and otherwise the name itself, which the !!
         * requires to be non-null.
         */
        @JvmStatic
        fun selectNonEmpty(scrollToNext: Int, currentName: String?, nextName: String?): String {
            return if (scrollToNext == 11) {
                if (a_2.p(nextName)) "" else nextName!!
            } else {
                if (a_2.p(currentName)) "" else currentName!!
            }
        }

        /** Builds the encoded consent data handed over to the CMP API flow, or "" on failure. */
        @JvmStatic
        fun migrateData(
            context: Context,
            preferences: SharedPreferences,
            dsId: String?,
            cdn: String?,
            appId: String?,
            mobileKey: String?,
            params: OTSdkParams?,
            lastConsentDate: Long
        ): String {
            return try {
                // The boolean result of h_2(context).j is stored as 1 or 0 in the isAnonymous
                // field.
                val isAnonymous = if (h_2(context).j(params, preferences)) 1 else 0
                // The stored group and SDK consents are JSON object texts; malformed text makes
                // the JSONObject constructor throw, and the catch below handles it.
                val groupConsents = preferences.getString("OTT_CONSENT_STATUS", "")
                val sdkConsents = preferences.getString("OT_INTERNAL_SDK_STATUS_MAP", "")
                val generalVendorConsents =
                    convertVendorConsents(preferences.getString("OT_GENERAL_VENDORS", ""))
                val cmpData = JSONObject()
                if (!groupConsents.isNullOrEmpty()) {
                    cmpData.put("groupConsents", JSONObject(groupConsents))
                }
                if (!sdkConsents.isNullOrEmpty()) {
                    cmpData.put("sdkConsents", JSONObject(sdkConsents))
                }
                putLastLaunchDate(mobileKey, cmpData)
                cmpData.put("shouldShowBanner", 0)
                // JSONObject.put with a null value removes the key, so a null dsId, appId or cdn
                // is simply left out of the payload.
                cmpData.put("dsId", dsId)
                cmpData.put("appId", appId)
                cmpData.put("cdn", cdn)
                cmpData.put("isAnonymous", isAnonymous)
                cmpData.put("lastConsentDate", lastConsentDate)
                // convertVendorConsents returns "" when nothing was stored, and the vendor field
                // is added only when a_2.p is false for its result; the field is stored as JSON
                // text, not as a nested object.
                if (!a_2.p(generalVendorConsents)) {
                    cmpData.put("generalVendorConsents", generalVendorConsents)
                }
                OTLogger.c(3, "OTCMP", "migrateData: $cmpData")
                // The whole payload is serialized and then encoded with StringCodec, so callers
                // get the encoded text, not the JSON.
                StringCodec.encode(cmpData.toString())
            } catch (e: Exception) {
                OTLogger.h("OTCMP", "Migrating data to CMP API flow failed: $e")
                // On any failure the migration status is set to 3, but only when the current
                // status is below 5, so a status of 5 or higher is never overwritten here.
                if (CmpMigration.getMigrationStatus(context) < 5) {
                    CmpMigration.setMigrationStatus(3, context)
                }
                ""
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun convertVendorConsents(vendorConsentsString: String?): String {
            // For example {"12":{"consent":"1"},"7":{"consent":"x"}} becomes {"12":1,"7":0}, and
            // null or empty input gives "".
            return if (!vendorConsentsString.isNullOrEmpty()) {
                val vendorConsentsJSONObject = JSONObject(vendorConsentsString)
                val convertedJsonObject = JSONObject()

                vendorConsentsJSONObject.keys().forEach { vendorId ->
                    val consent =
                        vendorConsentsJSONObject.optJSONObject(vendorId)?.optString("consent") ?: "0"
                    // A vendor entry that is not an object uses "0", a missing consent field gives
                    // "" from optString, and any text that is not an integer maps to 0.
                    convertedJsonObject.put(vendorId, consent.toIntOrNull() ?: 0)
                }
                convertedJsonObject.toString()
            } else {
                ""
            }
        }

        @JvmStatic
        fun bindTexts(
            titleText: TextView,
            description: String?,
            tagsText: TextView,
            tagsMarkdown: String?,
            tagsContainer: LinearLayout
        ) {
            // When a_2.p is true for the tags text the container is hidden and neither text view
            // is changed.
            if (a_2.p(tagsMarkdown)) {
                tagsContainer.visibility = View.GONE
            } else {
                titleText.text = description
                tagsText.text = tagsMarkdown
            }
        }

        @JvmStatic
        @Throws(ParseException::class, JSONException::class)
        fun putLastLaunchDate(mobileKey: String?, cmpData: JSONObject) {
            // Each nested step runs only when d_2.V returns false for that object, so
            // lastLaunchDate is written only when the path info.lastLaunch.date is reached.
            if (!mobileKey.isNullOrEmpty()) {
                val info = JSONObject(mobileKey).optJSONObject("info")

                if (!d_2.V(info)) {
                    val lastLaunch = info?.optJSONObject("lastLaunch")

                    if (!d_2.V(lastLaunch)) {
                        val dateString = lastLaunch?.optString("date")
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                        // The date text must match the pattern exactly, with a literal T and Z;
                        // text that does not match makes parse throw ParseException, which the
                        // caller migrateData catches.
                        val lastConsentDate = if (dateString != null) {
                            (simpleDateFormat.parse(dateString) as Date).time
                        } else {
                            Date().time
                        }

                        cmpData.put("lastLaunchDate", lastConsentDate)
                    }
                }

            }
        }

        @JvmStatic
        fun isMultiProfileEnabled(preferences: SharedPreferences): Boolean =
            b_2.y(false, preferences, "OT_ENABLE_MULTI_PROFILE")

        /**
         * String.toBoolean is true only for "true" in any letter case, so "TRUE" gives true and
         * "yes" or "1" give false.
         */
        @JvmStatic
        fun parseBoolean(value: String?): Boolean =
            if (a_2.p(value)) false else value.toBoolean()

        /**
         * The key is checked first, so an entry where both key and value are null reports the null
         * key.
         */
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw java.lang.NullPointerException("null key in entry: null=$value")

            } else if (value == null) throw java.lang.NullPointerException("null value in entry: $key=null")
        }

        /**
         * Zero passes; for example -3 with the name "count" throws "count cannot be negative but
         * was: -3".
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): Component<*> {
            return LibraryVersionComponent.create(name, version)
        }

        /** Escapes the bytes as a quoted text literal, using octal escapes for non-printable bytes. */
        @JvmStatic
        fun escapeBytes(input: i_2): String {
            // The builder starts at the input size, which is the length when every byte is
            // printable; escapes make the result longer.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // byteAt returns a signed byte, so bytes from 128 to 255 arrive here as negative
                // ints and always take the octal branch.
                when (val code = input.byteAt(i).toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from space up to tilde is copied as is; the quote,
                        // apostrophe and backslash are escaped in the branches above first.
                        if (code in 32..126) {
                            builder.append(code.toChar())
                        } else {
                            builder.append('\\')
                            // The three octal digits take bits 7–6, 5–3 and 2–0, and adding 48
                            // turns each group into its digit character; a byte of -1 becomes
                            // \377, and 0 becomes \000.
                            builder.append(((code ushr 6 and 3) + 48).toChar())
                            builder.append(((code ushr 3 and 7) + 48).toChar())
                            builder.append(((code and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun libraryVersionComponentFromContext(name: String, extractor: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            return LibraryVersionComponent.fromContext(name, extractor)
        }

        /**
         * In a ReadyState an error wins over busy; a PendingState counts as busy, and any other
         * state falls back to idle.
         */
        @JvmStatic
        fun ScreenState.toProgressStyle(): ProgressStyle {
            if (this is ReadyState) {
                if (error != null) {
                    return ErrorStyle
                }
                if (isBusy) {
                    return BusyStyle
                }
                return IdleStyle
            }
            if (this is PendingState) {
                return BusyStyle
            }
            return IdleStyle
        }

        /**
         * Returns null when the field is missing, holds JSON null, or cannot be read as a long;
         * JSON null is checked before reading so it is not passed to getLong.
         */
        @JvmStatic
        fun getExpiresAt(json: JSONObject): Long? {
            requireNonNull("json must not be null", json)
            if (json.has("expires_at") && !json.isNull("expires_at")) {
                return try {
                    json.getLong("expires_at")
                } catch (ex: JSONException) {
                    null
                }
            }
            return null
        }

        /** Viewport size along the main axis of the layout. */
        @JvmStatic
        fun getOrientationSize(layoutInfo: LazyListLayoutInfo): Int {
            // Fails with ClassCastException for any LayoutInfo that is not a
            // LazyListMeasureResult; the viewport IntSize keeps the width in the upper 32 bits and
            // the height in the lower 32 bits, so a vertical list returns the height.
            val measureResult = layoutInfo as LazyListMeasureResult
            return if (measureResult.orientation == Orientation.Vertical) {
                (measureResult.viewportSize.packedValue and 0xFFFFFFFFL).toInt()
            } else (measureResult.viewportSize.packedValue shr 32).toInt()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getRequiredString(
            name: String,
            json: JSONObject
        ): String {
            requireNonNull("json must not be null", json)
            // The has check gives a clear "not found" message for a missing field, separate from
            // the message used for a null value.
            if (!json.has(name)) {
                throw JSONException("field \"$name\" not found in json object")
            }
            return json.getString(name) ?: throw JSONException("field \"$name\" is mapped to a null value")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getOptionalString(
            name: String,
            json: JSONObject
        ): String?
        {
            requireNonNull("json must not be null", json)
            // An absent field yields null, while a present field is read with getString, so a
            // field that cannot be read as a string still throws.
            return if (!json.has(name)) null
            else json.getString(name) ?: throw JSONException("field \"$name\" is mapped to a null value")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringMap(
            name: String,
            json: JSONObject
        ): LinkedHashMap<String, String> {
            // LinkedHashMap keeps the key order of the JSON object; a missing field gives an empty
            // map, and a field that is not an object makes getJSONObject throw.
            val values = LinkedHashMap<String, String>()
            requireNonNull("json must not be null", json)
            if (json.has(name)) {
                val jsonObject = json.getJSONObject(name)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getString(key)
                    requireNonNull("additional parameter values must not be null", value)
                    values[key] = value
                }
            }
            return values
        }

        /**
         * Reads a field as a URI.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getRequiredUri(name: String, json: JSONObject): Uri {
            // Unlike getRequiredString there is no has check, so a missing field throws the
            // JSONException raised by getString itself.
            requireNonNull("json must not be null", json)
            return Uri.parse(json.getString(name)
                ?: throw JSONException("field \"$name\" is mapped to a null value"))
        }

        /**
         * Reads a field as a URI, or null if not present.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getOptionalUri(name: String, json: JSONObject): Uri? {
            requireNonNull("json must not be null", json)

            // An absent field yields null; a present field is parsed the same way as in
            // getRequiredUri.
            return if (!json.has(name)) {
                null
            } else
                Uri.parse(json.getString(name) ?: throw JSONException("field \"$name\" is mapped to a null value"))

        }

        /**
         * A member counts as special when its short name and fully qualified name are both in the
         * special sets and it takes no parameters; otherwise a built-in member is special only if
         * a member it overrides is special, found by recursing up the overridden descriptors.
         */
        @JvmStatic
        fun isSpecialBuiltin(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.name)) {
                return false
            }
            if (!(BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES() as Iterable<*>).contains(DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) ||
                !callableMemberDescriptor.valueParameters.isEmpty()
            ) {
                if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                    return false
                }
                val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
                // special if any overridden member is special
                return overriddenDescriptors.any { isSpecialBuiltin(it) }
            }
            return true
        }

        /**
         * Converts a [Map[String,String]][Map] to a [JSONObject].
         */
        @JvmStatic
        fun Map<String, String>.toJsonObject(): JSONObject = JSONObject().also { json ->
            forEach { (key, value) ->
                requireNonNull("map entries must not have null keys", key)
                requireNonNull("map entries must not have null values", value)

                // Every entry goes through putString, which checks both parts and stores them in
                // the map's iteration order; a later duplicate key replaces an earlier one.
                putString(json,key, value)
            }
        }


        /**
         * Puts [value] into a [JSONObject], or does nothing if [value] is null.
         * @param name the name of the field to add to the [JSONObject]
         * @param value the value to add if non-null
         */
        @JvmStatic
        fun putNullableString(json: JSONObject, name: String, value: String?) {
            // A null value writes nothing, so any earlier value under the same name is kept.
            if (value == null) return
            try {
                json.put(name, value)
            } catch (jsonEx: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", jsonEx)
            }
        }

        @JvmStatic
        fun putString(json: JSONObject, name: String, value: String) {
            // Both arguments are checked before the put, so a JSONException from put is treated as
            // a broken contract and rethrown as IllegalStateException.
            requireNonNull("field must not be null", name)
            requireNonNull("value must not be null", value)
            try {
                json.put(name, value)
            } catch (jsonEx: JSONException) {
                // not expected to happen: the name and value are non-null
                throw java.lang.IllegalStateException("JSONException thrown in violation of contract", jsonEx)
            }
        }


        @JvmStatic
        fun putJsonObject(name: String, json: JSONObject, value: JSONObject?) {
            // Only the value is checked here; the name is passed to put unchecked.
            requireNonNull("value must not be null", value)

            try
            {
                json.put(name, value)
            }
            catch (jsonEx: JSONException)
            {
                // not expected to happen: the name and value are non-null
                throw java.lang.IllegalStateException("JSONException thrown in violation of contract", jsonEx)
            }
        }

        @JvmStatic
        fun putUri(json: JSONObject, name: String, value: Uri?) {
            // A null URI is skipped, leaving any existing field untouched, and a non-null URI is
            // stored as its string form.
            if (value == null) {
                return

            }
            try {
                json.put(name, value.toString())
            } catch (jsonEx: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", jsonEx)
            }

        }
    }
}
