/*
 * Gathers static helpers for a consent SDK's on-device state and the Compose screens around it,
 * behind a small abstract byte-codec contract. Most preference readers and writers open a fixed
 * default preferences file. When b_2.y reports true for OT_ENABLE_MULTI_PROFILE in the
 * MultiSourceConfig preferences, they swap that file for what a_2 returns for the active profile
 * id: mode 0 with cmpDefaultUserEnabled on, mode 1 with it off. That shared mutable flag also
 * switches key names in the JSON parsers. migrateNonCmpData copies OTT-keyed profile data into CMP
 * storage and tracks its stage through getMigrationStatus and setMigrationStatus, while
 * buildConsentApiInput and getGcmConsentStatus read the CMP maps back. The rest are screens,
 * Guava-style precondition checks, packed-float arithmetic and Kotlin descriptor mapping; the
 * Suppress annotation lets the file reach library-internal declarations such as LazyList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.consent

import accessibility.AccessibleNode
import addnumber.AddNumberSuccessBody
import addnumber.AddNumberSuccessViewModel
import addnumber.SuccessSubtitle
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.relocation.BringIntoViewModifierNode as BringIntoViewParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.serialization.descriptors.capturedKClass
import app.onetrust.config.MultiSourceConfig
import app.theme.AppColors as AppPalette
import app.theme.AppTheme
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsChecks
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardFqNames
import callbacks.NoDataCallback
import com.weltavik.R
import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.lansano.otpublishers.headless.Internal.Helper.d_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.a_2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.DataModels.j_2
import com.lansano.otpublishers.headless.UI.UIProperty.e_2
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus
import components.ErrorContent
import app.ui5.CardPosition
import app.ui5.GroupedCard
import components.IconTextButton
import app.ui5.ItemType as ItemPosition
import app.ui5.LoadingIndicator
import components.PrimaryButton
import components.SaveErrorDialog
import components.ScreenHeader
import components.SetLightStatusBar
import components.StatusIcon
import app.consent5.ContactChannel
import app.consent5.ElneTra as ContactPreferences
import app.consent5.ConsentStatus as ContactStatus
import contact.ContactStatusLine
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor as ValueDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import done.DoneBody
import done.DoneViewModel
import drawables.IndexedDrawable
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object as ObjectJvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as PrimitiveJvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.compose.foundation.lazy.LazyList
import java.lang.Object as ListEntry
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import migration.GroupConsentReader
import migration.ProfileMigrationUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import navigation.AppNavigator as Navigator
import nodetree.ComposeViewNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature as Overrides
import partner.FailedPartnerPreferences
import partner.LoadedPartnerPreferences
import partner.LoadingPartnerPreferences
import partner.PartnerPreferencesBody
import partner.PartnerPreferencesState
import partner.PartnerPreferencesViewModel
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import app.consent7.Loaded as PrivacyLoadedState
import app.valnofen.ValnoFenScreenNavArgs as PrivacyNavArgs
import privacy.PrivacyScreenBody
import app.consent7.SavingState as PrivacyUiState
import privacy.PrivacyViewModel
import privacy.dismissError
import privacy.locatorPrivacyViewModel
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import androidx.compose.ui.semantics.ScrollAxisRange as ScrollRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsKeys
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import app.injection.SaveState as SaveStatus
import androidx.compose.ui.text.TextStyle as TypographyStyle
import themelocal.LocalAppThemeValues
import app.ui5.LabeledCheckbox as PreferenceToggle
import toggles.PrivacyLinks
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import util.LogUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * The instance side is only a contract for a codec over byte ranges: subclasses supply decode,
 * encode and validationState, and isValid is derived from validationState. Everything else lives
 * in the companion and needs no instance.
 */
