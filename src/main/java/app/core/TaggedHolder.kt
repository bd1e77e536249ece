/*
 * Packs many small, unrelated adapters into one class. An integer tag picks the role, and the two
 * slots target and source hold what that role needs. Constructors set both slots, and the methods
 * for each role cast them back: the tap resolver uses a DeviceInfo and a logger, the slot-reuse
 * policy uses an ItemTypeLookup and a KeyCountMap, and the consent and profile helpers use
 * preference stores. Apart from the constructors, only toString reads tag, so calling a method on
 * a holder built for another role fails at its first cast. Shared state lives only in the two
 * slots. The work-run map is guarded by locking target, and the bucket registry is guarded by the
 * holder's own monitor.
 */
package app.core

import analytics.EventForwarder
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Debug
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.WindowInsetsAnimation
import androidx.compose.ui.node.LayoutNode
import androidx.datastore.preferences.protobuf.k1_2
import annotationmodel.AnnotationInstance
import asyncvalue.AsyncValueSource
import builtins.BuiltInChecks
import builtins.KnownClasses
import classkinds.KindChecks
import collection.EmptyMaps
import collection.GrowableList
import collection.KeyCountMap
import collection.LinkedSlotSet
import collection.OpenHashMap
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import compat.ActionModeHost
import compat.FadeListener
import composetap.ComposeTapNode
import constants.ByteValue
import constants.CharValue
import constants.ClassLiteralValue
import constants.ConstValue
import constants.EnumEntryValue
import constants.IntValue
import constants.InvalidValue
import constants.ListValue
import constants.LongValue
import constants.NestedAnnotationValue
import constants.ScalarValue
import constants.ShortValue
import constants.TextValue
import constants.TypedListValue
import constants.UnsignedValue
import containers.Container
import core.AppInstance
import core.PrefsHelper
import crash.CrashLoadTask
import crash.CrashStore
import crashservice.CrashService
import decoders.DecoderEntry
import descriptors.ClassDescription
import descriptors.ClassLookup
import descriptors.ModuleScope
import descriptors.SourceElements
import descriptors.TextHelper
import device.DeviceInfo
import diagnostics.TaggedLogger
import enhancement.SignatureTable
import errortypes.ErrorChecks
import executors.CallbackExecutor
import executors.ResultRunnable
import features.FeatureConfig
import fontrequest.FontCallback
import gestures.TapEvent
import graphics.InsetValues
import helpers.Matching
import inject.Dependency
import inject.InstanceProvider
import inject.ProviderSource
import installations.InstallationIds
import jsonstore.JsonPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.MeasureStrategy
import layout.SlotIdSet
import layout.SlotRetentionPolicy
import layoutinfo.LayoutElement
import lazylayout.ItemTypeLookup
import logging.LogHelper
import measurement.DelayedTask
import measurement.MeasurementConfig
import measurement.MeasurementLog
import measurement.MeasurementService
import measurement.PendingTrigger
import measurement.TriggerRegistrar
import metrics.MetricSource
import naming.NameLookup
import options.Options
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.ValuePair
import pending.TaskRegistry
import positions.ResolvedTarget
import positions.ScreenPoint
import positions.TargetPosition
import prefs.PreferenceStore
import profiles.ProfileDataManager
import proto.AnnotationProto
import proto.ArgumentValue
import proto.ValueType
import realtime.ConfigCache
import realtime.ConfigMetadata
import realtime.FetchHandler
import realtime.RealtimeClient
import resolve.NameTable
import resolve.ProtoFlags
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import runnables.TaggedRunnable
import runtime.ContentKey
import runtime.StateFactory
import runtime.ValueState
import sampling.SamplingBlock
import scope.ScopeMarker
import sdkmode.SdkMode
import signatureparts.Transforms
import signatures.FunctionSignatureBuilder
import signatures.PredefinedSignature
import signatures.TypeQualifiers
import stubs.MissingClasses
import targeting.TargetResolver
import tasks.CompletionListener
import tasks.TaskHandle
import tasks.TaskResult
import textutil.TextWrap
import typeface.TypefaceResult
import typesystem.TypeInfo
import viewcompat.ViewAnimations
import viewinfo.ViewElement
import work.TaggedListener
import work.ValueTriple
import work.WorkId
import workrun.RunToken
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService

/**
 * Holds two values whose meaning depends on [tag]; each tag uses its own subset of the members below.
 */
