/*
 * Bundles many unrelated callbacks in one class: the integer tag picks a role, and the mutable
 * target field holds the object that role works on, cast to the needed type by each method that
 * uses it. Secondary constructors fix the tag and build or store the matching target, for example
 * a settings File, an AtomicBoolean or a TextViewHelper. Roles cover image memory-cache lookup and
 * key building, list diff and layout callbacks, canvas transforms on a drawing context, reflection
 * descriptor visitors, JSON encoding, cached settings reading and parsing, snapshot-watched
 * subscriptions, grid prefetching, task continuations and result callbacks. Calling a method whose
 * cast does not match the target's runtime type fails with ClassCastException, so callers must
 * pair each method with the right constructor. Only runAndWatch reassigns target after
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch3

import activityresult.ActivityOutcome
import activityresult.ResultCallback
import analytics.Logger
import analytics.TaggedEventListener
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.profileinstaller.ProfileInstallReceiver
import annotationread.ArgumentVisitor
import annotationread.ArrayArgumentVisitor
import apierrors.ApiFailure
import appset.AppSetIdClient
import arrayvisit.TaggedArrayVisitor
import asynctasks.PendingTask
import asynctasks.PendingTaskImpl
import asynctasks.PendingTaskSource
import asynctasks.TaskCompleteListener
import asynctasks.TaskContinuation
import base.UnitValue
import base.ValuePair
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import constants.ClassLiteral
import constraints.PackedConstraints
import coroutinesupport.ResumeHandle
import decodeutils.DecodeMath
import delegation.DelegateAccess
import descriptorapi.DescriptorHook
import descriptorapi.DescriptorVisitor
import descriptorapi.FunctionDecl
import descriptorimpl.ClassDecl
import descriptorimpl.ConstructorDecl
import descriptorimpl.GetterDecl
import descriptorimpl.ModuleDecl
import descriptorimpl.PackageFragmentDecl
import descriptorimpl.PropertyDecl
import descriptorimpl.ReceiverParameterDecl
import descriptorimpl.SetterDecl
import descriptorimpl.TypeAliasDecl
import descriptorimpl.TypeParameterDecl
import descriptorimpl.ValueParameterDecl
import filestore.FileStore
import fragments.FragmentOwner
import fragments.FragmentStackManager
import fragmentwrap.FragmentListener
import fragmentwrap.FragmentRef
import graphics.DrawPath
import graphics.GraphicsChecks
import imageloader.ImageLoaderImpl
import imageloader.LoadEventListener
import imagerequest.ImageLoadRequest
import imagerequest.ImageSuccessResult
import imagerequest.LoadOptions
import imagerequest.RequestService
import imagesize.PixelDimension
import imagesize.ScaleMode
import imagesize.TargetSize
import imagesource.DataOrigin
import imageutils.BitmapConfigs
import imageutils.RequestChecks
import instancing.InstanceFactory
import interceptors.InterceptorChain
import ioutil.StreamUtils
import jsonencode.EncoderConfig
import jsonencode.JsonValueWriter
import keying.DataKeyer
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import layouthooks.LayoutHook
import lazygrid.GridMeasureResult
import lazygrid.PrefetchCallback
import lazygrid.PrefetchScheduler
import lazyscopes.LazyMemberScope
import listview.DiffLists
import listview.DiffSetup
import listview.ChildBoundsCallback
import listview.ItemDiffer
import listview.ListLayoutHost
import listview.ListLayoutParams
import maps.EmptyMaps
import maps.MapCopies
import memorycache.CacheKey
import memorycache.CachedValue
import memorycache.MemoryCacheImpl
import memorycache.WeakEntry
import names.ClassIdRef
import names.NameId
import org.json.JSONException
import org.json.JSONObject
import outcome.OutcomeFailure
import outcome.OutcomeSuccess
import packageviews.PackageViewDecl
import pool.SizedPool
import prefetching.PrefetchResultHandler
import profiles.InstallCallback
import reflecterrors.ReflectionError
import reflecthooks.ReflectHook
import reflectimpl.ContainerImpl
import reflectimpl.FunctionImpl
import reflectimpl.MutableProperty0
import reflectimpl.MutableProperty1
import reflectimpl.MutableProperty2
import reflectimpl.ReadOnlyProperty0
import reflectimpl.ReadOnlyProperty1
import reflectimpl.ReadOnlyProperty2
import runnables.TaggedRunnable
import scatter.ScatterHashSet
import settings.Settings
import settings.SettingsTransform
import settingsparse.TaggedSettingsTransform
import shared.AppSetIdFetcher
import shared.DrawingContext
import shared.SizeDimension
import snapshots.SnapshotScopes
import snapshots.SnapshotThreads
import snapshots.StateSnapshot
import store.KeyedStore
import subscriptions.SubscriptionManager
import taskutil.TaskFactory
import textwatch.TextViewHelper
import timesource.TimeSource
import watching.MultiChannelManager
import watching.PendingSubscription
import watching.SingleChannelManager
import watching.StateChecks
import weakcache.WeakMemoryCache
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Multi-purpose callback whose behaviour depends on [tag]; [target] holds the object the
 * active role works on.
 */
