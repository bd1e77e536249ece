/*
 * A collection of static helpers and Compose screens for the app, gathered in the companion of an
 * abstract class whose subclasses supply a Play services client and result callbacks. The helpers
 * cover several areas: pointer handlers that turn mouse and touch gestures into text-selection
 * calls on an observer, with awaitAllDown able to supply the down event they take; modifier-node
 * and kotlin-reflect descriptor lookups; and small preference, JSON, view and logging utilities.
 * The screen functions collect a view model's state flow and pass its current value, with
 * navigation callbacks, into a content composable wrapped in AppTheme(false). The file-level
 * suppression lets the code read internal members such as kindSet and delegate directly. The only
 * shared mutable state is the instant-app cache pair in the companion, which is guarded by the
 * class lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.screens

import addonlist.AddonItem
import addons.AddonsError
import addons.AddonsLoading
import addons.AddonsUiState
import app.addons.AddonsViewModel
import app.addons.LoadedAddons
import addons.MinutesAddonsRoute
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.dashboard.DashboardViewModel
import common.MultiScreenResultReturner
import components.HeaderScreen
import banners.Banner
import banners.BannerCard
import billpaper.BillPaperContent
import billing.subscription.BillingMethodViewModel as BillPaperViewModel
import bodytype.BodyTypeNames
import app.perf.AggregatedRules as CaptureConfig
import app.perf.RatioReporter as LimitReporter
import app.switching.PacOrStac as SwitchCodeType
import com.weltavik.R
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import components.ConfirmationToast
import app.components.BulletRow as BulletPoint
import components.ErrorContent as ErrorView
import components.StatusIcon as IllustrationImage
import app.ui5.LoadingIndicator
import components.PrimaryButton
import components.ScreenHeader
import components.SecondaryButton
import components.SetLightStatusBar as StatusBarAppearance
import components.SwitchCodeCard
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import jsonpath.JsonPathExtractor
import jsonpath.ParsedBody
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import leaveid.LeaveIdSuccessRoute
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.leaveid.LeaveIdViewModel
import app.leaveid.LoadedState
import app.leaveid.ScreenState
import theme.LocalStrings as LocalAppStrings
import messaging.PayloadEncoder
import messaging.ResultInfo
import app.navigation.EventBus as Navigator
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import app.permission.PermissionState
import planstate.PlanStateContent
import app.dialogs.PlanStateViewModel
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import androidx.datastore.preferences.core.MutablePreferences as PreferenceStore
import app.reflect.ComposeReflection
import app.reflect.DelegateMethods
import app.reflect.ModifierNodeMethods
import results.ResultHandler
import roaming.RoamingSettingsContent
import app.dialogs.PlanStateViewModel as RoamingSettingsViewModel
import app.remoteconfig.BodyAttributePath as BodyAttributeRule
import androidx.compose.foundation.text.selection.ClicksCounter as ClickCounter
import androidx.compose.foundation.text.selection.FirstLongPressSelectionAdjustment
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.DownResolution as PressOutcome
import androidx.compose.foundation.text.selection.SelectionAdjustment as SelectionAdjustments
import app.strings.CheckRoamingSettingsStrings
import app.strings.LeaveIdSuccessStrings
import app.subscriptionscreen.SubscriptionScreenLoaded as LoadedSubscription
import app.subscriptionscreen.SubscriptionScreenContent
import app.subscriptionscreen.SubscriptionScreenState
import subscription.SubscriptionStates
import app.subscriptionscreen.SubscriptionStatusViewModel
import success.SuccessRouteContent
import success.SuccessViewModel
import androidx.compose.foundation.text.TextDragObserver as SelectionDragObserver
import app.theme.AppColors
import app.theme.AppTheme
import util.CollectionUtils
import app.consent.CmpHelper as Utils
import app.consent.SharedHelpers
import addons.NoAddOnsAvailable as EmptyAddonsMessage
import java.io.Closeable
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Compose screen helpers and shared utilities.
 */
abstract class ComposeScreens {

    /**
     * Adapter overload that takes the public GoogleApiClient listener types. It casts both
     * listeners to the internal ConnectionCallbacks and OnConnectionFailedListener types and hands
     * everything to the other overload. The objects passed in must therefore also implement those
     * internal interfaces, or the cast throws ClassCastException before any client is built.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        failedListener: GoogleApiClient.OnConnectionFailedListener
    ): Api.Client {
        return buildClient(
            context,
            looper,
            settings,
            options,
            connectionCallbacks as ConnectionCallbacks,
            failedListener as OnConnectionFailedListener
        )
    }

    /**
     * The base version only throws UnsupportedOperationException. A subclass that can be asked for
     * a client must override this overload, because the public-listener overload above also ends
     * up here.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        failedListener: OnConnectionFailedListener
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Each concrete subclass must implement this callback and the error callback below. This class
     * declares them but gives them no body.
     */
    abstract fun onResultReceived(result: ResultInfo): Unit

    abstract fun onErrorReceived(error: Throwable): Unit

