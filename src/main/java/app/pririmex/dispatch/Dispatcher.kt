/*
 * Dispatcher implements many unrelated callback and provider interfaces, and each method casts the
 * single target field to whatever type that method needs. The target must therefore match the
 * method being called, or the cast throws ClassCastException. In the one-argument constructor,
 * type chooses which initial target is built, and onResponse and onFailure branch on type. Some
 * methods only work in pairs: serializeParcelable and parseParcelable share a name@base64 format,
 * writeOffset writes through writeByte2 and writeFloat2 to a Parcel target, toInsertedIndex and
 * toOriginalIndex map indices in opposite directions, and getState and updateState share a
 * MutableStateFlow.
 */
package app.pririmex.dispatch

import accessibility.ViewAction
import android.graphics.Bitmap
import android.graphics.Region
import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import animation.AnimationStates
import animation.DecaySpec
import boundary.BoundaryProxies
import cache.SizedCache
import caching.CacheHook
import client.ServiceClient
import client.ServiceStub
import codec.Base64Text
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import common.ClientCall
import common.WeakBitmapStore
import descriptors.ClassDescriptorData
import descriptors.ClassFinder
import deserialized.DeserializedFragment
import diagnostics.Logger
import errors.UnmatchedStateException
import fling.AnimationOutcome
import fling.ChangeListener
import fling.FlingAnimations
import fling.FlingContinuation
import graphics.BitmapSizes
import holders.StateHolder
import imagecache.CacheKey
import imagecache.CachedImage
import imagecache.StrongCache
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.Base64
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import loaders.CachingLoader
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import logging.LogTree
import modules.FragmentProvider
import modules.FragmentProviders
import names.ClassIdentifier
import offsets.IndexBreaks
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import outcome.Failed
import outcome.Succeeded
import pools.SizedPool
import provision.ResultProvider
import provision.SourceProvider
import requests.ServiceRequest
import results.ResultValue
import results.WrappedResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import scrolling.ScrollHandle
import sheets.InsetsCallback
import sheets.SheetDialog
import states.ClosedState
import states.OpenState
import states.ProgressState
import states.RankedState
import states.StartState
import steps.StepCallback
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import tracing.TaggedLogger
import units.IntBounds
import units.PackedValues
import units.UnitTypes
import viewcompat.InsetsListener
import viewcompat.WindowInsetsValue
import webview.WebViewFactory
import work.IndexedRunnable