class TaggedHolder :
    InstanceProvider, Callback<Any?>, CompletionListener, AsyncValueSource, MetricSource, SlotRetentionPolicy,
    androidx.appcompat.view.a_2, TargetResolver {

    /**
     * Fixed at construction. The tag-taking constructors branch on it to decide what to put in the
     * slots, and toString branches on it to pick a format.
     */
    @JvmField
    val tag: Int

    /**
     * First slot, fixed once set. Its type depends on the role: for example a DeviceInfo for tag
     * 11, a plain lock object for tag 14, or a PreferenceStore for the context-based roles.
     */
    @JvmField
    val target: Any?

    @JvmField
    var source: Any?

    constructor(tag: Int, target: Any?) {
        // Roles built this way start with source null, so a method that casts source to a non-null
        // type fails until source is assigned.
        this.tag = tag
        this.target = target
        source = null
    }

    constructor(tag: Int, source: Any?, target: Any?) {
        // Takes source before target, unlike the four-argument form below, which takes target
        // first.
        this.tag = tag
        this.source = source
        this.target = target
    }

    constructor(tag: Int, target: Any?, source: Any?, flag: Boolean) {
        this.tag = tag
        this.target = target
        this.source = source
    }

    constructor(store: ProfileDataManager, provider: ProviderSource, marker: ScopeMarker) {
        // Tag 0 backs get(). Both slots are read on every call, so the context and the dependency
        // are fetched fresh each time rather than captured here.
        tag = 0
        target = store
        source = provider
    }

    constructor(endpoint: String, params: Map<*, *>) {
        // Tag 24 pairs an endpoint string in target with its parameter map in source.
        tag = 24
        target = endpoint
        source = params
    }

    constructor(context: Context, tag: Int) {
        this.tag = tag
        // Tag 4 keeps the Context in source, which switchProfile needs to build a
        // ProfileDataManager. Every other tag stores the store in target and a ValueTriple built
        // from context and store in source, which the consent methods read.
        when (tag) {
            4 -> {
                source = context
                // The tag 4 store is opened with an explicit mode argument of 0, unlike the
                // two-argument store in the else branch.
                target = PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }
            else -> {
                val store = PreferenceStore(context, "OTT_DEFAULT_USER")
                target = store
                source = ValueTriple(context, store)
            }
        }
    }

    constructor(sdk: AppMeasurementSdk, payload: ValuePair) {
        // Tag 13 keeps the payload in source and registers an EventForwarder bound to this holder
        // with the SDK.
        tag = 13
        source = payload
        val forwarder = EventForwarder(0, this)
        // The forwarder already holds this holder at this point, while target is still unassigned;
        // target only becomes the empty HashSet on the next line.
        sdk.a.f(forwarder)
        target = HashSet<Any?>()
    }

    constructor(owner: Any?) {
        // Tag 6 collects "name=value" entries through appendParam. toString prints them after the
        // owner's class name, so an owner of class Foo with entries a=1 and b=2 prints Foo{a=1,
        // b=2}.
        tag = 6
        source = owner
        target = ArrayList<String>()
    }

    constructor(deviceInfo: DeviceInfo) {
        // Tag 11 backs resolve(). The logger is created once per holder and is shared by every tap
        // it resolves.
        tag = 11
        target = deviceInfo
        source = TaggedLogger("UnifiedTargetPositionResolver")
    }

    constructor(store: CrashStore, crashlyticsService: CrashService) {
        // Tag 9 backs awaitValue(), which reads the CrashStore from target.
        tag = 9
        target = store
        source = crashlyticsService
    }

    constructor(type: Int) {
        tag = type
        when (type) {
            // Tag 10 backs verifyNoValues(), which removes keys from the map held in source.
            10 -> {
                target = OpenHashMap<Any?, Any?>()
                source = OpenHashMap<Any?, Any?>()
            }
            14 -> {
                // Tag 14 uses target purely as a monitor. Every access to the WorkId-to-RunToken
                // map below synchronizes on it, so that map must not be touched through source
                // without holding this lock.
                target = Any()
                source = LinkedHashMap<WorkId, RunToken>()
            }
            16 -> {
                // Tag 16 pairs two sparse arrays; clearSparse empties only the one in target.
                target = SparseIntArray()
                source = SparseIntArray()
            }
            17 -> {
                // Tag 17 keeps bucket names in their first-registration order in target and each
                // bucket's entry list in source. findAssignableValues relies on that order when it
                // scans.
                target = ArrayList<String>()
                source = HashMap<String, MutableList<Any?>>()
            }
            23 -> {
                // Tag 23 holds a reusable Debug.MemoryInfo beside a sampling flow; values()
                // exposes the flow under the metric name "total_memory".
                target = Debug.MemoryInfo()
                // The flow builder is cold: the SamplingBlock, which receives this holder, runs
                // anew each time the flow returned by values() is collected, not here.
                source = flow(SamplingBlock(this, null, 3))
            }
            else -> {
                // Any tag not listed above gets two fresh Container(0) instances.
                target = Container(0)
                source = Container(0)
            }
        }
    }

    constructor(compute: (Any?) -> Any?) {
        // Tag 21 pairs a compute function with an empty ConcurrentHashMap. Because it is a
        // ConcurrentHashMap, it accepts neither null keys nor null values.
        tag = 21
        target = compute
        source = ConcurrentHashMap<Any, Any>()
    }

    constructor(node: LayoutNode, policy: MeasureStrategy) {
        tag = 29
        target = node
        // Tag 29 wraps the policy in a state object so that currentValue() can read back the
        // current strategy later.
        source = StateFactory.create(policy)
    }

    constructor(module: ModuleScope, notFoundClasses: MissingClasses) {
        // Tag 12 backs the annotation loading methods. Unresolvable classes are looked up or
        // created through the MissingClasses instance in source.
        tag = 12
        target = module
        source = notFoundClasses
    }

    constructor(
        app: AppInstance,
        installationIds: InstallationIds,
        fetchHandler: FetchHandler,
        cache: ConfigCache,
        context: Context,
        metadata: ConfigMetadata,
        executor: ScheduledExecutorService
    ) {
        tag = 7
        // The same set instance is passed to the RealtimeClient and kept in target. flushIfPending
        // checks this set for emptiness before starting the client.
        val listeners = LinkedHashSet<Any?>()
        target = listeners
        source = RealtimeClient(app, installationIds, fetchHandler, cache, context, listeners, metadata, executor)
    }

    constructor(typeLookup: ItemTypeLookup) {
        tag = 15
        target = typeLookup
        val emptyMap = EmptyMaps.EMPTY
        // Tag 15 keeps a KeyCountMap as scratch space. getSlotsToRetain clears and refills it on
        // every call, so it carries no state between calls.
        source = KeyCountMap<Any?>()
    }

    constructor(animator: Animator) {
        // Tag 20 keeps only the animator; target stays null.
        tag = 20
        target = null
        source = animator
    }

    constructor(table: SignatureTable, className: String) {
        // Tag 19 backs addMethodSignature. The class name in target becomes the prefix of every
        // key written into the table.
        tag = 19
        source = table
        target = className
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 26
        // Tag 26 converts the platform lower and upper inset bounds once at construction; toString
        // prints them as lower and upper.
        target = InsetValues.fromPlatform(bounds.lowerBound)
        source = InsetValues.fromPlatform(bounds.upperBound)
    }

    /**
     * Returns null when the tapped node is not a ComposeTapNode. Otherwise it returns a position
     * in the coordinates produced by deviceInfo.toDp: relative to the first scrollable ancestor if
     * there is one, or tagged "[root]" with the raw tap coordinates if there is not.
     */
    override fun resolve(event: TapEvent, x: Int, y: Int): ResolvedTarget? {
        val deviceInfo = target as DeviceInfo
        val logger = source as TaggedLogger
        logger.log("Tap " + event.origin.javaClass.simpleName + ", " + x + ", " + y)
        val node = event.node
        val composeNode = if (node is ComposeTapNode) node else null
        if (composeNode != null) {
            // Walks from the tapped element up through getParent until null, so list[0] is the
            // element itself and later entries are ever-outer ancestors.
            val list = ArrayList<LayoutElement>()
            var cursor: LayoutElement? = composeNode.element
            while (cursor != null) {
                list.add(cursor)
                cursor = cursor.getParent()
            }
            val scrollers = list.filter { it.scrollInfo() != null }.toList()
            logger.log("Parent scrollers: " + scrollers.joinToString())
            // The innermost scrollable parent, searched from the start of the chain.
            val scroller = scrollers.firstOrNull { it.scrollInfo()?.scrollable == true }
            val scrollInfo = scroller?.scrollInfo()
            if (scroller != null && scrollInfo != null) {
                // The scroller's on-screen bounds give the origin that is subtracted from the tap
                // before the scroll offset is added back.
                val bounds = scroller.getBounds()
                val left = bounds.left
                val top = bounds.top
                val name: String
                if (scroller is ViewElement) {
                    name = scroller.view.javaClass.simpleName
                } else {
                    // A non-View scroller is only reported when both the "heatmap" and
                    // "heatmap_compose" features are enabled. Otherwise the whole tap resolves to
                    // null rather than falling back to the root position.
                    if (!(Matching.contains(FeatureConfig.enabled, "heatmap") &&
                            Matching.contains(FeatureConfig.enabled, "heatmap_compose"))
                    ) return null
                    name = scroller.getName() + " / " + scroller.typeName()
                }
                val scrollX = scrollInfo.scrollX()
                val scrollY = scrollInfo.scrollY()
                // Converts the tap to content coordinates before calling toDp. For example, a tap
                // at x=300 inside a scroller whose left edge is 100 and which has scrolled 50
                // gives 300-100+50 = 250 before conversion.
                val posX = deviceInfo.toDp(x - left + scrollX)
                val posY = deviceInfo.toDp(y - top + scrollY)
                logger.log(
                    TextHelper.builderOf(posX, posY, "Final pos ", ", ", " inside ").append(name).append(": pos ")
                        .append(left).append(", ").append(top).append(" / scroll ").append(scrollX).append(", ")
                        .append(scrollY).toString()
                )
                // While the scroller is moving and "disable_analytics_tap_on_scrolling" is
                // enabled, the position is tagged with the discard marker instead of the scroll
                // id.
                val element = if (scrollInfo.isScrolling() &&
                    Matching.contains(FeatureConfig.enabled, "disable_analytics_tap_on_scrolling")
                ) {
                    "[cs_internal_discard]"
                } else {
                    // A scroller without a scroll id is reported under "0".
                    scrollInfo.scrollId ?: "0"
                }
                return ResolvedTarget(TargetPosition(element, ScreenPoint(posX, posY)))
            }
            // Reached when no ancestor has scrollable set to true. The raw tap coordinates are
            // converted without any offset.
            val posX = deviceInfo.toDp(x)
            val posY = deviceInfo.toDp(y)
            logger.log("Final pos $posX, $posY")
            return ResolvedTarget(TargetPosition("[root]", ScreenPoint(posX, posY)))
        }
        return null
    }

    /**
     * Tag 23 only: exposes the cold sampling flow built in the constructor.
     */
    override fun values(): Flow<*> = source as Flow<*>

    override fun getName(): String = "total_memory"

    /**
     * Builds a new ProvidedService on every call. It takes the context from the ProfileDataManager
     * in target and the dependency from the ProviderSource in source, so nothing is cached between
     * calls.
     */
    override fun get(): Any {
        val context = (target as ProfileDataManager).context
        val dependency = (source as ProviderSource).get() as Dependency
        val options = Options(6)
        return ProvidedService(context, dependency, options)
    }

    /**
     * Tag 15 only: a slot can be reused for another when both ids map to equal content types
     * through the lookup. Two ids with null content type therefore count as compatible.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val lookup = target as ItemTypeLookup
        return lookup.contentTypeOf(slotId) == lookup.contentTypeOf(reusableSlotId)
    }

    /**
     * Suspends until the CrashStore's load task, submitted on its worker under the store's task
     * key, finishes. The continuation is handed to a TaggedListener that is registered on the
     * submitted task.
     */
    override suspend fun awaitValue(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val store = target as CrashStore
        store.worker.submit(store.taskKey, CrashLoadTask(store))
            .addListener(TaggedListener(8, this@TaggedHolder, continuation))
    }

    /**
     * Transport-level failure from the HTTP call. It is logged, turned into an "OTError" response
     * with code 18, and passed to the callback held in source.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        OTLogger.h("NetworkRequestHandler", "UCP API Failed :  ${t.message}")
        val response = OTResponse("OTError", 18, "failed to fetch OT UCP data", "")
        (source as OTCallback).onFailure(response)
    }

    /**
     * On a response that k_2.g accepts, the body is written to preferences and then passed to
     * helper.e before the callback hears onSuccess. An exception anywhere in this path is caught
     * and reported as a failure with a generic message.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val api = target as com.lansano.otpublishers.headless.cmp.api.k_2
        val callback = source as OTCallback
        try {
            if (com.lansano.otpublishers.headless.cmp.api.k_2.g(response)) {
                val success = OTResponse("OTSuccess", 1, "UCP Data fetch successful", response.body() as String?)
                val helper = com.lansano.otpublishers.headless.Internal.Helper.i_2(api.a_3, 1)
                val data = response.body() as String?
                val preferences = helper.b
                // The body is stored only when the helper has a preferences instance. The log
                // line, helper.e and onSuccess still run when it has none.
                if (preferences != null) {
                    PrefsHelper.putString(preferences, "OT_CMP_UCP_DATA", data)
                }
                OTLogger.c(3, "OTCMP", "UCP data saved successfully")
                helper.e(data, false)
                callback.onSuccess(success)
                return
            }
            // For a rejected response, the error body text becomes the failure message, or
            // "Unknown error" if there is no error body.
            val error = response.errorBody()?.string() ?: "Unknown error"
            OTLogger.h("OTCMP", "UCP Data fetch failed:  $error")
            callback.onFailure(OTResponse("OTError", 18, error, ""))
        } catch (e: Exception) {
            OTLogger.h("OTCMP", "Error while fetching UCP data:  ${e.message}")
            callback.onFailure(OTResponse("OTError", 18, "failed to fetch OT UCP data", ""))
        }
    }

    /**
     * Lets the wrapped callback in target finish first and then updates the state held in source.
     * If x.R is set, x.S is removed from the decor view. If x.Q is set, x.Q is faded out. The host
     * is notified, x.P is cleared, insets are requested again and x.J() is called.
     */
    override fun d(mode: androidx.appcompat.view.b_2) {
        (target as androidx.appcompat.view.a_2).d(mode)
        val x = source as androidx.appcompat.app.b_2
        if (x.R != null) {
            x.G.getDecorView().removeCallbacks(x.S)
        }
        if (x.Q != null) {
            // Cancels any animation already stored in x.T before starting the fade. The new
            // animation is stored in x.T so a later call can cancel it in turn.
            val running = x.T
            if (running != null) running.cancel()
            val fade = ViewAnimations.animate(x.Q)
            fade.alpha(0.0f)
            x.T = fade
            fade.setListener(FadeListener(2, this))
        }
        (x.I as ActionModeHost).onSupportActionModeFinished(x.P)
        x.P = null
        val view = x.V
        val animatorMap = ViewAnimations.animatorMap
        view.requestApplyInsets()
        x.J()
    }

    override fun e(mode: androidx.appcompat.view.b_2, menu: Menu): Boolean {
        return (target as androidx.appcompat.view.a_2).e(mode, menu)
    }

    /**
     * Requests an inset pass on x.V before delegating the menu preparation to the wrapped
     * callback.
     */
    override fun h(mode: androidx.appcompat.view.b_2, menu: Menu): Boolean {
        val view = (source as androidx.appcompat.app.b_2).V
        val animatorMap = ViewAnimations.animatorMap
        view.requestApplyInsets()
        return (target as androidx.appcompat.view.a_2).h(mode, menu)
    }

    override fun k(mode: androidx.appcompat.view.b_2, item: MenuItem): Boolean {
        return (target as androidx.appcompat.view.a_2).k(mode, item)
    }

    // Retains at most seven slots per content type; the rest are dropped from the set.
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        // The per-type counts are rebuilt from zero on every call. For example, nine slots sharing
        // one content type keep the first seven visited and remove the last two.
        val counts = source as KeyCountMap<Any?>
        counts.clear()
        val set = slotIds.backing as LinkedSlotSet<Any?>
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Int.MAX_VALUE marks the end of the linked chain in the slot set.
        while (index != Int.MAX_VALUE) {
            // The next index is taken from bits 31 to 61 of the link before the current slot can
            // be removed. Removing the slot therefore does not break the walk.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (target as ItemTypeLookup).contentTypeOf(slotId)
            val keyIndex = counts.findKeyIndex(contentType)
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            // The comparison is with 7 exactly: counts only ever grow by one, so once a type
            // reaches 7 every further slot of that type is removed.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.set(count, contentType)
            }
            index = next
        }
    }

    /**
     * Registers the signature described by the block under the key "className.name(params)ret".
     * The block must set the builder's return type, because returnType.first is cast to String
     * right after.
     */
    fun addMethodSignature(name: String, block: (FunctionSignatureBuilder) -> Unit) {
        val signatures = (source as SignatureTable).signatures
        val builder = FunctionSignatureBuilder(this, name)
        block(builder)
        val className = target as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val ret = builder.returnType.first as String
        // Parameter names are joined with no separator after mapping through Transforms.ELEMENT. A
        // return name longer than one character is wrapped by TextWrap.wrap with "L" and ';',
        // while a single-character code such as "V" is used unchanged.
        val descriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = Transforms.ELEMENT)).append(')')
            .append(if (ret.length > 1) TextWrap.wrap(';', "L", ret) else ret).toString()
        val key = "$className.$descriptor"
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        // Return and parameter qualifiers are stored in the same order as in the builder, so the
        // parameter list lines up with the descriptor.
        signatures.put(key, PredefinedSignature(returnQualifiers, parameterQualifiers))
    }

    /**
     * Guarded by the holder's monitor, like findAssignableValues. Repeated calls with the same
     * bucket return the same list instance, and the bucket name is recorded only the first time it
     * is seen.
     */
    @Synchronized
    fun getOrAddList(bucket: String): MutableList<Any?> {
        val buckets = target as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = source as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Scans buckets in registration order. An entry matches when its dataClass is a supertype of
     * dataClass and its resourceClass is a subtype of resourceClass. For example, an entry
     * (Object, String) matches a query (Integer, CharSequence) and adds String. Each resource
     * class appears once, at its first match.
     */
    @Synchronized
    fun findAssignableValues(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in target as ArrayList<String>) {
            // A bucket name recorded in target but with no list in source is skipped.
            val list = (source as HashMap<String, MutableList<DecoderEntry>>)[bucket] ?: continue
            for (entry in list) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * Resolves the annotation class and, when possible, its arguments. Arguments are read only if
     * the proto has some, the class is not an error type, KindChecks.hasKind(annotationClass, 5)
     * holds, and the class has exactly one constructor; otherwise the instance has no arguments.
     */
    fun loadAnnotation(proto: AnnotationProto, nameTable: NameTable): AnnotationInstance {
        val classId = NameLookup.classIdOf(nameTable, proto.classIdIndex)
        val annotationClass = ClassLookup.findOrCreate(target as ModuleScope, classId, source as MissingClasses)
        var arguments: Map<*, *> = emptyMap<Any?, Any?>()
        if (proto.arguments.size != 0 && !ErrorChecks.isError(annotationClass) && KindChecks.hasKind(annotationClass, 5)) {
            val constructor = annotationClass.constructors().singleOrNull()
            if (constructor != null) {
                val parameterByName = constructor.valueParameters().associateBy { it.getName() }
                val resolved = ArrayList<Pair<Any?, Any>>()
                for (argument in proto.arguments) {
                    // Arguments whose name matches no constructor parameter are dropped silently.
                    val parameter = parameterByName[NameLookup.nameOf(nameTable, argument.nameIndex)]
                    var entry: Pair<Any?, Any>? = null
                    if (parameter != null) {
                        val argumentName = NameLookup.nameOf(nameTable, argument.nameIndex)
                        val expectedType = parameter.type()
                        val value = argument.value
                        val constant = toAnnotationValue(expectedType, value, nameTable)
                        // A value whose decoded type does not fit the parameter is kept as an
                        // InvalidValue that carries both types in its message, rather than being
                        // dropped.
                        var result: Any? = if (isValidArgument(constant, expectedType, value)) constant else null
                        if (result == null) {
                            result = InvalidValue(
                                "Unexpected argument value: actual type " + value.type + " != expected type " + expectedType
                            )
                        }
                        entry = Pair(argumentName, result)
                    }
                    if (entry != null) {
                        resolved.add(entry)
                    }
                }
                // If two arguments carry the same name, toMap keeps the later one.
                arguments = resolved.toMap()
            }
        }
        return AnnotationInstance(annotationClass.defaultType(), arguments, SourceElements.NO_SOURCE)
    }

    /**
     * Converts one serialized argument into a constant. Narrow integer types are truncated from
     * the stored long: an intValue of 300 read as BYTE becomes 44. The IS_UNSIGNED flag selects
     * UnsignedValue for the four integer kinds.
     */
    fun toAnnotationValue(expectedType: TypeInfo, value: ArgumentValue, nameTable: NameTable): ConstValue {
        val isUnsigned = ProtoFlags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ValueType.BYTE -> {
                val number = value.intValue.toInt().toByte()
                if (isUnsigned) UnsignedValue(number) else ByteValue(number)
            }
            ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
            ValueType.SHORT -> {
                val number = value.intValue.toInt().toShort()
                if (isUnsigned) UnsignedValue(number) else ShortValue(number)
            }
            ValueType.INT -> {
                val number = value.intValue.toInt()
                if (isUnsigned) UnsignedValue(number) else IntValue(number)
            }
            ValueType.LONG -> {
                val number = value.intValue
                if (isUnsigned) UnsignedValue(number) else LongValue(number)
            }
            ValueType.FLOAT -> ScalarValue(value.floatValue)
            ValueType.DOUBLE -> ScalarValue(value.doubleValue)
            // Any non-zero stored integer reads as true.
            ValueType.BOOLEAN -> ScalarValue(value.intValue != 0L)
            ValueType.STRING -> TextValue(nameTable.getString(value.stringValue))
            ValueType.CLASS -> ClassLiteralValue(NameLookup.classIdOf(nameTable, value.classId), value.arrayDimensionCount)
            ValueType.ENUM -> EnumEntryValue(
                NameLookup.classIdOf(nameTable, value.classId),
                NameLookup.nameOf(nameTable, value.enumValueId)
            )
            ValueType.ANNOTATION -> NestedAnnotationValue(loadAnnotation(value.annotation, nameTable))
            // Array elements are decoded against the built-in Any type. Only the resulting list
            // carries the expected type, and isValidArgument checks the elements afterwards.
            ValueType.ARRAY -> TypedListValue(
                value.arrayElements.map { element ->
                    toAnnotationValue((target as ModuleScope).builtIns().anyType(), element, nameTable)
                },
                expectedType
            )
            else -> throw IllegalStateException(
                "Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")"
            )
        }
    }

    /**
     * Decides whether a decoded constant fits the expected type. For any value type other than
     * CLASS and ARRAY, this means the constant's type in the module equals expectedType exactly.
     */
    fun isValidArgument(constant: ConstValue, expectedType: TypeInfo, value: ArgumentValue): Boolean {
        val module = target as ModuleScope
        when (value.type) {
            ValueType.CLASS -> {
                val classifier = expectedType.typeConstructor().descriptor()
                // When the expected classifier is not a ClassDescription, any class literal is
                // accepted.
                val classDescription = classifier as? ClassDescription ?: return true
                val builtinsName = BuiltInChecks.BUILTINS_NAME
                return BuiltInChecks.isClassWithName(classDescription, KnownClasses.KCLASS_NAME)
            }
            // Arrays are checked element by element against the built-in element type of
            // expectedType. A constant that is not a ListValue, or whose element count differs
            // from the serialized array, throws instead of returning false.
            ValueType.ARRAY -> {
                if (constant is ListValue) {
                    val items = constant.items as List<*>
                    if (items.size == value.arrayElements.size) {
                        val elementType = module.builtIns().arrayElementType(expectedType)
                        return items.indices.all { index ->
                            isValidArgument(items[index] as ConstValue, elementType, value.arrayElements[index])
                        }
                    }
                }
                throw IllegalStateException(
                    "Deserialized ArrayValue should have the same number of elements as the original array value: $constant"
                )
            }
            else -> return constant.getType(module) == expectedType
        }
    }

    /**
     * Must run on the registrar's worker thread, which checkWorkerThread checks first. It puts the
     * failed trigger back in the pending list and schedules a retry with a delay that doubles each
     * time.
     */
    fun onRegisterTriggerFailed(throwable: Throwable) {
        val registrar = source as TriggerRegistrar
        registrar.checkWorkerThread()
        val service = registrar.service as MeasurementService
        registrar.registerInProgress = false
        registrar.pendingTriggers().add(target as PendingTrigger)
        val retryLimit = MeasurementConfig.triggerRetryLimit.get(null) as Int
        // With a limit of 8, retryCount goes 1, 2, 4, 8 with delays of 1, 2, 4 and 8 seconds. At
        // 16 it exceeds the limit, resets to 1, and this call logs without scheduling a retry.
        if (registrar.retryCount > retryLimit) {
            registrar.retryCount = 1
            val log = service.logger
            MeasurementService.checkInitialized(log)
            log.warning.log(
                "registerTriggerAsync failed. May try later. App ID, throwable",
                MeasurementLog.safeValue(service.appInfo().appId()),
                MeasurementLog.safeValue(throwable.toString())
            )
            return
        }
        val log = service.logger
        MeasurementService.checkInitialized(log)
        log.warning.logDetailed(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
            MeasurementLog.safeValue(service.appInfo().appId()),
            MeasurementLog.safeValue(registrar.retryCount.toString()),
            MeasurementLog.safeValue(throwable.toString())
        )
        val delaySeconds = registrar.retryCount
        // The delayed task is created once and reused for every later retry.
        if (registrar.retryTask == null) {
            registrar.retryTask = DelayedTask(registrar, service, 1)
        }
        registrar.retryTask.schedule(delaySeconds * 1000L)
        val count = registrar.retryCount
        registrar.retryCount = count + count
    }

    /**
     * Drops the handle from the registry under the registry's lock, whatever the task's outcome.
     */
    override fun onComplete(task: TaskResult) {
        val registry = target as TaskRegistry
        val handle = source as TaskHandle
        synchronized(registry.lock) {
            registry.handles.remove(handle)
        }
    }

    /**
     * A result code of 0 posts the typeface to the callback. Any other code is forwarded as a
     * failure. Both paths run through the executor rather than calling the callback on the current
     * thread.
     */
    fun onFontResult(result: TypefaceResult) {
        val executor = source as CallbackExecutor
        val callback = target as FontCallback
        val code = result.result
        if (code == 0) {
            val typeface = result.typeface
            executor.execute(TaggedRunnable(11, callback, typeface))
            return
        }
        executor.execute(ResultRunnable(code, 3, callback))
    }

    fun clearSparse() = (target as SparseIntArray).clear()

    /**
     * Adds "name=value" to the tag 6 list in target, with the builder presized to the exact
     * length. A null value is written as "null".
     */
    fun appendParam(name: String, value: Any?) {
        val length = name.length
        val text = value.toString()
        val length1 = text.length
        val entry = com.lansano.otpublishers.headless.Internal.Helper.b_2.p(
            StringBuilder(length + 1 + length1), name, "=", text
        )
        (target as ArrayList<String>).add(entry)
    }

    /**
     * Starts the realtime client immediately, with a delay of 0, only if at least one listener is
     * registered.
     */
    @Synchronized
    fun flushIfPending() {
        val listeners = target as LinkedHashSet<*>
        if (!listeners.isEmpty()) {
            (source as RealtimeClient).startWithDelay(0L)
        }
    }

    /**
     * The tag 14 operations all lock the object in target, so lookups, inserts and removals on the
     * map do not interleave.
     */
    fun removeEntry(id: WorkId): RunToken? = synchronized(target as Any) {
        (source as LinkedHashMap<WorkId, RunToken>).remove(id)
    }

    fun hasEntry(id: WorkId): Boolean = synchronized(target as Any) {
        (source as LinkedHashMap<WorkId, RunToken>).containsKey(id)
    }

    /**
     * Collects matches into a separate map before removing them, so the live map is never modified
     * while being iterated. Tokens are returned in the live map's insertion order.
     */
    fun removeByWorkSpecId(workSpecId: String): List<RunToken> = synchronized(target as Any) {
        val linkedHashMap = source as LinkedHashMap<WorkId, RunToken>
        val linkedHashMap2 = LinkedHashMap<WorkId, RunToken>()
        linkedHashMap.forEach { (key, value) ->
            if (key.workSpecId == workSpecId) {
                linkedHashMap2[key] = value
            }
        }
        linkedHashMap2.keys.forEach { key ->
            val linkedHashMap3 = source as LinkedHashMap<WorkId, RunToken>
            linkedHashMap3.remove(key)
        }
        linkedHashMap2.values.toList()
    }

    /**
     * Repeated calls with an equal id return the same RunToken until it is removed.
     */
    fun getOrCreateEntry(id: WorkId): RunToken = synchronized(target as Any) {
        val linkedHashMap = source as LinkedHashMap<WorkId, RunToken>
        linkedHashMap.getOrPut(id) { RunToken(id) }
    }

    /**
     * Tag 29 only: reads the strategy currently held in the state object created from the
     * constructor's policy.
     */
    fun currentValue(): MeasureStrategy? = (source as ValueState).value as MeasureStrategy?

    // Removes the key; a stored list that still holds values is not of the expected value type.
    fun verifyNoValues(key: ContentKey?) {
        // An absent key, or a list with a count of 0, passes silently. A non-empty list throws a
        // NullPointerException when its first slot is null and a ClassCastException otherwise.
        val removed = (source as OpenHashMap<Any?, Any?>).remove(key)
        if (removed != null) {
            if (removed !is GrowableList<*>) {
                throw ClassCastException()
            }
            val content = removed.content
            if (removed.count > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Does nothing for null or for a value that a_2.p rejects. Otherwise the id is stored
     * lowercased with Locale.US, so "Profile-A" becomes "profile-a". apply() writes the change
     * asynchronously.
     */
    fun setActiveProfile(s: String?) {
        if (s == null || com.lansano.otpublishers.headless.Internal.a_2.p(s)) return
        val lowerCase = s.lowercase(Locale.US)
        (target as PreferenceStore).preferences().edit().putString("OT_ACTIVE_PROFILE_ID", lowerCase).apply()
        OTLogger.c(3, "MultiProfileFile", "Active profile set to = $lowerCase")
    }

    /**
     * Acts only when s differs from the stored subject identifier. It then stores s and calls
     * setConsentDsid before reading the consent log data, so the payload it may resend already
     * carries the new identifier.
     */
    @Throws(JSONException::class)
    fun overrideSubjectIdentifier(context: Context, s: String) {
        val w = target as PreferenceStore
        OTLogger.c(4, "consentLoggingDH", "override data subject identifier : $s")
        var jSONObject = JSONObject()
        val mVar = source as ValueTriple
        val str = (mVar.first as PreferenceStore).preferences().getString("OTT_DATA_SUBJECT_IDENTIFIER", "") ?: ""
        if (str != s) {
            k1_2.v(mVar.first as PreferenceStore, "OTT_DATA_SUBJECT_IDENTIFIER", s)
            setConsentDsid()
            if (!com.lansano.otpublishers.headless.Internal.a_2.p(w.preferences().getString("OTT_CONSENT_LOG_DATA", ""))) {
                jSONObject = JSONObject(w.preferences().getString("OTT_CONSENT_LOG_DATA", ""))
            }
            // An empty or missing consent log leaves the object empty, which ends the method here.
            if (jSONObject.length() > 0) {
                val boolean = SdkMode.cmpEnabled
                val sharedPreferencesDefaultCMPOrOTSDK = if (boolean) {
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                } else {
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                }
                var sharedPreferences: SharedPreferences? = null
                var sharedPreferences2: SharedPreferences? = null
                var boolean2 = false
                var isMultiProfileEnabled = false
                // With multi-profile enabled, the consent status is read from the active profile's
                // preferences. They are opened with mode 0 in CMP mode and mode 1 otherwise.
                // Without multi-profile, the default preferences are used.
                if (SdkMode.cmpEnabled) {
                    val cmpPreferences = PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).preferences()
                    isMultiProfileEnabled = com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                        false, cmpPreferences, "OT_ENABLE_MULTI_PROFILE"
                    )
                    if (isMultiProfileEnabled) {
                        val string = sharedPreferencesDefaultCMPOrOTSDK.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                        sharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context, sharedPreferencesDefaultCMPOrOTSDK, string, 0
                        )
                        boolean2 = true
                    }
                }
                if (!isMultiProfileEnabled) {
                    val sharedPreferences3 = if (SdkMode.cmpEnabled) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).preferences()
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0).preferences()
                    }
                    if (com.lansano.otpublishers.headless.Internal.Helper.b_2.y(
                            false, sharedPreferences3, "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val string2 = sharedPreferencesDefaultCMPOrOTSDK.getString("OT_ACTIVE_PROFILE_ID", "")
                        sharedPreferences2 = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            context, sharedPreferencesDefaultCMPOrOTSDK, string2, 1
                        )
                        boolean2 = true
                    }
                }
                val selectedSharedPref = if (SdkMode.cmpEnabled && boolean2) {
                    sharedPreferences
                } else if (boolean2) {
                    sharedPreferences2
                } else {
                    sharedPreferencesDefaultCMPOrOTSDK
                }
                // A status that is absent reads as -1. Only a stored status of exactly 1 leads to
                // resending the consent payload.
                if (selectedSharedPref!!.getInt("OTT_USER_CONSENT_STATUS", -1) == 1) {
                    OTLogger.c(4, "consentLoggingDH", "Consent logging with overridden data subject identifier")
                    // The payload is posted to its consentApi only when it lists at least one
                    // purpose.
                    if (jSONObject.getJSONObject("consentPayload").getJSONArray("purposes").length() > 0) {
                        val consentApi = jSONObject.getString("consentApi")
                        com.lansano.otpublishers.headless.Internal.Network.h_2(context)
                            .c(1, consentApi, jSONObject.getJSONObject("consentPayload").toString())
                    }
                }
            }
        }
    }

    /**
     * Overwrites the data URI of the held intent on each call and then starts it with the options
     * Bundle in source.
     */
    fun startWithData(context: Context, uri: Uri) {
        val intent = target as Intent
        intent.data = uri
        context.startActivity(intent, source as Bundle?)
    }

    /**
     * Returns false without backing up or switching when the new id is null or rejected by a_2.p.
     */
    fun switchProfile(
        currentActiveProfileId: String?,
        newProfileID: String?,
        backupDefaultSharedPreferenceData: Boolean,
        restoreDefaultSharedPreferenceData: Boolean
    ): Boolean {
        var backupDefaultSharedPreferenceData = backupDefaultSharedPreferenceData
        var restoreDefaultSharedPreferenceData = restoreDefaultSharedPreferenceData
        OTLogger.c(
            3, "MultiProfileFile",
            LogHelper.messageBuilder(
                "setProfile called, currentActiveProfileId = ", currentActiveProfileId, " , newProfileID = ",
                newProfileID, " , backupDefaultSharedPreferenceData = "
            ).append(backupDefaultSharedPreferenceData).append(", restoreDefaultSharedPreferenceData = ")
                .append(restoreDefaultSharedPreferenceData).toString()
        )
        if (newProfileID == null || com.lansano.otpublishers.headless.Internal.a_2.p(newProfileID)) return false
        val newProfile = newProfileID.lowercase(Locale.US)
        val backup = ProfileDataManager(source as Context, 5, false)
        // Switching to the same profile, compared case-insensitively, still calls backup and
        // restore, but with both data flags turned off.
        if (newProfile.equals(currentActiveProfileId, ignoreCase = true)) {
            backupDefaultSharedPreferenceData = false
            restoreDefaultSharedPreferenceData = false
        }
        // A backup failure is only logged; the switch continues.
        try {
            backup.backupData(
                currentActiveProfileId, backupDefaultSharedPreferenceData, backupDefaultSharedPreferenceData,
                true, true, true, false
            )
        } catch (e: Exception) {
            LogHelper.logError("Error on backupDataWithExceptionHandling,Error = ", e, 6, "OTSDKExceptions")
        }
        // The active profile is changed before the id maps are updated. A JSONException below
        // returns false with the new profile already active.
        setActiveProfile(newProfile)
        try {
            // When this update reports true, the method returns at once without restoring the
            // profile's data.
            if (com.lansano.otpublishers.headless.Internal.profile.a_2.e(target as PreferenceStore, newProfileID)) {
                return true
            }
        } catch (e: JSONException) {
            LogHelper.logJsonError("Error on updating multi-profile id maps. Error = ", e, 6, "MultiProfileFile")
            return false
        }
        // Restore failures are logged and the method still returns true.
        try {
            backup.restoreData(newProfile, restoreDefaultSharedPreferenceData, true, true)
            return true
        } catch (e: Exception) {
            OTLogger.c(6, "OTSDKExceptions", "Error on restoreDataWithExceptionHandling,Error = ${e.message}")
            return true
        }
    }

    /**
     * Stores {consentApi, consentPayload:{identifier, purposes, requestInformation}} as the
     * consent log and as the default payload. If the default payload is non-empty, its purposes
     * are then replaced with the stored transaction values.
     */
    @Throws(JSONException::class)
    fun saveConsentPayload(consent: ValuePair) {
        val jSONObject = JSONObject()
        val jSONObject2 = JSONObject()
        jSONObject.put("identifier", (consent.second as ValueTriple).third as String?)
        jSONObject.put("purposes", (consent.second as ValueTriple).second as JSONArray?)
        jSONObject.put("requestInformation", (consent.second as ValueTriple).first as String?)
        jSONObject2.put("consentApi", consent.first as String?)
        jSONObject2.put("consentPayload", jSONObject)
        OTLogger.c(3, "consent data", "data$jSONObject2")
        val string = jSONObject2.toString()
        val w = target as PreferenceStore
        k1_2.v(w, "OTT_CONSENT_LOG_DATA", string)
        JsonPrefs.putJson(jSONObject2, w.preferences().edit(), "OT_CL_DEFAULT_PAYLOAD")
        if (!w.preferences().getString("OT_CL_DEFAULT_PAYLOAD", "")!!.isEmpty()) {
            val fetchDefaultConsentLogs = w.preferences().getString("OT_CL_DEFAULT_PAYLOAD", "")
            val updatedTransaction = w.preferences().getString("OT_CL_DEFAULT_TRANSACTION_VALUES", "")
            val defaultConsentLogs = JSONObject(fetchDefaultConsentLogs)
            // An empty or malformed transaction value string makes JSONArray throw, and the
            // JSONException propagates to the caller.
            val updatedTransactionJsonArray = JSONArray(updatedTransaction)
            defaultConsentLogs.getJSONObject("consentPayload").put("purposes", updatedTransactionJsonArray)
            OTLogger.c(3, "consentLoggingDH", "default payload $defaultConsentLogs")
            JsonPrefs.putJson(defaultConsentLogs, w.preferences().edit(), "OT_CL_DEFAULT_PAYLOAD")
        }
    }

    /**
     * Copies the current data subject identifier into the stored consent log and, when present,
     * into the default payload. Parse and write errors are logged and swallowed.
     */
    fun setConsentDsid() {
        val w = target as PreferenceStore
        try {
            if (!com.lansano.otpublishers.headless.Internal.a_2.p(w.preferences().getString("OTT_CONSENT_LOG_DATA", ""))) {
                OTLogger.c(4, "consentLoggingDH", "setting DSID to Consent payload")
                val jSONObject = JSONObject(w.preferences().getString("OTT_CONSENT_LOG_DATA", ""))
                val string = ((source as ValueTriple).first as PreferenceStore).preferences()
                    .getString("OTT_DATA_SUBJECT_IDENTIFIER", "").orEmpty()
                jSONObject.getJSONObject("consentPayload").put("identifier", string)
                val string2 = jSONObject.toString()
                w.preferences().edit().putString("OTT_CONSENT_LOG_DATA", string2).apply()
                if (!w.preferences().getString("OT_CL_DEFAULT_PAYLOAD", "")!!.isEmpty()) {
                    val string3 = w.preferences().getString("OT_CL_DEFAULT_PAYLOAD", "")
                    val jSONObject2 = JSONObject(string3)
                    jSONObject2.getJSONObject("consentPayload").put("identifier", string)
                    val string4 = jSONObject2.toString()
                    w.preferences().edit().putString("OT_CL_DEFAULT_PAYLOAD", string4).apply()
                }
            }
        } catch (e: Exception) {
            LogHelper.logError("error while setting DSID to consent payload", e, 6, "consentLoggingDH")
        }
    }

    /**
     * Tag 6 prints the owner's class name followed by the collected entries in braces, separated
     * by commas. Tag 26 prints the lower and upper insets. Any other tag falls back to the default
     * object string.
     */
    override fun toString(): String {
        when (tag) {
            6 -> {
                val builder = StringBuilder(100)
                builder.append(source!!.javaClass.simpleName)
                builder.append('{')
                val entries = target as ArrayList<String>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            26 -> return "Bounds{lower=" + (target as InsetValues) + " upper=" + (source as InsetValues) + "}"
            else -> return super.toString()
        }
    }

    companion object {
        // Number of rows needed to lay out itemCount items in rows of the given span.
        @JvmStatic
        fun countRows(itemCount: Int, span: Int): Int {
            var column = 0
            var rows = 0
            for (index in 0 until itemCount) {
                column++
                if (column == span) {
                    rows++
                    column = 0
                } else if (column > span) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > span) rows + 1 else rows
        }
    }
}