open class TaggedDispatcher(@JvmField val tag: Int, @JvmField var target: Any?) :
    TransformTarget, TaskContinuation, OTCallback, InstanceFactory, FragmentListener, PrefetchScheduler,
    ReflectHook, ChildBoundsCallback, LayoutHook, TaskCompleteListener, DescriptorVisitor, ResultCallback,
    InstallCallback, DescriptorHook, ArgumentVisitor {

    /**
     * Builds a success result from a memory-cache hit without needing an instance; the drawable
     * wraps the cached bitmap using the request context's resources, and the source is always
     * reported as the memory cache.
     */
    companion object {
        @JvmStatic
        fun successResult(
            chain: InterceptorChain?,
            request: ImageLoadRequest,
            key: CacheKey,
            value: CachedValue
        ): ImageSuccessResult {
            val bitmap = value.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataOrigin.MEMORY_CACHE
            val extras = value.extras
            // Extras are read with safe casts, so a missing or differently typed entry gives null;
            // a missing sample flag then counts as not sampled.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val sampled = extras["coil#is_sampled"] as? Boolean
            val isSampled = sampled ?: false
            val validConfigs = BitmapConfigs.VALID_CONFIGS
            // True only when a chain is passed and it reports the placeholder as cached; a null
            // chain gives false.
            val placeholderCached = chain != null && chain.isPlaceholderCached
            return ImageSuccessResult(drawable, request, source, key, diskCacheKey, isSampled, placeholderCached)
        }
    }

    /**
     * Leaves target null; the boolean is not stored, so instances made here differ only by tag.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null)

    /**
     * Uses tag 10 with the app set ID client as target, then registers a TaggedEventListener built
     * with tag 1 around this instance through the sdk before the constructor returns.
     */
    constructor(sdk: AppMeasurementSdk, client: AppSetIdClient) : this(10, client) {
        val listener = TaggedEventListener(1, this)
        sdk.a.f(listener)
    }

    /**
     * The when runs before the primary constructor and reads only the argument: tag 22 gets a new
     * KeyedStore, and every other tag gets a SizedPool created with 8.
     */
    constructor(tag: Int) : this(
        tag,
        when (tag) {
            22 -> KeyedStore()
            else -> SizedPool(8)
        }
    )

    /**
     * Tag 1 with the image loader as target; cacheKey and cachedValue read the loader's keyers and
     * memory cache from it.
     */
    constructor(loader: ImageLoaderImpl, service: RequestService) : this(1, loader)

    /**
     * Tag 3 with the settings cache file, resolved inside the store's filesDir, as target;
     * readCachedSettings reads this file.
     */
    constructor(fileStore: FileStore) : this(3, File(fileStore.filesDir as File, "com.crashlytics.settings.json"))

    constructor(initial: Boolean) : this(8, AtomicBoolean(initial))

    constructor(view: TextView) : this(17, TextViewHelper(view))

    /**
     * Right edge of the usable area, host width minus right padding: width 1080 with padding 24
     * gives 1056.
     */
    override fun parentEnd(): Int {
        val host = target as ListLayoutHost
        return host.width - host.paddingRight()
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin to (left, top); the size Long
     * packs two float bit patterns. Example: size 100x80 with left 10, top 5, right 20, bottom 15
     * becomes 70x60 and the canvas is translated by (10, 5).
     */
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawingContext
        val canvas = context.canvas()
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // Negative results, when the insets exceed the size, and NaN both fail the >= 0 test and
        // are reported through GraphicsChecks before updateSize or the translate run.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        context.updateSize(newSize)
        canvas.translate(left, top)
    }

    override fun visitEnum(name: NameId, enumClassId: ClassIdRef, enumEntryName: NameId) {}

    /**
     * Rotates about the pivot by moving the pivot to the origin, rotating, then moving back; the
     * pivot Long holds x in the high 32 bits and y in the low 32 bits. Changing the order would
     * rotate about the old origin instead.
     */
    override fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    override fun childAt(index: Int): View {
        return (target as ListLayoutHost).childAt(index)
    }

    /**
     * Nested annotation arguments are not followed; null tells the caller there is no visitor for
     * them.
     */
    override fun visitAnnotation(name: NameId, classId: ClassIdRef): ArgumentVisitor? {
        return null
    }

    /**
     * Right edge including the decoration inset and right margin: view.right 500, decor right 4
     * and margin 8 give 512.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.right + (view.layoutParams as ListLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Package fragments and package views map to no reflection object.
     */
    override fun visitPackageFragment(descriptor: PackageFragmentDecl, data: Any?): Any? {
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDecl, data: Any?): Any? {
        return null
    }

    /**
     * Creates an instance through the no-argument Constructor in target. An exception thrown by
     * the constructor body is rethrown as a RuntimeException whose cause is that inner exception,
     * so callers see the real error; an access failure becomes an AssertionError.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Diff callback for equal contents: two non-null items go to the item differ, exactly one null
     * item raises AssertionError, and two nulls count as equal.
     */
    fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
        val lists = target as DiffLists
        val oldItem = (lists.oldItems as List<*>)[oldPosition]
        val newItem = (lists.newItems as List<*>)[newPosition]
        if (oldItem != null && newItem != null) {
            return ((lists.setup as DiffSetup).config.itemCallback as ItemDiffer).sameContents(oldItem, newItem)
        }
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Unlike contentsMatch, a single null item returns false instead of raising; two nulls match
     * and two non-null items go to the differ.
     */
    fun itemsMatch(oldPosition: Int, newPosition: Int): Boolean {
        val lists = target as DiffLists
        val oldItem = (lists.oldItems as List<*>)[oldPosition]
        val newItem = (lists.newItems as List<*>)[newPosition]
        if (oldItem != null && newItem != null) {
            return ((lists.setup as DiffSetup).config.itemCallback as ItemDiffer).sameItems(oldItem, newItem)
        }
        return oldItem == null && newItem == null
    }

    /**
     * Serialises value to a JSON string with the object, value and fallback encoders and the
     * null-skipping setting from the EncoderConfig target; close and flush run before the
     * StringWriter is read.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as EncoderConfig
            val jsonWriter = JsonValueWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            jsonWriter.add(value)
            jsonWriter.close()
            jsonWriter.output.flush()
        } catch (e: IOException) {
            // Writing to a StringWriter is not expected to fail.
        }
        return writer.toString()
    }

    /**
     * Returns the cached value for key only if it fits this request, otherwise null; null also
     * comes back when cache reading is disabled, no memory cache exists or the key is absent. The
     * strong cache is tried first and the weak cache only on a miss.
     */
    fun cachedValue(request: ImageLoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CachedValue? {
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
            var cached: CachedValue?
            if (memoryCache != null) {
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache: WeakMemoryCache = memoryCache.weakCache
                    // The weak cache map is read under its own lock; bitmaps are held by weak
                    // references, so cleared ones are skipped and the first live bitmap in the
                    // list wins.
                    synchronized(weakCache) {
                        val entries = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        cached = null
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate: CachedValue? = if (bitmap != null) {
                                    CachedValue(bitmap, entry.extras)
                                } else {
                                    null
                                }
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented, so cleanUp runs on
                            // a lookup that finds it already at 10 or more; it is counted only
                            // when the key has an entry list.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val found = cached
            if (found != null) {
                val bitmap = found.bitmap
                val config = bitmap.config
                val valid = run check@{
                    // Hardware bitmaps are rejected when the request disallows them; a null config
                    // is treated as ARGB_8888 and so passes this test.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        return@check false
                    }
                    val sampled = found.extras["coil#is_sampled"] as? Boolean
                    val isSampled = sampled ?: false
                    // For an original-size target only an unsampled bitmap is accepted, whatever
                    // its dimensions.
                    if (size == TargetSize.ORIGINAL) {
                        return@check !isSampled
                    }
                    // When the key records a transformation size, the hit is valid only if that
                    // text equals size.toString(); cacheKey stores this extra.
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension: SizeDimension = size.width
                    // A non-pixel dimension becomes Int.MAX_VALUE, which the exact branch below
                    // treats as matching any bitmap size.
                    val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                    val heightDimension: SizeDimension = size.height
                    val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                    val multiplier = DecodeMath.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
                    val allowInexact = RequestChecks.allowsInexactSize(request)
                    // Inexact requests scale the bitmap by the multiplier capped at 1 and accept
                    // when either side lands within one pixel: a 200x100 bitmap, a 100x100 target
                    // and a multiplier of 0.5 give width 100, so it is valid.
                    if (allowInexact) {
                        val clamped = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(dstWidth - width * clamped) <= 1.0 || abs(dstHeight - clamped * height) <= 1.0) {
                            return@check true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE
                                || abs(dstWidth - width) <= 1) && (dstHeight == Int.MIN_VALUE
                                || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                    ) {
                        // Reached for an exact request when each side is unbounded or within one
                        // pixel of the bitmap.
                        return@check true
                    }
                    (multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled)
                }
                // If no return@check fired, the last expression decides: a multiplier of exactly
                // 1, or any multiplier for inexact requests, is accepted, but a sampled bitmap
                // that would need a multiplier above 1 is refused.
                if (valid) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Both items must be non-null; a null on either side raises AssertionError, and nothing is
     * returned.
     */
    fun changePayload(oldPosition: Int, newPosition: Int) {
        val lists = target as DiffLists
        val oldItem = (lists.oldItems as List<*>)[oldPosition]
        val newItem = (lists.newItems as List<*>)[newPosition]
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        val itemCallback = (lists.setup as DiffSetup).config.itemCallback
    }

    /**
     * Uses the first registered keyer whose class accepts data and that yields a non-null key; if
     * none does, there is no memory-cache key and null is returned before parameters or
     * transformations are looked at.
     */
    fun cacheKey(request: ImageLoadRequest, data: Any, options: LoadOptions, listener: LoadEventListener): CacheKey? {
        val transformations = request.transformations
        val keyers = (target as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var index = 0
        var key: String? = null
        while (true) {
            if (index >= size) {
                break
            }
            val entry = keyers[index] as ValuePair
            val keyer = entry.first as DataKeyer<*>?
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = (keyer as DataKeyer<Any>).key(data, options)
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }
        val parameterMap = request.parameters.entryMap
        val empty = parameterMap.isEmpty()
        val emptyMap = EmptyMaps.EMPTY
        val extras: Map<*, *>
        if (empty) {
            extras = emptyMap
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                // Parameter values cannot be turned into cache key extras in this build.
                iterator.next()
                throw ClassCastException()
            }
        }
        // With no transformations and no parameter extras, the key shares the empty map instead of
        // allocating a new one.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(key, emptyMap)
        }
        val mutableExtras = MapCopies.toMutable(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                // Transformations cannot contribute a cache key in this build.
                transformations[0]
                throw ClassCastException()
            }
            // The requested size text is stored under the transformation-size extra, which
            // cachedValue compares against the size of a later request.
            mutableExtras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(key, mutableExtras)
    }

    /**
     * Passes straight to dispatchPending on the fragment manager of the FragmentOwner target.
     */
    fun runPending() {
        (target as FragmentOwner).fragmentManager.dispatchPending()
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = com.lansano.otpublishers.headless.Internal.Helper.d_2(25)
        } else {
            transform = TaggedSettingsTransform(25)
        }
        return transform.buildFromJson(target as TimeSource, json)
    }

    /**
     * Reads the target File as JSON, returning null when the file does not exist or any read or
     * parse error occurs, which is logged. Levels 3 and 2 are the android.util.Log DEBUG and
     * VERBOSE constants.
     */
    fun readCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var stream: FileInputStream? = null
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            val text = StreamUtils.readAll(stream)
            return JSONObject(text)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the missing-file return where stream is still null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Runs block inside a nested snapshot whose reads go to the channel's read observer, then
     * commits the subscriptions recorded. A null target, meaning a disposed manager, is reported
     * first. If a single-channel manager already serves another channel, its subscriptions are
     * copied into a new MultiChannelManager that replaces target.
     */
    fun runAndWatch(channel: Channel<*>, block: () -> Any?): Any? {
        if ((target as SubscriptionManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val currentChannel: SendChannel<*>? = manager.channel
            if (currentChannel != null && currentChannel != channel) {
                // A second channel is watching: move every subscription to a manager for many channels.
                val promoted = MultiChannelManager()
                val watchedChannel: SendChannel<*>? = manager.channel
                if (watchedChannel == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val tracked: ScatterHashSet? = manager.trackedObjects
                // Every copied subscription pairs the previously watched channel with one tracked
                // object; with no tracked set, the single object is copied instead.
                val pending = promoted.pending
                if (tracked == null) {
                    val singleObject = manager.singleObject
                    pending.add(PendingSubscription(watchedChannel, singleObject!!))
                } else {
                    // Walks the scatter set's metadata Longs as groups of eight slot bytes; a byte
                    // below 128 marks a full slot whose element is copied.
                    val elements = tracked.elements
                    val metadata = tracked.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skip groups of eight slots that are all empty or deleted.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For groups before lastIndex the difference is negative, its
                                // inverse is non-negative and the shift gives 0, so 8 slots are
                                // read; at group == lastIndex the inverse is -1, the shift gives
                                // 1, and only 7 slots are read.
                                val slotCount = 8 - (group - lastIndex).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        pending.add(PendingSubscription(watchedChannel, element))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Commits the copied subscriptions, disposes the old manager, then swaps target so
                // this call and later calls use the new manager.
                promoted.commit()
                manager.dispose()
                target = promoted
            }
        }
        val active = (target as SubscriptionManager?)!!
        val readObserver = active.readObserver(channel)
        // The nested snapshot is entered only around block; the previous snapshot is restored in
        // an inner finally and the nested one disposed in an outer finally, even if block throws.
        val snapshot = SnapshotScopes.currentMutable().takeNested(readObserver)
        active.prepare(channel)
        val result = try {
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // Reached only when block returns normally; an exception skips the commit after the
        // snapshot cleanup.
        active.commit()
        return result
    }

    /**
     * Asks the grid's current layout which items line lineIndex needs and schedules a prefetch for
     * each, returning one handle per item; snapshot read observation is suspended meanwhile and
     * restored in finally. An empty list comes back when no layout result exists, and results are
     * collected only when a callback is given.
     */
    fun schedulePrefetch(lineIndex: Int, callback: PrefetchCallback?): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val results = if (callback == null) null else ArrayList<Any?>()
        val state = target as LazyGridState
        val current = SnapshotThreads.current()
        val previousObserver = current?.readObserver()
        val nonObservable = SnapshotThreads.enterNonObservable(current)
        try {
            // After a lookahead pass the approach layout info is used instead of the stored
            // measure result.
            val layoutInfo = if (state.hasLookaheadOccurred) state.approachLayoutInfo
            else state.layoutInfoState.value as GridMeasureResult?
            if (layoutInfo != null) {
                // One counter, starting at 1, is shared by every result handler created in this
                // call.
                val counter = Ref.IntRef()
                counter.element = 1
                val prefetchInfo = layoutInfo.prefetchInfoRetriever.invoke(lineIndex) as List<*>
                val size = prefetchInfo.size
                for (i in 0 until size) {
                    val entry = prefetchInfo[i] as ValuePair
                    handles.add(
                        state.prefetchState
                            .a(
                                (entry.first as Number).toInt(), (entry.second as PackedConstraints).value,
                                state.executeRequestsInHighPriorityMode,
                                PrefetchResultHandler(results, counter, prefetchInfo, callback, lineIndex, layoutInfo)
                            )
                    )
                }
            }
        } finally {
            SnapshotThreads.exitNonObservable(current, nonObservable, previousObserver)
        }
        return handles
    }

    /**
     * Functions, and through the delegating methods below also constructors, getters and setters,
     * become FunctionImpl objects bound to the ContainerImpl target.
     */
    override fun visitFunction(descriptor: FunctionDecl, data: Any?): Any? {
        return FunctionImpl(target as ContainerImpl, descriptor)
    }

    override fun clipPath(path: DrawPath) {
        (target as DrawingContext).canvas().clipPath(path)
    }

    override fun visitEnd() {}

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawingContext).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    override fun translate(left: Float, top: Float) {
        (target as DrawingContext).canvas().translate(left, top)
    }

    /**
     * Type parameters, classes, type aliases, modules and value or receiver parameters all map to
     * no reflection object.
     */
    override fun visitTypeParameter(descriptor: TypeParameterDecl, data: Any?): Any? {
        return null
    }

    override fun visitClassLiteral(name: NameId, value: ClassLiteral) {}

    /**
     * Chooses the property class by mutability and by how many of the dispatch and extension
     * receivers exist: a mutable property with only an extension receiver gives MutableProperty1,
     * and a read-only one with both receivers gives ReadOnlyProperty2.
     */
    override fun visitProperty(descriptor: PropertyDecl, data: Any?): Any? {
        val container = target as ContainerImpl
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        if (descriptor.mutable) {
            if (receiverCount == 0) {
                return MutableProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableProperty2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return ReadOnlyProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return ReadOnlyProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return ReadOnlyProperty2(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor")
    }

    /**
     * Delivers an activity result to the most recently launched fragment by taking the newest
     * record with pollLast; no launch record, or a fragment no longer in the store, only logs a
     * warning.
     */
    override fun onResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val manager = target as FragmentStackManager
        val launched = manager.launchedFragments.pollLast()
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = launched.who
        val requestCode = launched.requestCode
        val fragment = manager.store.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.deliverResult(requestCode, outcome.resultCode, outcome.data)
    }

    override fun transform(matrix: FloatArray) {
        (target as DrawingContext).canvas().concat(matrix)
    }

    override fun visitConstructor(descriptor: ConstructorDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Left edge including the decoration inset and left margin: view.left 100, decor left 4 and
     * margin 8 give 88.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.left - (view.layoutParams as ListLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    /**
     * Delegates to the ReentrantLock target; each lock needs a matching unlock from the same
     * thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * Only the array argument named b gets a visitor, a TaggedArrayVisitor with tag 2 wrapping
     * this instance; other names are skipped.
     */
    override fun visitArray(name: NameId): ArrayArgumentVisitor? {
        if ("b" == name.asText()) {
            return TaggedArrayVisitor(this, 2)
        }
        return null
    }

    /**
     * Success and cancellation pass the task through unchanged. For an ApiFailure, codes 43001,
     * 43002, 43003 and 17 retry with the fallback client and return its task, codes 43000 and 15
     * become failed tasks with a message, and any other code or error passes the original task on.
     */
    override fun then(task: PendingTask): Any? {
        var current = task
        val fetcher = target as AppSetIdFetcher
        if (!current.succeeded() && !(current as PendingTaskImpl).canceled) {
            val error = current.failure()
            if (error is ApiFailure) {
                val code = error.status.code
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        return TaskFactory.failed(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (code == 15) {
                        return TaskFactory.failed(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    val client = fetcher.fallbackClient as AppSetIdClient
                    val source = PendingTaskSource()
                    (client.executor as ExecutorService).execute(TaggedRunnable(10, client, source))
                    current = source.task
                }
            }
        }
        return current
    }

    override fun visitClass(descriptor: ClassDecl, data: Any?): Any? {
        return null
    }

    /**
     * Resumes the coroutine target once per call: a failed task gives OutcomeFailure and a
     * successful one gives OutcomeSuccess with UnitValue.
     */
    override fun onComplete(task: PendingTask) {
        val continuation: Continuation<Any?> = target as CancellableContinuationImpl<Any?>
        if (!task.succeeded()) {
            Logger.debug()
            continuation.resume(OutcomeFailure())
            return
        }
        Logger.debug()
        continuation.resume(OutcomeSuccess(UnitValue.INSTANCE))
    }

    /**
     * Message and code from the error response are carried into the failure outcome given to the
     * resume handle.
     */
    override fun onFailure(otErrorResponse: OTResponse) {
        val responseCode = otErrorResponse.responseCode
        val responseMessage = otErrorResponse.responseMessage
        (target as ResumeHandle).resumeWith(OutcomeFailure(responseMessage, responseCode))
    }

    override fun onSuccess(otSuccessResponse: OTResponse) {
        val handle = target as ResumeHandle
        handle.resumeWith(OutcomeSuccess(true))
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps code to its name, with an empty message for unnamed codes; codes 6, 7 and 8 log as
     * errors with data as the Throwable, others log as debug. The code is stored on the receiver's
     * resultCode on every path.
     */
    override fun onInstallResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).resultCode = code
    }

    override fun visitGetter(descriptor: GetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun parentStart(): Int {
        return (target as ListLayoutHost).paddingLeft()
    }

    override fun visitTypeAlias(descriptor: TypeAliasDecl, data: Any?): Any? {
        return null
    }

    /**
     * Tag 12 appends the fragment, tag 23 prints the scope followed by the keys of the member map
     * read through its delegate, and other tags use the default text.
     */
    override fun toString(): String {
        return when (tag) {
            12 -> super.toString() + "{fragment=" + (target as FragmentRef) + "}"
            23 -> {
                val scope = target as LazyMemberScope
                "$scope: " + (DelegateAccess.getValue(
                    scope.membersDelegate,
                    LazyMemberScope.delegatedProperties[0]
                ) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    override fun visitModule(data: Any?, descriptor: ModuleDecl): Any? {
        return null
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Plain values, enum entries, class literals and the end signal are all ignored.
     */
    override fun visit(name: NameId, value: Any?) {}

    override fun visitValueParameter(descriptor: ValueParameterDecl, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDecl, data: Any?): Any? {
        return null
    }

    override fun visitSetter(descriptor: SetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Same translate, transform, translate order as rotate, so scaling happens about the pivot:
     * with pivot (50, 50) and scale 2 that point stays fixed while (60, 50) moves to (70, 50).
     */
    override fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }
}