class Dispatcher(
    @JvmField val type: Int, @JvmField var target: Any?): LoaderFactory, ResultProvider, WebViewFactory, Callback<Any?>, ChangeListener, CacheHook,
    ClientCall, ViewAction, StrongCache, CompletionListener, InsetsListener, ClassFinder {

    /**
     * The initial target comes from type, so Dispatcher(16) starts with a state flow holding
     * StartState.DEFAULT and Dispatcher(29) starts with an empty HashMap.
     */
    constructor(t: Int):this(t, createTarget(t))
    constructor(t: Int, b: Boolean) :this(t, null)

    companion object {
        @JvmStatic
        fun loadParcelCreator(targetClass: Class<*>): Parcelable.Creator<*> {
            return try {
                @Suppress("SpellCheckingInspection")
                val field = targetClass.getField("CREATOR").get(null)
                field as Parcelable.Creator<*>
            } catch (e: Exception) {
                throw BadParcelableException(e)
            } catch (e: Throwable) {
                throw BadParcelableException(e.message)
            }
        }

        @JvmStatic
        fun truncateBytes(bytes: ByteArray?, THIRTY_KB: Long, emptyObject: String): ByteArray? {
            return if (bytes != null) {
                if (bytes.size > THIRTY_KB) emptyObject.toByteArray(Charsets.UTF_8) else bytes
            } else null
        }

        @Volatile
        @JvmField
        var sInstance: Dispatcher? = null

        private fun createTarget(t: Int): Any? {
            // Pairs each type code with the target its methods cast to: 1 feeds createAdapter, 15
            // feeds setRegion, 16 feeds getState and updateState, 18 feeds gzipCompress and 29
            // feeds copyBoxedValues. Any unlisted code gets an empty HashSet.
            return when (t) {
                1 -> SizedCache(12)
                2 -> AtomicBoolean()
                8 -> SizedPool(250)
                11 -> androidx.appcompat.widget.q_2(2)
                15 -> Region()
                16 -> MutableStateFlow(StartState.DEFAULT)
                18 -> ByteArrayOutputStream()
                29 -> HashMap<Any, Any>()
                else -> HashSet<Any>()
            }
        }
    }

    override val features: Array<String>
        get() {
            val t = this.target as WebViewProviderFactoryBoundaryInterface
            return t.supportedFeatures
        }

    override fun wrapResult(): Any {
        // Wraps the provider's result, which must be a ResultValue or the cast throws.
        val t = this.target as SourceProvider
        return WrappedResult(
            t.wrapResult() as ResultValue
        )
    }

    override fun accept(client: Any?, completion: Any?) {
        val owner = client as ServiceClient
        val receiver = completion as TaskSource
        // Builds the request parcel as interface token, then the int 1, then the request. It is
        // sent with reply null and flag 1, the binder one-way flag, so the call does not wait for
        // the remote side to finish.
        val service = owner.getService() as ServiceStub
        val t = this.target as ServiceRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.g)
        parcel.writeInt(1)
        t.writeToParcel(parcel, 0)
        try {
            // One-way binder call
            service.f.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even if transact throws; in that
            // case the receiver never gets its null result.
            parcel.recycle()
        }
        receiver.setResult(null)
    }

    override fun findClassDescriptor(classId: ClassIdentifier): ClassDescriptorData? {
        // Scans the fragments of the class's package in order and returns the first non-null
        // descriptor found in a DeserializedFragment; other fragment kinds are skipped, and null
        // means no fragment knew the class.
        val c = this.target as FragmentProvider
        for (fragment in FragmentProviders.fragmentsOf(
            c, classId.packageFqName
        )) {
            if (fragment is DeserializedFragment) {
                fragment.classFinder.findClassDescriptor(classId)?.let {
                    return it
                }
            }
        }
        return null
    }

    override fun onChanged(visibility: Int) { /*Empty*/ }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        val c = this.target as WebViewProviderFactoryBoundaryInterface
        // The raw object from the factory is passed through BoundaryProxies so that it can be used
        // as a WebViewProviderBoundaryInterface.
        return BoundaryProxies.castTo(
            WebViewProviderBoundaryInterface::class.java, c.createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun dismissView(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val c = this.target as SwipeDismissBehavior<View>

        // When this check fails, the view is left untouched and false is returned.
        if (!c.v(view)) return false

        val isRtl = view.layoutDirection == 1
        /*Move the view out of sight on the side it would be swiped to*/
        val gravity = c.e

        var targetLeft: Int

        // The view moves left by its width when the swipe direction points left in the current
        // layout, that is start-to-end under RTL or end-to-start under LTR; otherwise it moves
        // right. For example, a 300-pixel-wide LTR view with start-to-end gets an offset of +300.
        targetLeft = if ((gravity == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
            || (gravity == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) -view.width
        else view.width


        view.offsetLeftAndRight(targetLeft)
        view.alpha = 0.0f

        c.b?.onDismiss(view)
        return true
    }

    override fun createAdapter(u: LoaderRegistry): Loader {
        // The loader is built around the SizedCache that type 1 creates, so adapters made by one
        // instance share that cache.
        val c = target as SizedCache
        return CachingLoader(c)
    }

    override fun resolve(key: CacheKey): CachedImage? {
        return null
    }

    /** Use to store a [Bitmap] **/
    override fun storeBitmap(key: CacheKey, bitmap: Bitmap, T: Map<*, *>) {
        val c = this.target as WeakBitmapStore
        // The byte size from BitmapSizes is stored along with the entry.
        c.put(key, bitmap, T, BitmapSizes.sizeOf(bitmap))
    }

    fun checkHolder() {
        target as StateHolder
    }

    override fun toOriginalIndex(index: Int): Int {
        val c = target as IndexBreaks
        return when {
            // Examples with firstBreak 3, secondBreak 6 and limit 10: 2 maps to 2, 5 maps to 4, 9
            // maps to 7, and 12 is clamped to 10.
            index <= c.firstBreak - 1 -> index
            index <= c.secondBreak - 1 -> index - 1
            else -> {
                if (index <= c.limit + 1) index - 2
                else c.limit
            }
        }
    }

    fun writeOffset(l: Long) {
        // One byte for the unit type, then the value unless the type is zero
        this.writeByte2(
            when {
                // Type 0 writes code 0 and no float, so a reader must check the code byte before
                // reading the value. The two other listed types write codes 1 and 2, each followed
                // by the float.
                UnitTypes.equal(PackedValues.typeOf(l), 0L) -> 0
                UnitTypes.equal(PackedValues.typeOf(l), 4294967296L) -> 1
                UnitTypes.equal(PackedValues.typeOf(l), 8589934592L) -> 2
                else -> 0
            }.toByte()
        )
        if (!UnitTypes.equal(
                PackedValues.typeOf(l), 0L)) {
            this.writeFloat2(PackedValues.valueOf(l))
        }
    }

    fun writeByte2(value: Byte) {
        val t = target as Parcel
        t.writeByte(value)
    }

    fun writeFloat2(value: Float) {
        val t = target as Parcel
        t.writeFloat(value)
    }

    override fun animateTo(
        initialVelocity: ScrollHandle,
        targetOffset: Float,
        velocity: Float,
        block: StepCallback,
        c: FlingContinuation
    ): Any? {
        // The animation state starts at 0 with the given velocity.
        val state = AnimationStates.create(
            0.0f, velocity, 28
        )
        val abs = Math.abs(targetOffset)
        // The travel distance is the size of targetOffset with the sign of velocity; a
        // targetOffset of -120 with velocity 800 gives 120, and zero velocity gives 0.
        val result = FlingAnimations.animate(
            initialVelocity, Math.signum(
                velocity
            ) * abs, targetOffset, state, target as DecaySpec, block, c
        )
        // The suspension marker is passed through unchanged so that the coroutine machinery can
        // resume later. Any other result must be an AnimationOutcome.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationOutcome
    }

    fun parseParcelable(routeStr: String): Parcelable? {
        val c = target as Class<*>
        // Expects the form produced by serializeParcelable. Any input that does not split into
        // exactly two parts on "@", including a class name that itself contains "@", is rejected.
        val list = routeStr.split("@")
        return if (list.size == 2) {
            val wrapperClassName = list[0]
            val base64EncodedParcelBytes = list[1]

            // For a final, non-interface class, the target class's own CREATOR is used and the
            // embedded name is ignored. Otherwise the class named in the string is loaded, so
            // subclasses are rebuilt as their own type.
            val isParcelableFinal = !c.isInterface && Modifier.isFinal(
                c.modifiers
            )

            val creator: Parcelable.Creator<*> = if (isParcelableFinal) {
                loadParcelCreator(c)
            } else {
                loadParcelCreator(Class.forName(wrapperClassName))
            }

            val parcelBytes = Base64Text.decode(
                base64EncodedParcelBytes
            )
            val parcel = Parcel.obtain()
            parcel.unmarshall(parcelBytes, 0, parcelBytes.size)
            // The read position must be rewound to 0 after unmarshall, or the creator would start
            // reading at the end of the data.
            parcel.setDataPosition(0)
            val instance = creator.createFromParcel(parcel)
            parcel.recycle()
            return instance as Parcelable?
        } else {
            throw IllegalArgumentException("Impossible to get Parcelable from " + routeStr)
        }
    }

    fun setRegion(bounds: IntBounds) {
        val t = target as Region
        // Each bound is truncated toward zero by toInt, so 10.9 becomes 10.
        t.set(
            bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
        )
    }

    fun serializeParcelable(p: Any?): String {
        val value = p as Parcelable
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        // The output is the runtime class name, "@", then the parcel bytes in URL-safe Base64,
        // which parseParcelable splits back apart.
        return  value.javaClass.name + "@" + Base64.getUrlEncoder()
            .encodeToString(bytes)
    }

    fun getState(): ProgressState {
        val t = target as MutableStateFlow<*>
        // Throws if the flow's current value is not a ProgressState.
        return t.value as ProgressState
    }

    fun updateState(newState: ProgressState) {
        @Suppress("UNCHECKED_CAST")
        val target = target as MutableStateFlow<ProgressState>
        // The compare-and-set loop recomputes from the latest value whenever another thread
        // changed the flow first. OpenState and the default start state accept any new state. A
        // RankedState is replaced only by a strictly higher rank, so rank 3 survives an update to
        // rank 3 but yields to rank 5. A ClosedState never changes, and any other state throws.
        do {
            val prevValue = target.value
            val nextValue = when {
                prevValue is OpenState || prevValue == StartState.DEFAULT -> newState
                prevValue is RankedState -> if (newState.rank <= prevValue.rank) prevValue else newState
                prevValue is ClosedState -> prevValue
                else -> throw UnmatchedStateException(8)
            }
        } while (!target.compareAndSet(prevValue, nextValue))
    }

    override fun onComplete(task: PendingTask) {
        @Suppress("UNCHECKED_CAST")
        val c = target as CancellableContinuation<Any?>
        with(Logger.DEFAULT) {
            // Both outcomes resume through Result.success, so a failed task reaches the coroutine
            // as a Failed value rather than as a thrown exception.
            if (task.isSuccessful()) {
                LogTree.log()
                c.resumeWith(Result.success(Succeeded(Unit)))
            } else {
                LogTree.log()
                c.resumeWith(Result.success(Failed()))
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val t = target
        when (type) {
            10 -> {
                OTLogger.c(
                    4,
                    "TV Vendor",
                    "IAB Vendor Disclosure API Success"
                )
                // The response is handed to a new thread, so this callback returns without doing
                // the follow-up work. Type 10 passes this dispatcher and the response, while other
                // types pass the response and the target.
                Thread(IndexedRunnable(3, this, response)).start()
            }
            else -> {
                OTLogger.c(
                    4,
                    "TV Vendor",
                    "IAB Vendor Disclosure API Success"
                )
                val c = t as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2
                Thread(IndexedRunnable(4, response, c)).start()
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {
            // Type 10 logs at level 6; other types log through a different helper with the same
            // message text.
            10 -> OTLogger.c(
                6,
                "TV Vendor",
                "IAB Vendor Disclosure API Failed :  " + t.message
            )
            else -> com.lansano.otpublishers.headless.Internal.Helper.b_2.v("IAB Vendor Disclosure API Failed :  ", t.message, "TV Vendor")
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsValue): WindowInsetsValue {
        val dialog = target as SheetDialog

        // The previous callback is removed before a new one is created, so repeated inset passes
        // leave one callback registered instead of stacking them.
        dialog.insetsCallback?.let {
            dialog.behavior.W.remove(it)
        }
        dialog.insetsCallback = InsetsCallback(dialog.sheetContainer, insets)
        val callback = dialog.insetsCallback!!

        callback.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val list = behavior.W

        // The contains check keeps the list free of duplicates if the same callback is already
        // present.
        if (!list.contains(callback)) {
            list.add(callback)
        }
        return insets
    }

    override fun toInsertedIndex(index: Int): Int {
        val c = target as IndexBreaks
        return when {
            index < c.firstBreak -> index
            index < c.secondBreak -> index + 1
            else -> {
                if (index <= c.limit) index + 2
                else c.limit + 2
            }
        }
    }

    fun gzipCompress(bytes: ByteArray?): ByteArray? {
        val t = target as ByteArrayOutputStream
        // An empty array, or one equal to the UTF-8 bytes of the ellipsis character, is returned
        // without compression.
        if (bytes contentEquals "…".toByteArray(
                Charsets.UTF_8) || bytes contentEquals "".toByteArray(Charsets.UTF_8)
        ) return bytes
        return try {
            if (bytes == null)
                return null
            // The GZIP stream must be closed before toByteArray so that the trailer is written;
            // otherwise the output is truncated.
            GZIPOutputStream(t).use { gzipOutputStream ->
                gzipOutputStream.write(bytes)
                gzipOutputStream.close()
                t.toByteArray()
            }
        } catch (e: IOException) {
            TaggedLogger("NetworkEventCompressor").logError("Error while gzipping api error details : $e")
            null
        } finally {
            // Resetting in finally empties the shared buffer, so the next call does not prepend
            // this call's output. Calls on one instance must not overlap, because they share that
            // buffer.
            t.reset()
        }
    }

    /**
     * Copies the entries into the target map, boxing primitive arrays.
     * Values of any other unsupported type are rejected.
     *
     * @param values map whose entries are copied.
     */
    fun copyBoxedValues(values: HashMap<*, *>) {
        // Entries are copied one at a time, so an entry with an unsupported type throws after
        // earlier entries are already in the target.
        for ((entryKey, entryValue) in values.entries) {
            val key = entryKey as String?
            val value = entryValue


            @Suppress("UNCHECKED_CAST")
            val t = target as HashMap<String?, Any?>
            // A null value is stored as is, without any type check.
            if (value == null) {
                t[key] = null
                continue
            }
            val valueType: Class<*> = value.javaClass
            when (valueType) {
                // Boxed primitives, strings and object arrays of those types are stored as the
                // same object. A Short or Char value is not listed and falls through to the
                // exception.
                Boolean::class.javaObjectType, Byte::class.javaObjectType, Int::class.javaObjectType,
                Long::class.javaObjectType, Float::class.javaObjectType, Double::class.javaObjectType,
                String::class.java,
                Array<Boolean>::class.java, Array<Byte>::class.java, Array<Int>::class.java,
                Array<Long>::class.java, Array<Float>::class.java, Array<Double>::class.java,
                Array<String>::class.java -> {
                    t[key] = value
                }

                BooleanArray::class.java -> {
                    val array = value as BooleanArray
                    // Primitive arrays are copied into new boxed arrays, so an IntArray of 1 and 2
                    // becomes an Array<Int> of 1 and 2, and later changes to the source array do
                    // not show up in the copy.
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }
                ByteArray::class.java -> {
                    val array = value as ByteArray
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }
                IntArray::class.java -> {
                    val array = value as IntArray
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }
                LongArray::class.java -> {
                    val array = value as LongArray
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }
                FloatArray::class.java -> {
                    val array = value as FloatArray
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }
                DoubleArray::class.java -> {
                    val array = value as DoubleArray
                    t[key] = Array(array.size) { index ->
                        array[index]
                    }
                }

                else -> {
                    throw IllegalArgumentException(
                        "Key " + key + " has invalid type " + valueType
                    )
                }
            }
        }
    }
}