    companion object {
        /**
         * The application context that the cached instant-app answer belongs to. isInstantApp2
         * reads and writes this field together with instantAppCache while holding the class lock,
         * and the two are only meaningful as a pair.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * The cached instant-app answer for appContext. It stays null until isInstantApp2 computes
         * it, and it is reset to null at the start of each recomputation.
         */
        @JvmField
        var instantAppCache: Boolean? = null

        const val NO_FLAGS = 0
        const val NO_OFFSET = 0
        const val NO_INDEX = 0
        const val NO_COUNT = 0
        const val NO_MASK = 0

        /**
         * Builds a read-only set from the arguments. Modifying the result throws
         * UnsupportedOperationException, because both branches return unmodifiable sets.
         */
        @JvmStatic
        fun immutableSetOf(vararg values: String): Set<String> {
            // With no arguments the method returns the shared empty set instead of allocating a
            // new one.
            if (values.isEmpty()) {
                return Collections.emptySet()
            }
            // Duplicates collapse through the HashSet, so ("a", "a", "b") gives a two-element set.
            // Iteration order follows hashing, not argument order.
            return Collections.unmodifiableSet(HashSet(Arrays.asList(*values)))
        }

        /**
         * Decides whether a draw node really carries the draw kind. Only a node whose class simple
         * name is exactly BackwardsCompatNode is inspected. Any other node class returns true
         * without its kind set being read.
         */
        @JvmStatic
        fun hasDrawNodeKind(drawNode: DrawModifierNode): Boolean {
            if (drawNode.node.javaClass.simpleName == "BackwardsCompatNode") {
                val node = drawNode.node
                // When ComposeReflection.isNewCompose is set, the kind set is read through the
                // reflective method in ModifierNodeMethods. Otherwise the internal kindSet
                // property is read directly. Either way the value is treated as an Int bit field.
                val kindSet: Int = if (ComposeReflection.isNewCompose) {
                    ModifierNodeMethods.kindSetMethod.invoke(node) as Int
                } else {
                    node.kindSet
                }
                // Bit 4 marks the draw node kind
                if ((kindSet and 4) != 4) {
                    // A worked case: a kind set of 6 keeps the flag (6 and 4 = 4) and falls
                    // through to true, while a kind set of 3 gives 0 and returns false here.
                    return false
                }
            }
            return true
        }

        /**
         * Validates extra request parameters and copies them into a new map. Each entry must have
         * a String key and a String value, neither of them null, and the key must not be one of
         * builtInParams.
         */
        @JvmStatic
        fun checkAdditionalParams(params: Map<*, *>, builtInParams: Set<*>): Map<String?, String?> {
            val result = LinkedHashMap<String?, String?>()
            for ((rawKey, rawValue) in params) {
                // These casts run before the null checks. A key or value of any other type throws
                // ClassCastException on the entry where it appears.
                val key = rawKey as String?
                val value = rawValue as String?
                Utils.checkNotNull("additional parameter keys cannot be null", key)
                Utils.checkNotNull("additional parameter values cannot be null", value)
                // A key that also appears in builtInParams throws IllegalArgumentException.
                // Entries checked before it have already been copied, but that partial map is
                // discarded and never returned.
                if (builtInParams.contains(key)) {
                    throw IllegalArgumentException(
                        "Parameter $key is directly supported via the authorization request builder, use the builder method instead"
                    )
                }
                result[key] = value
            }
            // The LinkedHashMap keeps the iteration order of params. The caller receives an
            // unmodifiable view of it.
            return Collections.unmodifiableMap(result)
        }

        /**
         * Closes the resource the way Kotlin's use block does when it finishes. A null closeable
         * is ignored. The cause argument is the failure, if any, that is already leaving the
         * protected block.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending failure, an exception thrown by close propagates to the caller
                // unchanged.
                if (cause == null) {
                    closeable.close()
                    return
                }
                // With a pending failure, the original error wins. A close exception is attached
                // to cause as suppressed and is not thrown. This method does not rethrow cause
                // itself.
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Picks the body-attribute rules that apply to one request or response and extracts their
         * values from the parsed body, keyed by rule path. Rules are matched first, then each
         * matching rule is evaluated in config order. Values longer than 100 characters are
         * reported and shortened. The method returns null when nothing was extracted.
         */
        @JvmStatic
        fun collectBodyAttributes(
            config: CaptureConfig,
            reporter: LimitReporter,
            sensitive: Boolean,
            type: Int,
            bodyProvider: () -> ParsedBody
        ): LinkedHashMap<String, String>? {
            val matchingRules = ArrayList<BodyAttributeRule>()
            for (rule in config.bodyAttributes) {
                // A rule applies when its encrypted flag equals sensitive and its type is either
                // the catch-all "request-response" or the name BodyTypeNames gives for type. For
                // example, a rule with encrypted = false never applies to a sensitive body.
                if (rule.encrypted == sensitive &&
                    (rule.type == "request-response" || rule.type == BodyTypeNames.of(type))
                ) {
                    matchingRules.add(rule)
                }
            }
            val attributes = LinkedHashMap<String, String>()
            for (rule in matchingRules) {
                // bodyProvider is called once per matching rule, not once overall, so three
                // matching rules mean three calls. The false flag is passed to the extractor
                // unchanged.
                var value = JsonPathExtractor.extract(rule.path, bodyProvider(), false)
                // A worked case: a 150-character value exceeds the limit, so it is reported with
                // length 150 against limit 100 and then shortened.
                if (value != null && value.length > 100) {
                    // A type of 1 reports against the request limit name. Every other type value
                    // reports against the response name.
                    val limitName = if (type == 1) {
                        "request_body_attribute_value_max_size_exceeded"
                    } else {
                        "response_body_attribute_value_max_size_exceeded"
                    }
                    reporter.trackRouteLoadTime(limitName, value.length.toLong(), 100L)
                    // The kept 99 characters plus the single ellipsis character give exactly 100,
                    // so a shortened value is never longer than the limit.
                    value = value.take(99) + "\u2026"
                }
                // A path that resolves to nothing is left out of the map. A later rule with the
                // same path overwrites the value from an earlier one.
                if (value != null) {
                    attributes[rule.path] = value
                }
            }
            // Callers get null instead of an empty map, so "no attributes" has a single
            // representation.
            return if (attributes.isEmpty()) null else attributes
        }

        /**
         * Serialises a map to JSON, turns it into UTF-8 bytes and passes them through the encoder.
         * The return value is the encoder's output, or null when there was nothing to encode.
         */
        @JvmStatic
        fun encodeJsonPayload(encoder: PayloadEncoder, data: Map<*, *>?): ByteArray? {
            // A null or empty map returns null without calling the encoder at all.
            if (data != null && !data.isEmpty()) {
                // JSONObject converts the map's keys and values using org.json's own rules before
                // toString produces the text that gets encoded.
                val json = JSONObject(data).toString()
                return encoder.encode(json.toByteArray(Charsets.UTF_8))
            }
            return null
        }

        /**
         * Walks a modifier node and its delegate chain to find a draw node that passes
         * hasDrawNodeKind. It returns that node, or null when the chain ends without one.
         */
        @JvmStatic
        fun findBackwardsCompatNode(node: Modifier.Node): DrawModifierNode? {
            // The draw-node test runs before the delegating test. A draw node that fails
            // hasDrawNodeKind therefore returns null immediately, and its delegates are never
            // examined.
            if (node is DrawModifierNode) {
                return if (!hasDrawNodeKind(node)) null else node
            }
            if (node is DelegatingNode) {
                // When ComposeReflection.isNewCompose is set, the delegate is fetched through the
                // reflective method in DelegateMethods. Otherwise the internal delegate property
                // is read directly.
                val delegate: Modifier.Node? = if (ComposeReflection.isNewCompose) {
                    DelegateMethods.getDelegateMethod.invoke(node) as Modifier.Node?
                } else {
                    node.delegate
                }
                if (delegate != null) {
                    // Each level follows exactly one delegate, so the recursion depth equals the
                    // length of the chain walked.
                    return findBackwardsCompatNode(delegate)
                }
            }
            // Nodes that are neither draw nor delegating, and delegating nodes whose delegate is
            // null, end the search with null.
            return null
        }

        /**
         * An extension wrapper so call sites can write resolver.classIdAt(i). It returns whatever
         * NameResolverUtilKt.getClassId gives for that index.
         */
        @JvmStatic
        fun NameResolver.classIdAt(index: Int): ClassId {
            return NameResolverUtilKt.getClassId(this, index)
        }

        /**
         * Lists a scope's contributed declarations. A name filter that accepts every name is used,
         * so only the kind filter narrows the result.
         */
        @JvmStatic
        fun contributedDescriptors(
            scope: ResolutionScope,
            kindFilter: DescriptorKindFilter,
            mask: Int
        ): Collection<DeclarationDescriptor> {
            // Only the lowest bit of mask matters here. A mask of 1 or 3 replaces the given
            // kindFilter with DescriptorKindFilter.ALL, while 0 or 2 keeps kindFilter.
            val filter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else kindFilter
            return scope.getContributedDescriptors(filter) { _: Name -> true }
        }

        /**
         * Reads the string at index and turns it into a Name. guessByFirstCharacter produces a
         * special name when the string starts with '<' and an ordinary identifier otherwise.
         */
        @JvmStatic
        fun NameResolver.nameAt(index: Int): Name {
            return Name.guessByFirstCharacter(getString(index))
        }

        /**
         * Looks a key up in the preference snapshot and falls back to defaultValue when it is
         * absent. The default is only returned and is never written into the store.
         */
        @JvmStatic
        fun PreferenceStore.getOrDefault(key: PreferenceKey<*>, defaultValue: Serializable?): Any? {
            var value = asMap()[key]
            // A stored ByteArray is copied before it is returned, so a caller that mutates the
            // result cannot change the array held in the preferences.
            if (value is ByteArray) {
                value = value.copyOf()
            }
            // Only a missing key or a null value yields the default. Any other stored value is
            // returned as is, with no type check against the default.
            if (value == null) {
                return defaultValue
            }
            return value
        }

        /**
         * Reports whether the app runs as an instant app. The answer is cached per application
         * context so the package manager is asked at most once while the same context keeps being
         * passed in.
         */
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            // The cache read, the computation and both field writes all happen under the class
            // monitor, so concurrent callers cannot see appContext and instantAppCache out of
            // step.
            synchronized(ComposeScreens::class.java) {
                val applicationContext = context.applicationContext
                val cached = appContext
                // Return cached value if context matches
                if (cached != null && instantAppCache != null && cached === applicationContext) {
                    return instantAppCache!!
                }
                // Reset cache and compute new value
                instantAppCache = null
                val isInstant = applicationContext.packageManager.isInstantApp
                instantAppCache = isInstant
                appContext = applicationContext
                return isInstant
            }
        }