abstract class CmpHelper {
    companion object {
        /**
         * Shared mutable switch, read on every call rather than captured. True picks the
         * .OT_CMP_DEFAULT_USER MultiSourceConfig source and profile mode 0. It also selects the
         * lower-case name and toggleStatus keys in parseToggleList and filterJsonByName, and the
         * CMP status maps in getGcmConsentStatus. Changing it between two calls can change which
         * preferences a later call resolves to.
         */
        @JvmField
        var cmpDefaultUserEnabled = true

        @JvmField
        var defaultCode = ""

        @JvmField
        var defaultText = ""

        /** The key of the preference centre's data that the SDK stores (read by hasValidPcData) and its TV loader loads. */
        const val dataKey = "OT_CMP_PC_DATA"

        const val flagOff = 0
        const val flagOn = 1

        /**
         * Resolves the profile-aware preferences used by most helpers here, then hands them, the
         * key OT_CMP_OFFLINE_DATA_FLAG and z to b_2.u. Resolution starts from the CMP default-user
         * file. If b_2.y returns true for OT_ENABLE_MULTI_PROFILE, the file is replaced by what
         * a_2 returns for the stored OT_ACTIVE_PROFILE_ID, and the write goes there instead.
         */
        @JvmStatic
        fun setOfflineDataFlag(context: Context, z: Boolean) {
            // Switches to the active profile's preferences when multi-profile is enabled
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            // Both branches test the same flag and differ only in the last a_2 argument: 0 when
            // cmpDefaultUserEnabled is on, 1 when it is off. With the flag off neither runs and
            // the default file is kept. A missing active profile id is passed on as the
            // empty-string default.
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            b_2.u(sharedPreferences, "OT_CMP_OFFLINE_DATA_FLAG", z)
        }

        @JvmStatic
        fun copyStringPref(source: SharedPreferences, editor: SharedPreferences.Editor, key: String) {
            val value = source.getString(key, "")
            if (!value.isNullOrEmpty()) {
                editor.putString(key, value)
            }
        }

        /**
         * Styles a button in a fixed order: typeface first through applyButtonTypeface, then text
         * size and text colour, and last d_2.B with the background colour and border radius. The
         * size string is parsed as a float and set through Button.textSize, which takes scaled
         * pixels. A null or non-numeric size leaves the current size.
         */
        @JvmStatic
        fun applyButtonStyle(
            button: Button, buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.c_2, backgroundColor: String?,
            textColor: String?, borderRadius: String?,
            otConfiguration: OTConfiguration?
        ) {
            val textProperty = buttonProperty.a
            applyButtonTypeface(button, textProperty, otConfiguration)
            val textSize = textProperty.c
            if (textSize != null) {
                val size = textSize.toFloatOrNull()
                if (size != null) button.textSize = size
            }
            if (!textColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. Only
                // null and empty strings are skipped before the call.
                button.setTextColor(Color.parseColor(textColor))
            }
            d_2.B(
                button.context,
                button,
                buttonProperty,
                backgroundColor,
                borderRadius
            )
        }

        /**
         * Picks a typeface by precedence. A typeface that otConfiguration.getOtTypeFaceMap returns
         * for the e value wins and ends the method at once. Otherwise a family named by b is
         * created in style d, or the button's current typeface when b is empty. For example, with
         * nothing registered, b empty and d = -1 on a bold button, the button's own typeface is
         * re-created as bold.
         */
        @JvmStatic
        fun applyButtonTypeface(
            button: Button, textUiProperty: e_2,
            otConfiguration: OTConfiguration?
        ) {
            val fontName = textUiProperty.e
            if (!fontName.isNullOrEmpty() && otConfiguration != null) {
                val typeface = otConfiguration.getOtTypeFaceMap(fontName)
                if (typeface != null) {
                    button.typeface = typeface
                    return
                }
            }
            var typeFaceStyle = textUiProperty.d
            // A style of -1 is replaced by the button's current style. If the button has no
            // typeface, -1 is passed on unchanged to Typeface.create.
            if (typeFaceStyle == -1) {
                val typeface = button.typeface
                if (typeface != null) {
                    typeFaceStyle = typeface.style
                }
            }
            button.typeface = if (textUiProperty.b.isNullOrEmpty())
                Typeface.create(button.typeface, typeFaceStyle)
            else
                Typeface.create(textUiProperty.b, typeFaceStyle)
        }

        /**
         * Appends the exception message to the caller's builder, mutating it, then logs the whole
         * text at the given level and tag. A null message appends the text "null".
         */
        @JvmStatic
        fun appendErrorAndLog(
            e: java.lang.Exception,
            msg: java.lang.StringBuilder,
            logLevel: Int,
            tag: String
        ) {
            msg.append(e.message)
            OTLogger.c(
                logLevel, tag,
                msg.toString()
            )
        }

        @JvmStatic
        fun ensureJsonEncoder(encoder: JsonEncoder) {
            if ((encoder as? JsonEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        @JvmStatic
        fun asJsonDecoder(decoder: Decoder): JsonDecoder {
            return decoder as? JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got " + decoder::class
            )
        }

        @JvmStatic
        fun getLastConsentedDate(context: Context): Long {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            val lastConsentedDate = sharedPreferences.getString("OT_CMP_LAST_CONSENTED_DATE", "")
            if (lastConsentedDate != null) {
                try {
                    if (lastConsentedDate.isNotEmpty()) {
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(lastConsentedDate) as Date
                        return date.time
                    }
                } catch (e: Exception) {
                }
            }
            return 0L
        }

        @JvmStatic
        fun isGcmEnabled(context: Context): Boolean {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            return sharedPreferences.getBoolean("OTGCMEnabled", false)
        }

        @JvmStatic
        fun outOfBoundsMessage(
            desc: String,
            index: Int,
            i: Int
        ): String = when {
            index < 0 -> {
                com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            else -> {
                if (i < 0) {
                    throw IllegalArgumentException("negative size: $i")
                } else {
                    com.google.common.base.Strings.lenientFormat(
                        "%s (%s) must not be greater than size (%s)", desc, index, i
                    )
                }
            }
        }

        @JvmStatic
        fun getMaxWidthDp(windowSizeClass: Int): Float {
            return when (windowSizeClass) {
                2 -> 840f
                1 -> 600f
                else -> 0f
            }
        }

        // Finds the nearest ancestor that can bring a child into view and asks it to do so
        @JvmStatic
        suspend fun traverseAncestors(
            node: DelegatableNode,
            rectProvider: () -> Rect?
        ) {
            // Only a DelegatableNode that is also a Modifier.Node is accepted; the cast throws
            // ClassCastException for any other. A detached node returns before rectProvider is
            // ever called.
            val modifierNode = node as Modifier.Node
            if (!modifierNode.node.isAttached) return
            if (!modifierNode.node.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The search starts at the node's parent within its own layout node's modifier chain
            // and moves toward the head. When that chain is used up, it continues from the tail of
            // the parent layout node's chain, so nearer modifiers are always tried before farther
            // ones.
            var current: Modifier.Node? = modifierNode.node.parent
            var layoutNode: LayoutNode? = node.requireLayoutNode()
            var found: BringIntoViewParent? = null
            search@ while (layoutNode != null) {
                // The head's aggregateChildKindSet summarises every node in the chain. A layout
                // node with no node of kind 0x80000 is skipped without walking its modifiers.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            // Depth-first walk over a node and its delegates. The first
                            // BringIntoViewParent met ends the whole search through the labelled
                            // break, so the match nearest in walk order wins.
                            while (candidate != null) {
                                if (candidate is BringIntoViewParent) {
                                    found = candidate
                                    break@search
                                }
                                if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With a single matching delegate the walk continues on it
                                    // directly. Otherwise the most recently pushed node is popped
                                    // next, and an empty stack ends the walk of this modifier.
                                    if (count == 1) continue
                                }
                                candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        current = current.parent
                    }
                }
                // At the root the parent is null, so the loop ends with found still null.
                layoutNode = layoutNode.parent
                current = layoutNode?.nodes?.tail
            }
            // Without a matching parent nothing is brought into view. Otherwise the rectangle is
            // computed lazily inside the lambda. A null from rectProvider falls back to the whole
            // node, from its own origin to its measured size.
            val parent = found ?: return
            val coordinator = node.requireLayoutCoordinates()
            parent.bringIntoView(coordinator) { rectProvider() ?: coordinator.size.toSize().toRect() }
        }

        @JvmStatic
        fun getMigrationStatus(context: Context): Int {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            return sharedPreferences.getInt("OT_CMP_MIGRATION_STATUS", -1)
        }

        // Child index shifted by the scrolled distance (in steps of 500) when the node scrolls vertically
        @JvmStatic
        fun getAdjustedChildIndex(node: AccessibleNode, index: Int): Int {
            // A child that is an IndexedDrawable with a non-null index() wins outright, and no
            // scroll adjustment is made. The node cast, and the cast of any child found, throw
            // ClassCastException for other types. A missing child is fine because getOrNull gives
            // null.
            val viewNode = node as ComposeViewNode
            val child = viewNode.children().getOrNull(index) as IndexedDrawable?
            if (child != null) {
                val childIndex = child.index()
                if (childIndex != null) {
                    return childIndex.toInt()
                }
            }
            // Without a semantics node the index comes back unchanged. The shift applies only when
            // the node offers ScrollBy, has a vertical scroll range and has a first child to
            // measure from.
            val semanticsNode = viewNode.semanticsNode() ?: return index
            val isScrollable = semanticsNode.config().props.containsKey(SemanticsActions.ScrollBy)
            val scrollRange = semanticsNode.config().props[SemanticsKeys.VerticalScrollAxisRange] as ScrollRange?
            var offset = 0
            if (isScrollable && scrollRange != null) {
                val firstChild = viewNode.children().firstOrNull() as IndexedDrawable?
                if (firstChild != null) {
                    val top = semanticsNode.boundsInRoot().top - firstChild.bounds.top
                    // Example: a scroll value of 1300 with the first child 100 px above the node's
                    // top (top = 100) gives a distance of 1200. The offset is 1200 / 500 = 2, so
                    // index 3 becomes 5. A negative distance leaves the offset at 0.
                    val distance = ((scrollRange.value.invoke() as Number).toFloat() - top).toInt()
                    if (distance >= 0) {
                        offset = distance
                    }
                    offset /= 500
                }
            }
            return offset + index
        }

        @JvmStatic
        fun getItemPosition(list: List<*>, item: ListEntry): ItemPosition {
            return if (list.size == 1) {
                ItemPosition.Single
            } else if (list.indexOf(item) == 0) {
                ItemPosition.First
            } else if (list.indexOf(item) == list.lastIndex) {
                ItemPosition.Last
            } else {
                ItemPosition.Middle
            }
        }

        @JvmStatic
        fun getItemPositionByIndex(i: Int, list: List<*>): ItemPosition {
            return if (list.size == 1)
                ItemPosition.Single
            else
                when {
                    i == 0 -> {
                        ItemPosition.First
                    }

                    i == list.lastIndex -> {
                        ItemPosition.Last
                    }

                    else -> {
                        ItemPosition.Middle
                    }
                }
        }

        @JvmStatic
        fun checkArgument(z: Boolean) {
            if (!z) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireArgument(z: Boolean, str: String, obj: Any?) {
            if (!z) {
                throw IllegalArgumentException(com.google.common.base.Strings.lenientFormat(str, obj))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException(
                if (index >= 0) {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    } else {
                        com.google.common.base.Strings.lenientFormat(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    }
                } else {
                    com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                }
            )
        }

        @JvmStatic
        fun checkNotNullWithMessage(future: ListenableFuture<*>?, str: String, obj: Any?) {
            if (future == null) {
                throw NullPointerException(com.google.common.base.Strings.lenientFormat(str, obj))
            }
        }

        @JvmStatic
        fun checkNotNull(str: String, obj: Any?) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage("index", index, size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            outOfBoundsMessage("end index", end, size)
                        }
                    } else {
                        outOfBoundsMessage("start index", start, size)
                    }
                )
            }
        }

        @JvmStatic
        fun checkState(str: String, z: Boolean) {
            if (!z) {
                throw IllegalStateException(str)
            }
        }

        // True when the sub and super parameters differ in being mapped to a JVM primitive
        @JvmStatic
        fun hasPrimitiveParameterMismatch(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            // Only a Java method descriptor paired with a function descriptor is compared; any
            // other pair returns false. Parameters of the two original descriptors are paired by
            // position, and zip stops at the shorter list, so extra parameters are never looked
            // at. Each side goes through mapValueParameterType, so a parameter that it boxes
            // counts as non-primitive. The first pair where only one side maps to a JVM primitive
            // returns true.
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((subParameter, superParameter) in subParameters zip superParameters) {
                    val isSubPrimitive = mapValueParameterType(subDescriptor as FunctionDescriptor, subParameter as ValueParameterDescriptor) is PrimitiveJvmType
                    if (isSubPrimitive != mapValueParameterType(superDescriptor, superParameter as ValueParameterDescriptor) is PrimitiveJvmType) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        @Composable
        fun PrivacyPreferencesContent(
            state: PrivacyUiState,
            onSmsChange: (Boolean) -> Unit,
            onEmailChange: (Boolean) -> Unit,
            onConfirm: () -> Unit,
            onDismissError: () -> Unit,
            onSaved: (PrivacyLoadedState) -> Unit,
            onPrivacyPolicy: () -> Unit,
            onTerms: () -> Unit
        ) {
            val palette = LocalAppThemeValues.current.palette
            SetLightStatusBar(true)
            Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState())) {
                ScreenHeader(title = "Your privacy.")
                Text(
                    text = "Choose how you\u2019d like to hear from us about our products, services, offers and more. You can update your preferences any time.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppPalette.secondaryText,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(32.dp))
                if (state is PrivacyLoadedState) {
                    PrivacyPreferencesForm(state, onSaved, onSmsChange, onEmailChange, onConfirm, onPrivacyPolicy, onTerms)
                }
            }
            SaveErrorDialog(state.savingState() == SaveStatus.SaveFailure, onDismissError)
        }

        @JvmStatic
        @Composable
        fun PrivacyPreferencesScreen(
            viewModel: PrivacyViewModel = locatorPrivacyViewModel(),
            navigator: Navigator,
            navArgs: PrivacyNavArgs
        ) {
            val state = viewModel.state.collectAsState()
            val context = LocalContext.current
            // Keyed on the view model, so the same dismiss lambda survives recompositions and is
            // replaced only when a different view model arrives.
            val onDismissError = remember(viewModel) { { viewModel.dismissError() } }
            AppTheme(false) {
                PrivacyScreenBody(viewModel, onDismissError, navigator, navArgs, context, state)
            }
        }

        @JvmStatic
        fun getInternalSdkGroupMap(context: Context): String {
            if (cmpDefaultUserEnabled) {
                var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                    sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
                } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                }
                return sharedPreferences.getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", "").toString()
            }
            // This path is reached only with cmpDefaultUserEnabled off, so of the two resolution
            // branches below only the mode-1 one can run.
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            return sharedPreferences.getString("OTT_INTERNAL_SDK_GROUP_MAP", "").toString()
        }

        @JvmStatic
        @Composable
        fun ColumnScope.PrivacyPreferencesForm(
            state: PrivacyLoadedState,
            onSaved: (PrivacyLoadedState) -> Unit,
            onSmsChange: (Boolean) -> Unit,
            onEmailChange: (Boolean) -> Unit,
            onConfirm: () -> Unit,
            onPrivacyPolicy: () -> Unit,
            onTerms: () -> Unit
        ) {
            val theme = LocalAppThemeValues.current
            val palette = theme.palette
            val saveStatus = state.saveState
            val emailOptIn = state.consentStatusForEmail
            val smsOptIn = state.consentStatusForSms
            // Keyed on the save state, so onSaved(state) runs on first composition and again
            // whenever saveState changes, not on every recomposition. It receives the state from
            // the composition that launched it.
            LaunchedEffect(saveStatus) { onSaved(state) }
            Column(Modifier.padding(horizontal = 16.dp)) {
                PreferenceToggle("SMS", smsOptIn == true, onSmsChange)
                Spacer(Modifier.height(16.dp))
                PreferenceToggle("Email", emailOptIn == true, onEmailChange)
                Spacer(Modifier.height(32.dp))
                PrivacyLinks(onPrivacyPolicy, onTerms)
                Spacer(Modifier.height(16.dp))
            }
            Spacer(Modifier.weight(1f))
            Column(Modifier.padding(horizontal = 16.dp)) {
                val buttonTokens = theme.buttons
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = smsOptIn != null && emailOptIn != null,
                    onClick = onConfirm,
                    loading = state.saveState == SaveStatus.SaveInProgress,
                    text = "Confirm"
                )
                Spacer(Modifier.height(32.dp))
            }
        }

        @JvmStatic
        fun unwrapToRoot(descriptor: Descriptor): KClass<*>? {
            // The class a contextual descriptor captured, looked through a nullable wrapper.
            return descriptor.capturedKClass
        }

        @JvmStatic
        @Composable
        fun ContactPreferencesList(preferences: ContactPreferences, style: TypographyStyle) {
            Column {
                Box {
                    Column {
                        ContactPreferenceRow("SMS", preferences.resolveStatus(ContactChannel.Sms), ItemPosition.First, style)
                        ContactPreferenceRow("Email", preferences.resolveStatus(ContactChannel.Email), ItemPosition.Last, style)
                    }
                }
            }
        }

        @JvmStatic
        fun halveOffset(offset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) / 2f
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) / 2f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        @Composable
        fun ContactPreferenceRow(
            label: String,
            status: ContactStatus,
            position: ItemPosition,
            style: TypographyStyle,
            modifier: Modifier = Modifier
        ) {
            GroupedCard(modifier = modifier, position = CardPosition.entries[position.ordinal], content = { ContactStatusLine(label, status, style) })
        }

        @JvmStatic
        fun isOfflineDataLoadEnabled(context: Context): Boolean {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            return sharedPreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)
        }

        @JvmStatic
        @Composable
        fun PartnerPreferencesContent(
            state: PartnerPreferencesState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onEdit: () -> Unit
        ) {
            val style = LocalAppThemeValues.current.palette.listStyle
            Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState())) {
                ScreenHeader(title = "Partner preferences.", onBack = onBack)
                Spacer(Modifier.height(8.dp))
                if (state is LoadedPartnerPreferences) {
                    PartnerPreferencesDetails(state, style, onEdit)
                } else if (state is LoadingPartnerPreferences) {
                    LoadingIndicator()
                } else if (state is FailedPartnerPreferences) {
                    ErrorContent(onRetry = onRetry)
                }
            }
        }

        @JvmStatic
        fun hasValidPcData(context: Context): Boolean {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            if (!sharedPreferences.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)) {
                JSONObject()
                JSONObject()
                var pcPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = pcPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                    pcPreferences = a_2(context, pcPreferences, activeProfileId, 0)
                } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    pcPreferences = a_2(context, pcPreferences, pcPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                }
                val purposeDataMap = pcPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                val legIntMap = pcPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!purposeDataMap.isNullOrEmpty()) {
                    JSONObject(purposeDataMap)
                }
                if (!legIntMap.isNullOrEmpty()) {
                    JSONObject(legIntMap)
                }
                val pcData = pcPreferences.getString("OT_CMP_PC_DATA", "")
                if (!d_2.V(if (!pcData.isNullOrEmpty()) JSONObject(pcData) else JSONObject())) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @Composable
        fun PartnerPreferencesScreen(
            viewModel: PartnerPreferencesViewModel = hiltViewModel(),
            navigator: Navigator,
            source: String
        ) {
            val state = viewModel.state.collectAsState()
            val onRetry = remember(viewModel) { { viewModel.retry() } }
            AppTheme(false) {
                PartnerPreferencesBody(viewModel, onRetry, navigator, source, state)
            }
        }

        @JvmStatic
        @Composable
        fun PartnerPreferencesDetails(state: LoadedPartnerPreferences, style: TypographyStyle, onEdit: () -> Unit) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                ContactPreferencesList(state.preferences, style)
                Spacer(Modifier.height(32.dp))
                val buttonTokens = LocalAppThemeValues.current.buttons
                IconTextButton(onClick = onEdit, text = "Edit", icon = painterResource(R.drawable.ic_edit))
            }
        }

        @JvmStatic
        fun isTvUiMode(context: Context): Boolean {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            return sharedPreferences.getInt("OT_UI_MODE_TYPE", 102) == 101
        }

        @JvmStatic
        @Composable
        fun DoneScreen(
            title: String,
            resultKey: String,
            navigator: Navigator,
            viewModel: DoneViewModel = hiltViewModel()
        ) {
            val onDone = remember(resultKey, viewModel) { { viewModel.onDone(resultKey) } }
            AppTheme(false) {
                DoneBody(viewModel, onDone, title, navigator)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun migrateNonCmpData(context: Context) {
            OTLogger.c(4, "OTCMP", "Migrating Non cmp data to CMP data")
            val config = if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)
            // The flag is stored as the string "true" in the config's own preferences, through
            // apply.
            if (!b_2.y(false, config.preferences, "OT_ENABLE_MULTI_PROFILE")) {
                OTLogger.c(3, "multiProfileEnabled", "migrateActiveUserData flow ,calling enableMultiProfile.")
                OTLogger.c(3, "multiProfileEnabled", "enableMultiProfile called.")
                config.preferences.edit().putString("OT_ENABLE_MULTI_PROFILE", true.toString()).apply()
            }
            // Stage 2 is written only over a missing stage (-1), so a later run never lowers a
            // stage that is already higher.
            if (getMigrationStatus(context) == -1) {
                setMigrationStatus(2, context)
            }
            val ottPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            val profileIdMap = ottPreferences.getString("OT_MULTI_PROFILE_ID_MAP", null)
            if (!com.lansano.otpublishers.headless.Internal.a_2.p(profileIdMap)) {
                val profileIds = JSONArray(profileIdMap)
                if (profileIds.length() != 0) {
                    // The device-wide settings go through one editor and one apply before the
                    // profile loop. The domain, region, country, API version and blob location
                    // read here are reused for every profile. Putting a null string, for example a
                    // missing OTT_LANG_CODE, removes that key from the CMP file instead of storing
                    // a value.
                    val editor = cmpPreferences.edit()
                    editor.putString("OT_MULTI_PROFILE_ID_MAP", profileIdMap)
                    editor.putString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", ottPreferences.getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null))
                    val domain = ottPreferences.getString("OTT_DOMAIN", "")
                    editor.putString("OTT_DOMAIN", domain)
                    editor.putString("OTT_LANG_CODE", ottPreferences.getString("OTT_LANG_CODE", null))
                    val activeProfileId = ottPreferences.getString("OT_ACTIVE_PROFILE_ID", null)
                    editor.putString("OT_ACTIVE_PROFILE_ID", activeProfileId)
                    editor.putString("OT_GENERIC_PROFILE_IDENTIFIER", ottPreferences.getString("OT_GENERIC_PROFILE_IDENTIFIER", ""))
                    val regionCode = ottPreferences.getString("OTT_REGION_CODE", "")
                    editor.putString("OTT_REGION_CODE", regionCode)
                    val countryCode = ottPreferences.getString("OTT_COUNTRY_CODE", "")
                    editor.putString("OTT_COUNTRY_CODE", countryCode)
                    val apiVersion = ottPreferences.getString("OTT_SDK_API_VERSION", "")
                    editor.putString("OTT_SDK_API_VERSION", apiVersion)
                    val blobLocation = ottPreferences.getString("OTT_BLOBLOCATION", "")
                    editor.putString("OTT_BLOBLOCATION", blobLocation)
                    editor.putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", ottPreferences.getBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false))
                    editor.apply()
                    val formattedData = ottPreferences.getString("OTT_FORMATTED_DATA_TO_RETURN", "")
                    val length = profileIds.length()
                    // Each profile runs in its own try. A bad profile, for example a non-numeric
                    // OTT_LAST_GIVEN_CONSENT that makes toLong throw, has its message passed to
                    // b_2.v, and the remaining profiles still migrate.
                    for (i in 0 until length) {
                        try {
                            val profileId = profileIds.getString(i)
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            // The profile's OTT file name ends with the id that profileHelper.p
                            // returns for the profile id, or with profileHelper.o() when p gives
                            // null.
                            val fileId = profileHelper.p(profileId) ?: profileHelper.o()
                            val profileFile = "com.lansano.otpublishers.headless.preference.OTT_USER_$fileId"
                            val profilePreferences = context.getSharedPreferences(profileFile, 0)
                            var targetPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                            // The target preferences are resolved for this loop's profile id
                            // rather than the active one: mode 0 with cmpDefaultUserEnabled on, 1
                            // with it off. An id flagged by Internal.a_2.p, or a flag that
                            // ProfileMigrationUtils.parseFlag reads as off, keeps the CMP default
                            // file.
                            if (cmpDefaultUserEnabled && !com.lansano.otpublishers.headless.Internal.a_2.p(profileId) &&
                                ProfileMigrationUtils.parseFlag((if (!cmpDefaultUserEnabled) MultiSourceConfig(context, "OTT_DEFAULT_USER", 0) else MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0)).preferences.getString("OT_ENABLE_MULTI_PROFILE", false.toString()))
                            ) {
                                targetPreferences = a_2(context, targetPreferences, profileId, 0)
                            } else if (!com.lansano.otpublishers.headless.Internal.a_2.p(profileId) &&
                                ProfileMigrationUtils.parseFlag((if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences.getString("OT_ENABLE_MULTI_PROFILE", false.toString()))
                            ) {
                                targetPreferences = a_2(context, targetPreferences, profileId, 1)
                            }
                            val lastGivenConsent = profilePreferences.getString("OTT_LAST_GIVEN_CONSENT", "0")
                            // Profiles without a positive last-consent time are skipped and get no
                            // consent string. The "0" default for a missing key is skipped the
                            // same way.
                            if (com.lansano.otpublishers.headless.Internal.a_2.p(lastGivenConsent) || lastGivenConsent == null || lastGivenConsent.toLong() <= 0L) {
                                continue
                            }
                            val profileEditor = targetPreferences.edit()
                            val params = com.lansano.otpublishers.headless.Internal.a_2.b(profilePreferences, profileEditor, regionCode, countryCode, apiVersion)
                            val lastConsentTime = lastGivenConsent.toLong()
                            // The consent string combines this profile's OTT data, the shared
                            // values read before the loop, and the parameters Internal.a_2.b
                            // returned for this same editor.
                            profileEditor.putString(
                                "OT_CMP_OT_CONSENT_STR",
                                ProfileMigrationUtils.buildConsentString(context, profilePreferences, profileId, blobLocation, domain, formattedData, params, lastConsentTime)
                            )
                            // For the active profile, matched ignoring case, the four IAB strings
                            // come from the app's default shared preferences; for every other
                            // profile they come from that profile's own OTT file. copyStringPref
                            // skips empty values, so blanks never overwrite existing ones.
                            if (profileId.equals(activeProfileId, ignoreCase = true)) {
                                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                                copyStringPref(defaultSharedPreferences, profileEditor, "IABTCF_TCString")
                                copyStringPref(defaultSharedPreferences, profileEditor, "IABGPP_2_String")
                                copyStringPref(defaultSharedPreferences, profileEditor, "IABTCF_AddtlConsent")
                                copyStringPref(defaultSharedPreferences, profileEditor, "IABGPP_HDR_GppString")
                            } else {
                                copyStringPref(profilePreferences, profileEditor, "IABTCF_TCString")
                                copyStringPref(profilePreferences, profileEditor, "IABGPP_2_String")
                                copyStringPref(profilePreferences, profileEditor, "IABTCF_AddtlConsent")
                                copyStringPref(profilePreferences, profileEditor, "IABGPP_HDR_GppString")
                            }
                            profileEditor.apply()
                        } catch (e: Exception) {
                            b_2.v("Error on cmp migration profile flow : ", e.message, "OTCMP")
                        }
                    }
                    // The stage rises to 5 once the loop ends, even when every profile was skipped
                    // or failed, and a stage already at 5 or above is left alone.
                    if (getMigrationStatus(context) < 5) {
                        setMigrationStatus(5, context)
                    }
                }
            }
        }

        /**
         * Passes every argument through to LazyList in the same order, inserting a fixed 0 after
         * overscrollEffect, so measuring, scrolling and item composition are all LazyList's own.
         */
        @JvmStatic
        @Composable
        fun LazyListLayout(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect,
            horizontalAlignment: Alignment.Horizontal? = null,
            verticalArrangement: Arrangement.Vertical? = null,
            verticalAlignment: Alignment.Vertical? = null,
            horizontalArrangement: Arrangement.Horizontal? = null,
            content: LazyListScope.() -> Unit
        ) {
            // Foundation's own lazy list body (internal in foundation 1.11), of which this was a copy.
            LazyList(
                modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, overscrollEffect, 0,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content
            )
        }

        // JVM type of a value parameter, boxed for collection "remove(int)"-style overrides of Object parameters
        @JvmStatic
        fun mapValueParameterType(f: FunctionDescriptor, valueParameterDescriptor: ValueParameterDescriptor): JvmType {
            // Keeps the plain JVM mapping of the parameter's type except in two cases. In those,
            // the nullable form is mapped instead, which yields the boxed object type rather than
            // a primitive. The casts to the Impl descriptor classes throw ClassCastException for
            // other descriptor implementations.
            val isRemove = (f as DeclarationDescriptorImpl).name.asString() == "remove"
            val mode = TypeMappingMode.DEFAULT
            var parameterClass: ClassDescriptor? = null
            // First case: a one-parameter function named remove, declared outside Java classes and
            // not built in, whose parameter maps to int. It must override a built-in whose
            // Java-erased parameter is java/lang/Object in MutableCollection. For a class
            // implementing MutableCollection<Int>, the element parameter of remove is then mapped
            // as a boxed Integer instead of int.
            if (isRemove && f.valueParameters.size == 1 &&
                DescriptorUtils.unwrapFakeOverride(f).containingDeclaration !is JavaClassDescriptor &&
                !BuiltInsChecks.isBuiltIn(f)
            ) {
                val type = (f.original.valueParameters.single() as ValueDescriptorImpl).type
                val mapped = MethodSignatureMappingKt.mapToJvmType(type)
                if ((mapped as? PrimitiveJvmType)?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val overridden = Overrides.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.original.valueParameters.single() as ValueDescriptorImpl).type
                        val overriddenMapped = MethodSignatureMappingKt.mapToJvmType(overriddenType)
                        val container = overridden.containingDeclaration
                        if (DescriptorUtils.getFqName(container) == StandardFqNames.mutableCollection.toUnsafe() &&
                            overriddenMapped is ObjectJvmType && overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            val parameterType = (valueParameterDescriptor as ValueDescriptorImpl).type
                            return MethodSignatureMappingKt.mapToJvmType(TypeUtils.makeNullable(parameterType))
                        }
                    }
                }
            }
            // Functions with zero or several parameters, and functions not declared inside a
            // class, always take the plain mapping.
            if (f.valueParameters.size != 1) {
                val parameterType = (valueParameterDescriptor as ValueDescriptorImpl).type
                return MethodSignatureMappingKt.mapToJvmType(parameterType)
            }
            val containingClass = f.containingDeclaration as? ClassDescriptor
            if (containingClass == null) {
                val parameterType = (valueParameterDescriptor as ValueDescriptorImpl).type
                return MethodSignatureMappingKt.mapToJvmType(parameterType)
            }
            val classifier = (f.valueParameters.single() as ValueDescriptorImpl).type.constructor.declarationDescriptor
            if (classifier is ClassDescriptor) {
                parameterClass = classifier
            }
            // Second case: the single parameter's class is the containing class itself, and that
            // class is a primitive type such as Int, as in Int.compareTo(other: Int). The
            // parameter is then mapped as nullable, which yields the boxed type rather than the
            // primitive.
            if (parameterClass == null || BuiltInsChecks.getPrimitiveType(containingClass) == null ||
                DescriptorUtils.getFqNameSafe(containingClass) != DescriptorUtils.getFqNameSafe(parameterClass)
            ) {
                val parameterType = (valueParameterDescriptor as ValueDescriptorImpl).type
                return MethodSignatureMappingKt.mapToJvmType(parameterType)
            }
            val parameterType = (valueParameterDescriptor as ValueDescriptorImpl).type
            return MethodSignatureMappingKt.mapToJvmType(TypeUtils.makeNullable(parameterType))
        }

        @JvmStatic
        @Composable
        fun AddNumberSuccessContent(onAddNumber: () -> Unit) {
            val headerStyle = LocalAppThemeValues.current.extended.headerStyle
            Column(
                modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenHeader(title = "Success!", subtitle = { SuccessSubtitle(headerStyle) })
                // A null content description marks the image as decorative, so accessibility
                // services skip it.
                Image(painter = painterResource(2131230987), contentDescription = null)
                Column(Modifier.padding(16.dp)) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onAddNumber,
                        text = "Add an Example Network number"
                    )
                    Spacer(Modifier.height(24.dp))
                }
            }
        }

        /**
         * `app.compose.ComposeAction` 0 (a billing scaffold's content) and `app.compose.SimCardScreen`'s add-mobile-number
         * content (body written nowhere): the add-number screen of [AddNumberSuccessContent], [onAddNumber] on its button (guess).
         */
        @JvmStatic
        @Composable
        fun renderAddMobileNumber(onAddNumber: () -> Unit) = AddNumberSuccessContent(onAddNumber)

        // Walks up the parents of the view; the result is not used
        @JvmStatic
        fun populateHintFromParent(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        @Composable
        fun AddNumberSuccessScreen(navigator: Navigator, viewModel: AddNumberSuccessViewModel = hiltViewModel()) {
            SetLightStatusBar(true)
            val onAddNumber = remember(viewModel) { { viewModel.onAddNumber() } }
            AppTheme(false) {
                AddNumberSuccessBody(viewModel, onAddNumber, navigator)
            }
        }

        @JvmStatic
        fun getItemPadding(
            index: Int,
            list: List<*>
        ): PaddingValues {
            return when {
                list.size == 1 -> {
                    PaddingValues(horizontal = 16.dp)
                }
                index == 0 -> {
                    if (list.size <= 2) {
                        PaddingValues(horizontal = 16.dp)
                    } else {
                        PaddingValues(start = 16.dp, end = 0.dp)
                    }
                }
                index == list.lastIndex -> {
                    PaddingValues(start = 0.dp, end = 16.dp)
                }
                else -> {
                    PaddingValues(horizontal = 16.dp)
                }
            }
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            return v1.shl(32) or (v2 and 0xFFFFFFFF)
        }

        @JvmStatic
        @Composable
        fun DoneContent(title: String, onDone: () -> Unit) {
            Column(
                modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenHeader(title = title)
                StatusIcon(painterResource(R.drawable.ic_check))
                val buttonTokens = LocalAppThemeValues.current.buttons
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    onClick = onDone,
                    text = "Done"
                )
            }
        }

        /** The one-line success screen (edit subscription): a title, and Done pops it. */
        @JvmStatic
        @Composable
        fun renderDialog(title: String, analyticsEvent: String?, eventBus: app.navigation.EventBus, modifier: Modifier?) =
            app.screens.ActionButtonWithHint(title, null, null, analyticsEvent, eventBus, modifier)

        @JvmStatic
        @Throws(java.io.IOException::class)
        fun readStreamToString(inputStream: InputStream?): String {
            if (inputStream == null) {
                throw java.io.IOException("Input stream must not be null")
            } else {
                val bufferedReader: Reader = BufferedReader(InputStreamReader(inputStream))
                val cArr = CharArray(1024)
                val sb = StringBuilder()
                while (true) {
                    val read = bufferedReader.read(cArr)
                    if (read == -1) {
                        return sb.toString()
                    }
                    sb.append(cArr, 0, read)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getGcmConsentStatus(
            context: Context,
            gcmKey: String?,
            consentCategory: String?,
            consentMap: JSONObject
        ): OTGCMConsentStatus {
            if (!consentMap.has(gcmKey)) {
                return OTGCMConsentStatus.UNDEFINED
            }
            if (!consentMap.getString(gcmKey).equals("DNAC", ignoreCase = true)) {
                val consentValue = consentMap.getString(gcmKey)
                if (!consentValue.isNullOrEmpty()) {
                    val groupId = consentMap.getString(gcmKey)
                    // Membership is tested by lowercasing both the whole category JSON text and
                    // the group id. The status maps below, however, are looked up with the id as
                    // stored. A category flagged by Internal.a_2.p counts as unmapped, and
                    // malformed category JSON throws JSONException out of the method.
                    val isMapped = if (!com.lansano.otpublishers.headless.Internal.a_2.p(consentCategory)) {
                        JSONObject(consentCategory!!.lowercase(Locale.ENGLISH)).has(groupId.lowercase(Locale.ENGLISH))
                    } else {
                        false
                    }
                    if (isMapped) {
                        val legacyStatusMap = JSONObject()
                        JSONObject()
                        val ottPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = ottPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = b_2.q(3, "activeprofileId = ", activeProfileId, "OTCMP", "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, ottPreferences)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = ottPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, ottPreferences)
                        }
                        val consentReader = GroupConsentReader(context, 17)
                        JSONObject()
                        val ottPreferences1 = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = ottPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = b_2.q(3, "activeprofileId = ", activeProfileId, "OTCMP", "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, ottPreferences1)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = ottPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, ottPreferences1)
                        }
                        val ottPreferences2 = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = ottPreferences2.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                            a_2(context, ottPreferences2, activeProfileId, 0)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            a_2(context, ottPreferences2, ottPreferences2.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                        }
                        val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                            a_2(context, cmpPreferences, activeProfileId, 0)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            a_2(context, cmpPreferences, cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                        }
                        JSONObject()
                        JSONObject()
                        var consentStatusMap = JSONObject()
                        JSONObject()
                        JSONObject()
                        JSONObject()
                        JSONObject()
                        JSONObject()
                        var alwaysActiveMap = JSONObject()
                        JSONObject()
                        val cmpPreferences1 = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = cmpPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = b_2.q(3, "activeprofileId = ", activeProfileId, "OTCMP", "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, cmpPreferences1)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = cmpPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
                            b_2.x(builder, profileHelper.p(activeProfileId) ?: profileHelper.o(), context, 0, cmpPreferences1)
                        }
                        var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                        if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                            sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
                        } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                        }
                        val consentStatusJson = sharedPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
                        if (!consentStatusJson.isNullOrEmpty()) {
                            consentStatusMap = JSONObject(consentStatusJson)
                        }
                        val liStatusJson = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", "")
                        if (!liStatusJson.isNullOrEmpty()) {
                            JSONObject(liStatusJson)
                        }
                        val sdkIdsJson = sharedPreferences.getString("OT_CMP_SDK_IDS", "")
                        if (!sdkIdsJson.isNullOrEmpty()) {
                            JSONObject(sdkIdsJson)
                        }
                        val alwaysActiveGroupsJson = sharedPreferences.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
                        if (!alwaysActiveGroupsJson.isNullOrEmpty()) {
                            alwaysActiveMap = JSONObject(alwaysActiveGroupsJson)
                        }
                        val alwaysActiveSdksJson = sharedPreferences.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
                        if (!alwaysActiveSdksJson.isNullOrEmpty()) {
                            JSONObject(alwaysActiveSdksJson)
                        }
                        // With cmpDefaultUserEnabled on, an always-active entry decides first
                        // (true gives 1, anything else 0), then OT_CMP_CONSENT_STATUS_MAP, and a
                        // group in neither gives -1. With it off, legacyStatusMap is always empty,
                        // so the value comes from consentReader.getConsentValue. Example: an empty
                        // always-active map and a consent map {"G1": 1} give GRANTED for G1, and
                        // so does {"G1": true} in the always-active map.
                        val status: Int = try {
                            if (!cmpDefaultUserEnabled) {
                                if (legacyStatusMap.has(groupId)) legacyStatusMap.getInt(groupId) else consentReader.getConsentValue(groupId)
                            } else {
                                if (alwaysActiveMap.has(groupId)) {
                                    if (alwaysActiveMap.optBoolean(groupId)) 1 else 0
                                } else if (consentStatusMap.has(groupId)) {
                                    consentStatusMap.getInt(groupId)
                                } else {
                                    -1
                                }
                            }
                        } catch (e1: JSONException) {
                            // A JSON read failure is logged and treated as -1, which ends as
                            // DENIED rather than UNDEFINED.
                            LogUtils.logError("Error while getting updated value of Purpose Consent ", e1, 6, "CustomGroupDetails")
                            -1
                        }
                        return if (status == 1) OTGCMConsentStatus.GRANTED else OTGCMConsentStatus.DENIED
                    }
                    return OTGCMConsentStatus.UNDEFINED
                }
            }
            return OTGCMConsentStatus.UNASSIGNED
        }

        @JvmStatic
        fun recordLookupLocation(lookupTracker: LookupTracker, from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
            (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
            name.asString()
        }

        @JvmStatic
        fun parseGcmConsent(key: String, consentItem: JSONObject): OTGCMConsentStatus {
            val item = consentItem.optString(key)
            val gcmConsentStatus =
                if (item.equals("GRANTED", ignoreCase = true)) {
                    OTGCMConsentStatus.GRANTED
                } else {
                    OTGCMConsentStatus.DENIED
                }
            return gcmConsentStatus
        }

        // MurmurHash3 mixing step
        @JvmStatic
        fun mixHashCode(i: Int): Int {
            // The Long product truncated by toInt keeps the low 32 bits, the same result as a
            // wrapping Int multiply. The rotated value is then multiplied with ordinary Int
            // overflow.
            val asInt = (0xcc9e2d51 *
                    i.toLong()).toInt()
            return java.lang.Integer.rotateLeft(asInt, 15) * 0x1b873593
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun loadGoogleConsentModeData(context: Context): OTGoogleConsentModeData {
            val oTGoogleConsentModeData = OTGoogleConsentModeData()
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            val jsonStr = sharedPreferences.getString("OT_CMP_GCM_DATA", "")
            if (!jsonStr.isNullOrEmpty()) {
                val jsonObject = JSONObject(jsonStr)
                oTGoogleConsentModeData.sdkStatus = if (jsonObject.optBoolean("userConsented")) {
                    OTSDKStatus.CONSENT_GIVEN
                } else {
                    OTSDKStatus.NOT_CONSENTED
                }
                // Without a gcmConsents object the seven consent types keep their defaults. With
                // one, each type missing from it becomes DENIED through parseGcmConsent.
                val consentData = jsonObject.optJSONObject("gcmConsents")
                consentData?.let {
                    oTGoogleConsentModeData.consentType.adStorage = parseGcmConsent("adStorage", it)
                    oTGoogleConsentModeData.consentType.adUserData = parseGcmConsent("adUserData", it)
                    oTGoogleConsentModeData.consentType.adPersonalization = parseGcmConsent("adPersonalization", it)
                    oTGoogleConsentModeData.consentType.functionalityStorage = parseGcmConsent("functionalityStorage", it)
                    oTGoogleConsentModeData.consentType.personalizationStorage = parseGcmConsent("personalizationStorage", it)
                    oTGoogleConsentModeData.consentType.securityStorage = parseGcmConsent("securityStorage", it)
                    oTGoogleConsentModeData.consentType.analyticsStorage = parseGcmConsent("analyticsStorage", it)
                }
            }
            return oTGoogleConsentModeData
        }

        @JvmStatic
        fun formatDuration(
            days: Long,
            aDays: com.lansano.otpublishers.headless.cmp.ui.datamodels.c_2
        ): String {
            val m: String = aDays.m
            val n_2: String = aDays.n_2
            val l: String = aDays.l
            // Zero or a negative value returns "0 " plus l at once, with none of the surrounding
            // spaces the other results can carry.
            if (days <= 0L) return "0 $l"

            // Average month length in seconds
            val secondsPerMonth = 2629746L
            val months: Int = (days / secondsPerMonth).toInt()
            // The remainder is always under one month, so remainingDays runs from 0 to 30.
            // Example: 5518692 = 2 × 2629746 + 259200 gives months 2 and 259200 / 86400 = 3 days,
            // so the result is "2 " + n_2 + " 3 " + l.
            val remainingDays: Int = (days % secondsPerMonth).toInt() / 86400

            var dayPart = ""
            var monthPart = if (months != 0) {
                if (months != 1) "$months $n_2" else "$months $m"
            } else {
                ""
            }
            if (remainingDays != 0) {
                if (remainingDays != 1) {
                    if (remainingDays < 30) {
                        dayPart = "$remainingDays $l"
                    }
                    // A remainder of exactly 30 days rolls into one more month with no day part,
                    // so the result ends with a space. For example, 2629746 + 30 × 86400 gives "2
                    // " + n_2 + " ".
                    if (30 == remainingDays) {
                        val nextMonths = months + 1
                        monthPart = if (nextMonths == 1) "$nextMonths $m" else "$nextMonths $n_2"
                    }
                } else {
                    dayPart = "$remainingDays ${aDays.k}"
                }
            } else if (monthPart.isEmpty()) {
                dayPart = "0 $l"
            }
            return "$monthPart $dayPart"
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildConsentApiInput(
            context: Context,
            actionFrom: String,
            isLogired: Boolean
        ): String {
            // Known action labels become constants, for example "Banner - Allow All" becomes
            // BANNER_ALLOW_ALL. The match is exact and case-sensitive, and any unlisted text
            // passes through unchanged.
            val interactionType = when (actionFrom) {
                "SDKList - Reject All" -> "SDK_LIST_REJECT_ALL"
                "Google Ads - Confirm" -> "GOOGLE_ADS_CONFIRM"
                "Google Ads - OptOut" -> "GOOGLE_ADS_OPTOUT"
                "Banner - Continue Without Accepting" -> "BANNER_CONTINUE_WITHOUT_ACCEPTING"
                "Preference Center - Reject All" -> "PREFERENCE_CENTER_REJECT_ALL"
                "VendorList - Confirm" -> "VENDOR_LIST_CONFIRM"
                "VendorList - Allow All" -> "VENDOR_LIST_ALLOW_ALL"
                "Banner - Close" -> "BANNER_CLOSE"
                "VendorList - Reject All" -> "VENDOR_LIST_REJECT_ALL"
                "SDKList - Allow All" -> "SDK_LIST_ALLOW_ALL"
                "SYNC_PROFILE" -> "SYNC_PROFILE"
                "Banner - Reject All" -> "BANNER_REJECT_ALL"
                "Preference Center - Confirm" -> "PREFERENCE_CENTER_CONFIRM"
                "Banner - Allow All" -> "BANNER_ALLOW_ALL"
                "Preference Center - Allow All" -> "PREFERENCE_CENTER_ALLOW_ALL"
                "SDKList - Confirm" -> "SDK_LIST_CONFIRM"
                else -> actionFrom
            }

            val consentApiInput = JSONObject()
            consentApiInput.put("interactionType", interactionType)

            // The app label and versionName are joined by a slash; a null versionName becomes the
            // text "null". On any failure the message goes to b_2.v and "Unknown App/1.0.0" is
            // used instead.
            val userAgent = try {
                context.applicationInfo.loadLabel(context.packageManager).toString() + "/" +
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                b_2.v("Error getting app name and version: ", e.message, "OTCMP")
                "Unknown App/1.0.0"
            }

            val osInfo = (if (isTvUiMode(context)) "Android TV" else "Android") + "/" + Build.VERSION.SDK_INT
            val property = System.getProperty("http.agent")
            // Only the first space-separated token of the http.agent property is kept. Example:
            // label Shop, versionName 2, SDK level 34 outside TV mode and http.agent "Agent/9
            // (extra)" give "Shop/2 Android/34 Agent/9". A missing property gives Unknown.
            val jvmInfo = (property ?: "Unknown").split(' ').firstOrNull()
            consentApiInput.put("UserAgent", userAgent + " " + osInfo + " " + (jvmInfo ?: "Unknown"))

            if (isLogired) {
                var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                    sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
                } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                    sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                }

                val consentObject = JSONObject()
                val consentStatusMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", ""))
                val liStatusMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", ""))

                val purposeStatuses = JSONArray()
                // One entry per consent-map key, with status true only for 1, plus liStatus when
                // the LI map has the same key. Example: consent {G1: 1, G2: 0} and LI {G2: 1, G3:
                // 0} give G1 true and G2 false with liStatus true here. The second loop then adds
                // G3 with only liStatus false.
                for (i in 0 until consentStatusMap.length()) {
                    val purposeObj = JSONObject()
                    val purposeId = consentStatusMap.names()?.get(i)
                    val status = consentStatusMap.optInt(purposeId.toString()) == 1
                    JSONObject().put("groupId", purposeId.toString())
                    purposeObj.put("groupId", purposeId)
                    purposeObj.put("status", status)
                    if (liStatusMap.has(purposeId.toString())) {
                        purposeObj.put("liStatus", liStatusMap.optInt(purposeId.toString()) == 1)
                    }
                    if (purposeObj.length() > 0) {
                        purposeStatuses.put(purposeObj)
                    }
                }
                // Keys already in the consent map leave purposeObj empty, and the length test
                // drops it, so no group is listed twice.
                for (i in 0 until liStatusMap.length()) {
                    val purposeObj = JSONObject()
                    val purposeId = liStatusMap.names()?.get(i)?.toString()
                    if (!consentStatusMap.has(purposeId)) {
                        val liStatus = liStatusMap.optInt(purposeId) == 1
                        purposeObj.put("groupId", purposeId)
                        purposeObj.put("liStatus", liStatus)
                    }
                    if (purposeObj.length() > 0) {
                        purposeStatuses.put(purposeObj)
                    }
                }
                // purposesStatus is always present, even as an empty array. The SDK and vendor
                // arrays below are added only when they have entries.
                consentObject.put("purposesStatus", purposeStatuses)

                val sdkIdsMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_SDK_IDS", ""))
                val sdkStatuses = JSONArray()
                for (i in 0 until sdkIdsMap.length()) {
                    val sdkObj = JSONObject()
                    val sdkId = sdkIdsMap.names()?.get(i)
                    val isActive = sdkIdsMap.optInt(sdkId?.toString()) == 1
                    sdkObj.put("sdkId", sdkId)
                    sdkObj.put("status", isActive)
                    sdkStatuses.put(sdkObj)
                }
                if (sdkStatuses.length() > 0) {
                    consentObject.put("sdkStatus", sdkStatuses)
                }

                val iabVendorMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_ACTIVE_VL", ""))
                val iabVendorsStatus = JSONArray()
                for (i in 0 until iabVendorMap.length()) {
                    val vendorId = iabVendorMap.names()?.get(i)
                    val vendorDetails = iabVendorMap.getJSONObject(vendorId.toString())
                    val vendorObj = JSONObject()
                    vendorObj.put("vId", vendorId)
                    // A vendor value that is not an object, or that lacks consentStatus or
                    // legIntStatus, throws JSONException out of the whole call. The two vendor
                    // loops below fail the same way.
                    vendorObj.put("status", vendorDetails.getInt("consentStatus") == 1)
                    vendorObj.put("liStatus", vendorDetails.getInt("legIntStatus") == 1)
                    iabVendorsStatus.put(vendorObj)
                }
                if (iabVendorsStatus.length() > 0) {
                    consentObject.put("iabVendorsStatus", iabVendorsStatus)
                }

                val googleVendorsMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_ACTIVE_GOOGLE_VL", ""))
                val googleVendorsStatus = JSONArray()
                for (i in 0 until googleVendorsMap.length()) {
                    val vendorId = googleVendorsMap.names()?.get(i)
                    val vendorDetails = googleVendorsMap.getJSONObject(vendorId.toString())
                    val vendorObj = JSONObject()
                    vendorObj.put("vId", vendorId)
                    vendorObj.put("status", vendorDetails.getInt("consentStatus") == 1)
                    // Entries from OT_CMP_ACTIVE_GOOGLE_VL carry only consent; liStatus is always
                    // false.
                    vendorObj.put("liStatus", false)
                    googleVendorsStatus.put(vendorObj)
                }
                if (googleVendorsStatus.length() > 0) {
                    consentObject.put("googleVendorsStatus", googleVendorsStatus)
                }

                val generalVendorsMap = parseJsonOrEmpty(sharedPreferences.getString("OT_CMP_ACTIVE_GENERAL_VL", ""))
                val generalVendorsStatus = JSONArray()
                for (i in 0 until generalVendorsMap.length()) {
                    val vendorId = generalVendorsMap.names()?.get(i)
                    val vendorDetails = generalVendorsMap.getJSONObject(vendorId.toString())
                    val vendorObj = JSONObject()
                    vendorObj.put("vId", vendorId)
                    // Any toggleStatus of 1 or more counts as consented here, so 2 is true as
                    // well, unlike the == 1 tests above.
                    vendorObj.put("status", vendorDetails.getInt("toggleStatus") >= 1)
                    vendorObj.put("liStatus", false)
                    generalVendorsStatus.put(vendorObj)
                }
                if (generalVendorsStatus.length() > 0) {
                    consentObject.put("generalVendorsStatus", generalVendorsStatus)
                }

                consentApiInput.put("consent", consentObject)
            }

            var dsPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = dsPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                dsPreferences = a_2(context, dsPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                dsPreferences = a_2(context, dsPreferences, dsPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            val dsDataElementsJson = dsPreferences.getString("OT_DS_DATA_ELEMENT_OBJECT", "")

            // InteractionType and Country are dropped from the stored data elements before they
            // are attached. Unparseable JSON is passed to b_2.v, and the elements are then left
            // out rather than failing the call.
            val parsedDsDataElements = if (!dsDataElementsJson.isNullOrEmpty()) {
                try {
                    val dsDataElements = JSONObject(dsDataElementsJson)
                    if (dsDataElements.has("InteractionType")) {
                        dsDataElements.remove("InteractionType")
                    }
                    if (dsDataElements.has("Country")) {
                        dsDataElements.remove("Country")
                    }
                    dsDataElements
                } catch (e: JSONException) {
                    b_2.v("Error parsing customDataElements JSON: ", e.message, "OTCMP")
                    null
                }
            } else {
                null
            }

            if (parsedDsDataElements != null && parsedDsDataElements.length() > 0) {
                consentApiInput.put("customDataElements", parsedDsDataElements)
            }

            OTLogger.c(3, "OTCMP", "getConsentApiInputData: $consentApiInput")
            return consentApiInput.toString()
        }

        @JvmStatic
        fun mapEnvironmentDomain(environment: String, domainUrl: String): String = when {
            environment.isEmpty() || !(environment.equals("dev", true) || environment.equals("qa", true))
            -> domainUrl
            else -> domainUrl.replace(".io", ".dev", true)
        }

        // Bit 0 of the mask selects the id/name format, bit 1 selects the default status key
        @JvmStatic
        @Throws(JSONException::class)
        fun parseToggleList(
            i: Int,
            str: String,
            jSONObject: JSONObject
        ): ArrayList<i_2> {
            // Builds one toggle per key, in the object's key order; bit 1 matters only when bit 0
            // is set. Mask 0 or 2 uses the key as id, with name and toggleStatus, or Name and
            // consent when cmpDefaultUserEnabled is off. Mask 1 reads id, name and str from each
            // entry, and mask 3 reads id, name and consent. A missing or mistyped field falls back
            // to "" for names, "-1" for ids and -1 for statuses. An entry that is not a JSON
            // object throws JSONException.
            val isCmpFormat = (i and 1) == 0
            val statusKey = if ((i and 2) != 0) "consent" else str
            val arrayList = ArrayList<i_2>()
            val names = jSONObject.names()
            if (names != null) {
                for (index in 0 until names.length()) {
                    val item = jSONObject.getJSONObject(names.get(index).toString())
                    val toggle: i_2
                    if (isCmpFormat) {
                        val id = names.get(index).toString()
                        val nameKey = if (!cmpDefaultUserEnabled) "Name" else "name"
                        val name = try { item.getString(nameKey) } catch (e: Exception) { "" } ?: ""
                        val toggleKey = if (cmpDefaultUserEnabled) "toggleStatus" else "consent"
                        val status = try { item.getInt(toggleKey) } catch (e: Exception) { -1 }
                        toggle = i_2(id, name, toToggleState(status))
                    } else {
                        val id = try { item.getString("id") } catch (e: Exception) { "-1" } ?: "-1"
                        val name = try { item.getString("name") } catch (e: Exception) { "" } ?: ""
                        val status = try { item.getInt(statusKey) } catch (e: Exception) { -1 }
                        toggle = i_2(id, name, toToggleState(status))
                    }
                    arrayList.add(toggle)
                }
            }
            return arrayList
        }

        /**
         * Status 0, 1 and 2 map to Deny, Grant and AlwaysActive. Every other value, including the
         * -1 fallback, gives NoToggle.
         */
        private fun toToggleState(status: Int): j_2 = when (status) {
            0 -> j_2.Deny
            1 -> j_2.Grant
            2 -> j_2.AlwaysActive
            else -> j_2.NoToggle
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonOrEmpty(jsonString: String?): JSONObject {
            // Null and empty input both give a new empty object, so callers can iterate without
            // null checks. Any other text must be a JSON object, or JSONException is thrown.
            return if (jsonString?.isNotEmpty() == true) {
                JSONObject(jsonString!!)
            } else {
                JSONObject()
            }
        }

        /**
         * An empty search, or a groupObj with no keys, returns groupObj itself rather than a copy,
         * so changing the result changes the caller's object. Otherwise a new object keeps only
         * the entries whose name contains searchInput, ignoring case; for example, "ana" keeps an
         * entry named "Analytics". Every entry must be an object with the name field, or
         * JSONException is thrown.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun filterJsonByName(
            isCmpUser: Boolean,
            searchInput: String,
            sdkDisplayPropertiesJSONObject: JSONObject,
            groupObj: JSONObject
        ): JSONObject {
            val filteredObj = JSONObject()
            if (searchInput.isNotEmpty()) {
                val names = groupObj.names()
                if (names != null) {
                    var key = "name"
                    // "Name" is read only for a CMP user while cmpDefaultUserEnabled is off; every
                    // other combination reads "name".
                    if (isCmpUser && !cmpDefaultUserEnabled) {
                        key = "Name"
                    }
                    for (i in 0 until names.length()) {
                        val currentKey = names.getString(i)
                        val value = groupObj.getJSONObject(currentKey)
                        val nameValue = value.getString(key)
                        if (nameValue.lowercase(Locale.ENGLISH).contains(searchInput, true)) {
                            filteredObj.put(currentKey, value)
                        }
                    }
                    return filteredObj
                }
            }
            return groupObj
        }

        /**
         * Logs at level 3 the gap between two millisecond timestamps as seconds with three
         * decimals. Example: task 11 with a 2345 ms gap logs the PC data label followed by 2.345
         * s; a 2005 ms gap shows 2.005 because %03d pads the remainder. Task types other than 10,
         * 11 and 12 use the label for all network calls.
         */
        @JvmStatic
        fun logFetchDuration(taskType: Int, endTime: Long, startTime: Long) {
            val durationMillis = endTime - startTime
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
            val fractional = (durationMillis % 1000)

            val label = when (taskType) {
                10 -> "Time taken for Banner data fetch: "
                11 -> "Time taken for PC data fetch: "
                12 -> "Time taken for Vendor data fetch: "
                else -> "Time taken for OT SDK CMP all network calls: "
            }

            OTLogger.c(
                3, "OTCMP",
                String.format("%s %d.%03d s", label, seconds, fractional)
            )
        }

        /**
         * Resolves the preferences the same way getMigrationStatus does and writes the stage there
         * through apply. apply makes the value visible to later reads in this process at once and
         * writes it to disk in the background.
         */
        @JvmStatic
        fun setMigrationStatus(status: Int, context: Context) {
            var sharedPreferences: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            if (cmpDefaultUserEnabled && b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = a_2(context, sharedPreferences, activeProfileId, 0)
            } else if (b_2.y(false, (if (cmpDefaultUserEnabled) MultiSourceConfig(context, ".OT_CMP_DEFAULT_USER", 0) else MultiSourceConfig(context, "OTT_DEFAULT_USER", 0)).preferences, "OT_ENABLE_MULTI_PROFILE")) {
                sharedPreferences = a_2(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
            }
            sharedPreferences.edit().putInt("OT_CMP_MIGRATION_STATUS", status).apply()
        }

        /**
         * Builds and immediately shows an appcompat alert with a fixed title and message, and a
         * Dismiss button whose click listener is the cmp.b_2 object built around listener. The
         * appcompat builder needs a context carrying an appcompat theme, such as an activity.
         */
        @JvmStatic
        fun showNoDataDialog(context: Context, listener: NoDataCallback) {
            val builder = DialogBuilder(context)
            builder.setTitle("No Data Found")
            builder.setMessage("Unable to render UI as data was not fetched successfully. Please try after some time.")
            val clickListener = com.lansano.otpublishers.headless.cmp.b_2(listener)
            builder.setPositiveButton("Dismiss", clickListener)
            builder.create().show()
        }
    }

    /**
     * A range counts as valid only when validationState returns exactly 0; any other value counts
     * as invalid.
     */
    fun isValid(bytes: ByteArray, offset: Int, limit: Int): Boolean {
        return validationState(bytes, offset, limit) == 0
    }

    abstract fun decode(bytes: ByteArray, offset: Int, size: Int): String

    abstract fun encode(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * validationState and isValid take an offset and a limit, while decode takes an offset and a
     * size. What each non-zero state means is left to the subclass.
     */
    abstract fun validationState(bytes: ByteArray, offset: Int, limit: Int): Int
}