        /**
         * Mouse text selection that starts from an already received down event. With Shift held,
         * the existing selection is extended from the pointer position. Without Shift, a new
         * selection is started at the character, word or paragraph level depending on the click
         * count. Any movement is then fed to the observer until the button is released.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.handleMouseSelection(
            observer: MouseSelectionObserver,
            clickCounter: ClickCounter,
            down: PointerEvent
        ) {
            // The None adjustment is kept in a local because the Shift branch uses it for every
            // drag step, and the click branch compares against it.
            val none = SelectionAdjustments.None
            val firstChange = down.changes[0]
            if (down.keyboardModifiers.isShiftPressed) {
                // Shift-click extends the existing selection
                val position = firstChange.position
                // If the observer declines the extension, the method returns without consuming the
                // down event, so other handlers still see it unconsumed.
                if (!observer.onExtend(position)) return
                try {
                    firstChange.consume()
                    // drag reports every move of that pointer. It returns true when the pointer is
                    // lifted normally and false when the drag is cancelled.
                    val completed = drag(firstChange.id) { change ->
                        if (observer.onDrag(change.position, none)) {
                            change.consume()
                        }
                    }
                    // After a normal release, any position changes left in the final event are
                    // consumed so parent handlers do not treat the release as their own drag.
                    if (completed) {
                        for (change in currentEvent.changes) {
                            if (change.positionChanged()) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    // onDragDone runs in finally, so the observer hears about a normal end, a
                    // cancelled drag and coroutine cancellation alike.
                    observer.onDragDone()
                }
            } else {
                val clicks = clickCounter.clicks
                // Single, double and triple clicks select by character, word and paragraph
                val adjustment = when (clicks) {
                    1 -> none
                    2 -> SelectionAdjustments.Word
                    else -> SelectionAdjustments.Paragraph
                }
                val position = firstChange.position
                // A false return from onStart means the observer refused the selection, so no drag
                // tracking happens.
                if (!observer.onStart(position, adjustment, clicks)) return
                try {
                    // Word and paragraph selections start out eligible for end-of-drag
                    // consumption. A single click only becomes eligible once the observer accepts
                    // a drag move, so a plain click and release leaves the final changes
                    // unconsumed.
                    var consumeOnEnd = adjustment != none
                    val completed = drag(firstChange.id) { change ->
                        if (observer.onDrag(change.position, adjustment)) {
                            change.consume()
                            consumeOnEnd = true
                        }
                    }
                    if (completed && consumeOnEnd) {
                        for (change in currentEvent.changes) {
                            if (change.positionChanged()) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    observer.onDragDone()
                }
            }
        }

        /**
         * Returns true when the type's declaration is an inline class other than Result. It also
         * returns true when the type is a type parameter whose representative upper bound passes
         * the same test, checked recursively.
         */
        @JvmStatic
        fun publiclyAccessible(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            // The first branch is entered for a missing descriptor, a non-inline class, or Result
            // itself. Only an inline class that is not Result skips straight to true.
            if (descriptor == null || !InlineClassesUtilsKt.isInlineClass(descriptor) ||
                DescriptorUtilsKt.getFqNameSafe(descriptor as ClassDescriptor) == StandardNames.RESULT_FQ_NAME
            ) {
                val typeParameter = type.constructor.declarationDescriptor as? TypeParameterDescriptor
                // A worked case: for T with an inline-class upper bound, the recursion returns
                // true. For T bounded by Any, the bound is not inline and not a type parameter, so
                // the result is false.
                if (typeParameter == null || !publiclyAccessible(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        /**
         * Touch long-press selection. The method waits for a long press on the first pointer of
         * down and starts a selection only if the finger stayed within touch slop. It then streams
         * drag deltas until the finger lifts or the gesture is cancelled.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.handleTouchLongPress(
            observer: SelectionDragObserver,
            down: PointerEvent
        ) {
            try {
                val firstDown = down.changes.first()
                // A null result means the pointer was lifted or the gesture was cancelled before
                // the long-press timeout, so the method ends without telling the observer
                // anything.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val position = longPress.position
                // The slop depends on the pointer type, so a stylus and a finger can have
                // different tolerances.
                val slop = viewConfiguration.pointerSlop(firstDown.type)
                // A worked case: with a slop of 18 and a long-press position 20 pixels from the
                // original down, this check returns early and no selection starts. The distance
                // must be strictly below the slop.
                if (!((firstDown.position - position).getDistance() < slop)) {
                    return
                }
                observer.onStart(position, FirstLongPressSelectionAdjustment)
                // Unlike the mouse handler, the observer receives the movement since the previous
                // event (positionChange), not the absolute position.
                val completed = drag(longPress.id) { change ->
                    observer.onDrag(change.positionChange())
                    change.consume()
                }
                // A completed drag ends with onStop after the leftover changes are consumed. A
                // cancelled drag ends with onCancel instead.
                if (completed) {
                    for (change in currentEvent.changes) {
                        if (change.positionChanged()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // java.util.concurrent.CancellationException is the type that coroutine
                // cancellation uses on the JVM. The observer is told to cancel, and the exception
                // is rethrown so the coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Collects the view model's uiState so this composable recomposes on each new value, and
         * passes the current value with the navigator into BillPaperContent.
         */
        @JvmStatic
        @Composable
        fun BillPaperScreen(viewModel: BillPaperViewModel = koinViewModel(), navigator: Navigator) {
            val state = viewModel.uiState.collectAsState()
            AppTheme(false) {
                BillPaperContent(viewModel, state.value, navigator)
            }
        }

        /**
         * The two roaming-settings actions stacked in a padded column, with the primary action
         * above the secondary one and a 42 dp gap below them.
         */
        @JvmStatic
        @Composable
        fun RoamingSettingsActions(
            strings: CheckRoamingSettingsStrings,
            onOpenSettings: () -> Unit,
            onLater: () -> Unit
        ) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                PrimaryButton(onClick = onOpenSettings, text = "Open phone settings")
                Spacer(Modifier.height(16.dp))
                SecondaryButton(onClick = onLater, text = "I\u2019ll do this later")
                Spacer(Modifier.height(42.dp))
            }
        }

        /** The leave-ID details on their own, in a plain column (the restart lambda `StartScreenContent` calls it). */
        @JvmStatic
        @Composable
        fun DateStatementContent(
            strings: LeaveIdSuccessStrings,
            codeType: SwitchCodeType,
            code: String,
            expiryDate: LocalDate,
            contractBalance: Long,
            finalBill: Long,
            onDone: () -> Unit,
            onCopyCode: () -> Unit
        ) {
            // LeaveIdDetails is a ColumnScope extension and uses a weighted spacer, so it needs
            // this Column as its receiver.
            Column {
                LeaveIdDetails(strings, codeType, code, expiryDate, contractBalance, finalBill, onDone, onCopyCode)
            }
        }

        /**
         * The body of the leave-ID success screen. It shows the copyable switch code, the expiry
         * sentence, the next steps for the chosen code type, and the payment explanation with the
         * contract balance and final bill. A Done button sits at the bottom.
         */
        @JvmStatic
        @Composable
        fun ColumnScope.LeaveIdDetails(
            strings: LeaveIdSuccessStrings,
            codeType: SwitchCodeType,
            code: String,
            expiryDate: LocalDate,
            contractBalance: Long,
            finalBill: Long,
            onDone: () -> Unit,
            onCopyCode: () -> Unit
        ) {
            // Both when blocks cover PAC and STAC explicitly. expiryText is a function of the
            // formatted date, not a finished string.
            val expiryText = when (codeType) {
                SwitchCodeType.PAC -> strings.pacDescription
                SwitchCodeType.STAC -> strings.stacDescription
            }
            val nextSteps = when (codeType) {
                SwitchCodeType.PAC -> "Give your PAC to your new network so they can start switching over your number. Your Brightwave account will disconnect once the switch is complete."
                SwitchCodeType.STAC -> "Give your STAC to your new network, and they\u2019ll take care of the cancellation with us. Once complete, your contract will end and your Brightwave number will be deactivated."
            }
            Column(Modifier.padding(horizontal = 16.dp)) {
                SwitchCodeCard(code = code, onCopy = onCopyCode)
                Spacer(Modifier.height(8.dp))
                // The pattern gives a two-digit day and month and a four-digit year, separated by
                // slashes. The formatter is rebuilt on every composition.
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
                val formattedDate = expiryDate.format(formatter)
                // The result of expiryText is cast to AnnotatedString, so its runtime type must be
                // AnnotatedString or this line throws ClassCastException.
                Text(expiryText(formattedDate) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                val bodyStyle = MaterialTheme.typography.bodyMedium
                Text("What happens next?", fontWeight = FontWeight.Bold, style = bodyStyle)
                Spacer(Modifier.height(16.dp))
                Text(nextSteps, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                Text("What do I need to pay?", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                Text(
                    "This will depend on how much time is left on your contract and whether there are any additional charges. To calculate this, we:",
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                BulletPoint {
                    Text(strings.whatDoINeedToPayBullet1, style = MaterialTheme.typography.bodyMedium)
                }
                BulletPoint {
                    Text(strings.whatDoINeedToPayBullet2, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(Modifier.height(16.dp))
                // Both amounts go through SharedHelpers.formatPrice with the same flag. The
                // contract balance is the first argument and the final bill the second, matching
                // the order accountBalanceDetails expects.
                Text(
                    strings.accountBalanceDetails(SharedHelpers.formatPrice(contractBalance, true), SharedHelpers.formatPrice(finalBill, true)) as AnnotatedString,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                Text(strings.keepInMindDetails, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                Text(
                    "DO NOT cancel your Direct Debit.",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    "We need an active Direct Debit to take the final payment. You will not be charged after that date.",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The fixed 32 dp gap always separates the text from the button. The weighted spacer
            // after it, with fill = true, takes whatever remaining height the enclosing column
            // gives to weighted children.
            Spacer(Modifier.height(32.dp))
            Spacer(Modifier.weight(1f, fill = true))
            val genericStrings = LocalAppStrings.current.generic
            PrimaryButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onDone, text = "Done")
            Spacer(Modifier.height(45.dp))
        }

        @JvmStatic
        @Composable
        fun CheckRoamingSettingsScreen(onOpenSettings: () -> Unit, onLater: () -> Unit) {
            // If the current strings have no roaming-settings entry, the screen composes nothing
            // at all.
            val strings = LocalAppStrings.current.checkRoamingSettingsStrings ?: return
            Column(
                Modifier
                    .statusBarsPadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // StatusBarAppearance(true) is composed inside the column, so it is applied only
                // when the screen actually draws.
                StatusBarAppearance(true)
                ScreenHeader(title = "Check your settings!")
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        "Don\u2019t forget to also check that roaming is turned on in your phone settings.",
                        Modifier.padding(top = 16.dp),
                        color = AppColors.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        strings.description,
                        Modifier.padding(top = 16.dp),
                        color = AppColors.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The weighted spacer sits between the text and the actions, so any leftover
                // height goes there and the actions stay below it.
                Spacer(Modifier.weight(1f))
                RoamingSettingsActions(strings, onOpenSettings, onLater)
            }
        }

        @JvmStatic
        @Composable
        fun CheckRoamingSettingsRoute(
            navigator: Navigator,
            viewModel: RoamingSettingsViewModel = koinViewModel()
        ) {
            // Pressing "later" is routed to the view model. The lambda is passed on together with
            // the context and navigator.
            val onLater = { viewModel.onLaterClicked() }
            val context = LocalContext.current
            AppTheme(false) {
                RoamingSettingsContent(viewModel, onLater, context, navigator)
            }
        }

        @JvmStatic
        @Composable
        fun BannerSection(banner: Banner?, onDismiss: () -> Unit) {
            // The 20 dp minimum height keeps a gap in the layout even when no banner is shown.
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 20.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The banner fades and expands in when it becomes non-null. ExitTransition.None
                // removes it without any animation when it becomes null.
                AnimatedVisibility(
                    visible = banner != null,
                    enter = fadeIn() + expandVertically(),
                    exit = ExitTransition.None
                ) {
                    BannerCard(banner, onDismiss, false)
                }
            }
        }

        @JvmStatic
        @Composable
        fun LeaveIdSuccessScreen(
            navArgs: LeaveIdSuccessScreenNavArgs,
            viewModel: LeaveIdViewModel = koinViewModel(),
            navigator: Navigator
        ) {
            // Collects the view model's state for recomposition. The load lambda captures navArgs
            // so the route can trigger loading with the destination's arguments.
            val state = viewModel.state.collectAsState()
            val onLoad = { viewModel.load(navArgs) }
            AppTheme(false) {
                LeaveIdSuccessRoute(viewModel, onLoad, navArgs, navigator, state.value)
            }
        }

        @JvmStatic
        @Composable
        fun LeaveIdSuccessContent(
            uiState: ScreenState,
            codeType: SwitchCodeType,
            code: String,
            expiryDate: LocalDate,
            contractBalance: Long,
            finalBill: Long,
            onDone: () -> Unit,
            onCopyCode: () -> Unit,
            onDismissBanner: () -> Unit
        ) {
            // Strings come from the composition's LocalAppStrings, and the banner is taken from
            // the current ui state on each composition.
            val strings = LocalAppStrings.current.account.leaveId.success
            val banner = uiState.banner()
            StatusBarAppearance(true)
            Column(
                Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState())
            ) {
                val title = when (codeType) {
                    SwitchCodeType.PAC -> "Here\u2019s your PAC."
                    SwitchCodeType.STAC -> "Here\u2019s your STAC."
                }
                Spacer(Modifier.height(20.dp))
                BannerSection(banner, onDismissBanner)
                Spacer(Modifier.height(24.dp))
                // The semantics block sets the content description to the same title text, with
                // descendants not merged.
                Text(
                    title,
                    Modifier
                        .semantics(mergeDescendants = false) { contentDescription = title }
                        .padding(horizontal = 16.dp),
                    color = AppColors.secondaryText,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(24.dp))
                // Only a LoadedState shows the details. Any other state shows just the banner area
                // and the title.
                if (uiState is LoadedState) {
                    LeaveIdDetails(strings, codeType, code, expiryDate, contractBalance, finalBill, onDone, onCopyCode)
                }
            }
            // The toast sits outside the scrolling column. It is visible only when the state is
            // loaded and its showToast flag is set, and its message uses the code type's kind.
            val loadedState = uiState as? LoadedState
            ConfirmationToast(strings.copiedToClipboard(codeType.kind), loadedState != null && loadedState.showToast)
        }

        @JvmStatic
        @Composable
        fun MinutesAddonsContent(
            state: AddonsUiState,
            onRetry: () -> Unit,
            onBack: () -> Unit,
            onSelectAddon: (Any?) -> Unit,
            onTermsClick: () -> Unit
        ) {
            // Renders the minutes add-ons page: a header with back navigation, a description whose
            // link calls onTermsClick, and a body chosen by state.
            val strings = LocalAppStrings.current.plans.minutesAddons
            Column(
                Modifier
                    .systemBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                ScreenHeader(title = "Minutes add-ons.", onBack = onBack)
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // description receives a click handler. Whatever argument it is called with is
                    // ignored, and the handler just calls onTermsClick.
                    Text(
                        strings.description { _: Any? -> onTermsClick() } as AnnotatedString,
                        Modifier.padding(top = 4.dp),
                        color = AppColors.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(24.dp))
                    // Loading shows the indicator, error shows a retry view, and a loaded list
                    // shows either one item per add-on or the empty message. Any other state draws
                    // nothing in this slot.
                    when (state) {
                        AddonsLoading -> LoadingIndicator()
                        AddonsError -> ErrorView(onRetry = onRetry)
                        is LoadedAddons -> {
                            val addons = state.addons
                            if (addons.isNotEmpty()) {
                                for (addon in addons) {
                                    // Each item is told whether it is the last one, using
                                    // CollectionUtils.isLastItem on the same list.
                                    AddonItem(null, addon, CollectionUtils.isLastItem(addons, addon), onSelectAddon)
                                }
                            } else {
                                EmptyAddonsMessage()
                            }
                        }
                        else -> {}
                    }
                    Spacer(Modifier.height(32.dp))
                }
            }
        }

        @JvmStatic
        @Composable
        fun MinutesAddonsScreen(viewModel: AddonsViewModel = koinViewModel(), navigator: Navigator) {
            // Collects the add-ons state and wires retry to the view model. The current value,
            // navigator and context are passed to MinutesAddonsRoute.
            val state = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            val onRetry = { viewModel.retry() }
            AppTheme(false) {
                MinutesAddonsRoute(viewModel, onRetry, navigator, context, state.value)
            }
        }

        @JvmStatic
        @Composable
        fun RefreshPermissionOnLifecycleEvent(
            permissionState: PermissionState,
            lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
        ) {
            // The observer re-reads the permission status whenever the chosen lifecycle event
            // fires, by default ON_RESUME, for example when the screen resumes after another app
            // was in front. It is remembered per permissionState.
            val observer = remember(permissionState) {
                LifecycleEventObserver { _, event ->
                    if (event == lifecycleEvent) {
                        permissionState.refreshStatus()
                    }
                }
            }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // The observer is registered for as long as this composable stays in the composition.
            // onDispose removes it, and a new lifecycle or observer triggers removal and
            // re-registration.
            DisposableEffect(lifecycle, observer) {
                lifecycle.addObserver(observer)
                onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
        }

        @JvmStatic
        @Composable
        fun SubscriptionStatusOverlay(
            state: SubscriptionScreenState,
            onRetry: () -> Unit,
            onStateChange: (SubscriptionScreenState) -> Unit
        ) {
            // Keyed on state, so onStateChange runs once per distinct state value, after
            // composition rather than during it.
            LaunchedEffect(state) {
                onStateChange(state)
            }
            Box(Modifier.fillMaxSize()) {
                // ERROR shows a padded retry view and LOADING shows a centred indicator. Loaded
                // and IDLE states draw nothing, leaving an empty full-size box.
                when (state) {
                    SubscriptionStates.ERROR -> ErrorView(
                        modifier = Modifier.statusBarsPadding().padding(16.dp),
                        onRetry = onRetry
                    )
                    is LoadedSubscription -> {}
                    SubscriptionStates.LOADING -> LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                    SubscriptionStates.IDLE -> {}
                }
            }
        }

        @JvmStatic
        @Composable
        fun SubscriptionStatusScreen(
            viewModel: SubscriptionStatusViewModel = koinViewModel(),
            navController: NavController,
            navigator: Navigator,
            resultHandler: ResultHandler,
            origin: String
        ) {
            // SubscriptionScreenContent returns a composable function, which is invoked here with
            // the current composer and 0. The navController, resultHandler and origin parameters
            // are not used in this body.
            val state = viewModel.uiState.collectAsState()
            AppTheme(false) {
                SubscriptionScreenContent(viewModel, state.value, navigator)(currentComposer, 0)
            }
        }

        @JvmStatic
        @Composable
        fun SuccessScreen(title: String, message: String?, detail: String?, onDone: () -> Unit) {
            // Wraps each plain string in an AnnotatedString and passes null through unchanged, so
            // a missing message or detail is simply not drawn.
            SuccessContent(
                title,
                if (message != null) AnnotatedString(message) else null,
                if (detail != null) AnnotatedString(detail) else null,
                onDone
            )
        }

        @JvmStatic
        @Composable
        fun SuccessRoute(
            title: String,
            message: String?,
            detail: String?,
            resultKey: String?,
            navigator: Navigator,
            viewModel: SuccessViewModel = koinViewModel()
        ) {
            // Done is reported to the view model with resultKey, which may be null.
            val onDone = { viewModel.onDone(resultKey) }
            AppTheme(false) {
                SuccessRouteContent(viewModel, onDone, title, message, detail, navigator)
            }
        }

        @JvmStatic
        @Composable
        fun SuccessContent(
            title: String,
            message: AnnotatedString? = null,
            detail: AnnotatedString?,
            onDone: () -> Unit
        ) {
            // The success layout, from top to bottom: header, optional message with an 8 dp top
            // gap, optional detail with a 16 dp top gap, a centred check illustration, and a
            // full-width Done button.
            Column(
                Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StatusBarAppearance(true)
                ScreenHeader(title = title)
                Column(Modifier.padding(horizontal = 16.dp)) {
                    if (message != null) {
                        Text(
                            message,
                            Modifier.padding(top = 8.dp),
                            color = AppColors.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (detail != null) {
                        Text(
                            detail,
                            Modifier.padding(top = 16.dp),
                            color = AppColors.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Equal weights above and below the illustration split any leftover height evenly
                // between them, which keeps the icon centred in the free space.
                Spacer(Modifier.weight(1f))
                IllustrationImage(painterResource(R.drawable.ic_check))
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.height(16.dp))
                val genericStrings = LocalAppStrings.current.generic
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onClick = onDone,
                    text = "Done"
                )
                Spacer(Modifier.height(32.dp))
            }
        }

        @JvmStatic
        @Composable
        fun PlanStateScreen(viewModel: PlanStateViewModel = koinViewModel(), navigator: Navigator) {
            // The state's .value is read immediately, so this composable recomposes whenever
            // stateFlow emits.
            val state = viewModel.stateFlow.collectAsState().value
            AppTheme(false) {
                PlanStateContent(viewModel, state, navigator)
            }
        }

        @JvmStatic
        fun View.setBackgroundColorHex(color: String?) {
            // A null or empty string leaves the background unchanged. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
            if (color != null && color.isNotEmpty()) {
                setBackgroundColor(Color.parseColor(color))
            }
        }

        @JvmStatic
        fun setTypefaceStyle(view: TextView, style: Int) {
            // The new typeface is derived from the view's current one with the given style, for
            // example Typeface.BOLD, so the font family is kept.
            view.setTypeface(Typeface.create(view.typeface, style))
        }

        @JvmStatic
        fun logWithPrefix(prefix: String, level: Int, message: String, tag: String) {
            // The prefix is joined to the message with no separator, so "Sync: " and "done" become
            // "Sync: done". Level, tag and text are then passed to OTLogger.c.
            OTLogger.c(level, tag, prefix + message)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun addGroupId(groupIds: ArrayList<String>, group: JSONObject) {
            // A group is skipped only when ShowSubgroup is true and its firstPartyCookies array is
            // empty. Because of short-circuiting, firstPartyCookies is read only when ShowSubgroup
            // is true, and a missing array then throws JSONException.
            if (group.optBoolean("ShowSubgroup", false) && group.getJSONArray("firstPartyCookies").length() <= 0) {
                return
            }
            // A missing groupId throws JSONException. Duplicate ids are appended again, because
            // the list does no de-duplication.
            val groupId = group.getString("groupId")
            groupIds.add(groupId)
        }

        @JvmStatic
        fun isSuccessfulStatus(code: Int): Boolean {
            // The range is half-open: 200 and 299 count as successful, while 300 does not.
            return code >= 200 && code < 300
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllDown(): PointerEvent {
            // Skips events until one arrives in which every change is a press, read on the Main
            // pass. An event with no changes also satisfies all and ends the loop.
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (!event.changes.all { it.changedToDown() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }

        /**
         * Touch selection for a repeated tap. A word or paragraph selection starts immediately,
         * then the method waits up to the long-press timeout for the next event on the same
         * pointer to decide whether the gesture ends, cancels or becomes a drag.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.handleTouchRepeatPress(
            observer: SelectionDragObserver,
            down: PointerEvent,
            clickCount: Int
        ) {
            try {
                val firstDown = down.changes.first()
                val pointerId = firstDown.id
                // A clickCount of 2 or less selects words. A clickCount of 3 or more selects
                // paragraphs.
                observer.onStart(
                    firstDown.position,
                    if (clickCount > 2) SelectionAdjustments.Paragraph else SelectionAdjustments.Word
                )
                var dragOffset = Offset.Unspecified
                val timeout = viewConfiguration.longPressTimeoutMillis
                // Only the first event after the press is classified here. If nothing arrives
                // within the timeout, the outcome is Timeout and the code goes straight to drag
                // tracking.
                val outcome = withTimeoutOrNull(timeout) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId }
                    when {
                        // The pointer missing from the event counts as cancellation, a release
                        // counts as up, and any other change counts as a drag whose first delta is
                        // saved.
                        change == null -> PressOutcome.Cancel
                        change.changedToUp() -> PressOutcome.Up
                        else -> {
                            dragOffset = change.positionChange()
                            PressOutcome.Drag
                        }
                    }
                } ?: PressOutcome.Timeout
                // Cancel and Up both finish the gesture here, with onCancel or onStop
                // respectively, before any drag tracking.
                if (outcome == PressOutcome.Cancel) {
                    observer.onCancel()
                    return
                }
                if (outcome == PressOutcome.Up) {
                    observer.onStop()
                    return
                }
                // The first movement was captured during classification, so it is forwarded here.
                // Otherwise the drag loop below would never report it.
                if (outcome == PressOutcome.Drag) {
                    observer.onDrag(dragOffset)
                }
                // From here on the handling matches the long-press handler: deltas are streamed,
                // leftovers are consumed on release, and the gesture ends with onStop when
                // completed or onCancel when not.
                val completed = drag(pointerId) { change ->
                    observer.onDrag(change.positionChange())
                    change.consume()
                }
                if (completed) {
                    for (change in currentEvent.changes) {
                        if (change.positionChanged()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // The observer is told to cancel before the cancellation is rethrown, so a
                // selection is never left half-started when the coroutine ends.
                observer.onCancel()
                throw e
            }
        }

        /**
         * The pre-load address screen (pre_load_address_screen), drawn as its traces (`AddressScreenLambda`,
         * DispatchLambda 2) lead: app.address.PreLoadAddressContent on the line's load ([onBackClick], the
         * view model slot, is null from the destination and not read).
         */
        @JvmStatic
        @Composable
        fun NavHostScreen(
            onBackClick: DashboardViewModel?,
            navController: NavController,
            eventBus: Navigator,
            resultReturner: MultiScreenResultReturner,
            subscriptionId: String,
        ) {
            // navController, eventBus, resultReturner and subscriptionId are forwarded in that
            // order.
            app.address.PreLoadAddressContent(navController, eventBus, resultReturner, subscriptionId)
        }
    }
}
