/*
 * Holds the state for several unrelated jobs in four shared fields, and each constructor fills
 * those fields with different types. Every method casts the fields to the types stored by one
 * particular constructor, so an instance only supports the methods that match how it was built;
 * any other method fails with a ClassCastException. The jobs are: PixelCopy captures of a window
 * or SurfaceView, which resume a coroutine through CaptureCallback; compositing of layer bitmaps;
 * a cache of compiled masking regexes; HMAC tags; and queueing requests onto a replaceable
 * connection held in a process-wide singleton.
 */
package app.capture3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.Window
import app.capture.BitmapResult
import app.capture.PixelCopyListener
import app.device.DeviceInfo
import app.events.EventsProvidersManager
import app.lifecycle2.ActivityTracker
import app.masking.MaskingRules
import app.masking.Quality
import app.status.ResultHandler
import auth.CaptureCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.ae_2
import com.google.android.gms.internal.measurement.fc_2
import com.google.android.gms.internal.measurement.gg_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.xg_2
import com.google.common.util.concurrent.ListenableFuture
import logger.Logger
import logging.logError
import lr.e0_2
import providers.LoggerProvider
import app.capture3.j_2
import app.capture3.k_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.regex.PatternSyntaxException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ViewCapture : yr.a_2, lr.z_2 {
    var extra: Any? = null
    var number: Int = 0
    var content: Any? = null
    /**
     * Every constructor assigns this exactly once; the other three fields stay mutable.
     */
    val source: Any?

    constructor(status: Status, number: Int, content: ResultHandler, extra: EventsProvidersManager) {
        source = status
        this.number = number
        this.content = content
        this.extra = extra
    }

    /**
     * Needs the ActivityTracker constructor. The coroutine stays suspended until PixelCopyListener
     * or callback.fail resumes it, and it fails when activityRef yields no activity or the
     * activity has no window.
     */
    suspend fun captureWindow(): Any? = suspendCoroutine<Any?> { continuation ->
        val callback = CaptureCallback(continuation)
        val activity: Activity? = (source as ActivityTracker).activityRef.get()
        val window: Window? = activity?.window
        val windowAndView = if (window != null) Pair(window, window.decorView) else null
        val decorView: View? = windowAndView?.second
        if (windowAndView?.first != null && decorView != null) {
            // The bitmap takes the decor view's current size, so a view that has not been laid out
            // (width or height 0) makes createBitmap throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
            // Counts the PixelCopy requests this instance has started; the tracker constructor
            // leaves it at 0.
            number++
            PixelCopy.request(windowAndView.first, bitmap, PixelCopyListener(this, bitmap, windowAndView, callback), decorView.handler)
        } else {
            callback.fail("window or decorView is null")
        }
    }

    /**
     * Needs the MaskingRules constructor, whose content is the pattern cache. A null pattern
     * returns null, and so does a pattern that fails to compile, after the error is logged.
     */
    fun getRegex(pattern: String?): Regex? {
        var regex: Regex? = null
        if (pattern == null) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val cache = content as LinkedHashMap<String, Regex?>
        var cached: Regex? = cache[pattern]
        if (cached == null) {
            try {
                regex = Regex(pattern)
            } catch (e: PatternSyntaxException) {
                @Suppress("UNCHECKED_CAST")
                logError((extra as Lazy<Logger>).value, "Error while parsing remote text masking regex pattern", e)
            }
            // The result is stored under the pattern text. For example, a second call with "\\d+"
            // returns the same Regex object without compiling it again.
            cache[pattern] = regex
            cached = regex
        }
        return cached
    }

    /**
     * Results arrive through PixelCopyListener on the view's handler, and the listener receives
     * the callback.
     */
    fun captureSurfaceView(callback: CaptureCallback, view: SurfaceView) {
        (extra as Logger).debug("Start capturing SurfaceView: $view")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        number++
        PixelCopy.request(view, bitmap, PixelCopyListener(this, view, bitmap, callback), view.handler)
    }

    /**
     * Needs the constructor that takes callbacks, config and futures. The number field must not
     * exceed the size of futures or callbacks.b, otherwise indexing throws
     * IndexOutOfBoundsException.
     */
    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<*> {
        val callbacks = source as ae_2
        val config = content as m0_2
        val count = number
        val futures = extra as ArrayList<*>
        var future: ListenableFuture<*> = lr.m0_2.d(config)
        for (index in 0 until count) {
            if (lr.m0_2.b(futures[index] as Future<*>) as Boolean) {
                if ((callbacks.b as List<*>)[index] != null) {
                    throw ClassCastException()
                }
                val marker = fc_2(1)
                xg_2.a
                val worker = gg_2.a()
                future = lr.m0_2.g(future, ae_2(4, worker, marker), e0_2.INSTANCE)
            }
        }
        return future
    }

    /**
     * Maps number 0, 1 and 2 to labels; for example, 1 gives "Saved file on disk". Any other value
     * throws IllegalStateException.
     */
    fun describeSource(): String {
        val source = number
        if (source == 0) {
            return "Network"
        }
        if (source == 1) {
            return "Saved file on disk"
        }
        if (source != 2) {
            throw IllegalStateException("Resource source is unknown.")
        }
        return "Default resource"
    }

    /**
     * Synchronized, so the offer to the current connection and any replacement of extra cannot
     * interleave between threads on the same instance.
     */
    @Synchronized
    fun enqueue(request: k_2): zp.p_2 {
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing " + request.toString())
        }
        // When the current connection refuses the request, a fresh j_2 replaces it in extra and
        // receives the request instead.
        if (!(extra as j_2).d(request)) {
            val connection = j_2(this)
            extra = connection
            connection.d(request)
        }
        return request.b.a
    }

    /**
     * Needs the HMAC constructor, where number is the full tag length. For HMACSHA256 (32), an
     * outputLength of 16 returns the first 16 bytes of the 32-byte doFinal result, and 40 throws.
     * A negative length makes Arrays.copyOf throw NegativeArraySizeException.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    override fun i(outputLength: Int, data: ByteArray): ByteArray {
        val macs = source as ThreadLocal<*>
        if (outputLength > number) {
            throw InvalidAlgorithmParameterException("tag size too big")
        }
        (macs.get() as Mac).update(data)
        // doFinal resets the Mac, so the next call on this thread starts with a fresh computation.
        return Arrays.copyOf((macs.get() as Mac).doFinal(), outputLength)
    }

    constructor(callbacks: ae_2, config: m0_2, number: Int, futures: ArrayList<*>) {
        source = callbacks
        content = config
        this.number = number
        extra = futures
    }

    /**
     * extra is the connection that enqueue uses. Storing the application context keeps any
     * Activity passed here from being held.
     */
    constructor(context: Context, executor: ScheduledExecutorService) {
        extra = j_2(this)
        number = 1
        content = executor
        source = context.applicationContext
    }

    /**
     * content starts as an empty regex cache for getRegex.
     */
    constructor(rules: MaskingRules, number: Int) {
        source = rules
        this.number = number
        content = LinkedHashMap<String, Regex?>()
        extra = id.a_2.F(LoggerProvider.INSTANCE)
    }

    /**
     * number stays 0 and extra is a Logger, which is the type captureSurfaceView casts it to.
     */
    constructor(tracker: ActivityTracker) {
        source = tracker
        content = ArrayList<Any?>()
        extra = Logger("ViewBitmapProviderPixelCopy")
    }

    /**
     * content starts at Quality.HIGH, and number takes the device's hardware level.
     */
    constructor(deviceInfo: DeviceInfo, eventsProvidersManager: EventsProvidersManager) {
        source = eventsProvidersManager
        content = Quality.HIGH
        number = deviceInfo.hardware.level
        extra = Logger("QualityChangeProvider")
    }

    constructor(entry: y5.i_2, destinationId: Int) {
        source = entry.A
        number = destinationId
        val controller = entry.C
        content = controller.a()
        val bundle = il.o_2.u()
        extra = bundle
        controller.h.O(bundle)
    }

    /**
     * Restores the four fields from their bundle keys. A missing id calls ii.g_2.R and then throws
     * NullPointerException before any field is set.
     */
    constructor(bundle: Bundle) {
        val string = bundle.getString("nav-entry-state:id")
        if (string == null) {
            ii.g_2.R("nav-entry-state:id")
            throw NullPointerException()
        }
        source = string
        number = id.a_2.A("nav-entry-state:destination-id", bundle)
        content = id.a_2.B("nav-entry-state:args", bundle)
        extra = id.a_2.B("nav-entry-state:saved-state", bundle)
    }

    @Throws(GeneralSecurityException::class)
    constructor(algorithm: String, key: SecretKeySpec) {
        source = `as`.n(this)
        // This check runs before the key and algorithm checks, so it takes precedence over both.
        if (!n5.n.c(2)) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        content = algorithm
        extra = key
        // The key needs at least 16 encoded bytes; a 15-byte key throws here.
        if (key.encoded.size < 16) {
            throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
        }
        // Maximum tag size in bytes for each supported algorithm
        number = when (algorithm) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm)
        }
        (source as ThreadLocal<*>).get()
    }

    companion object {
        @JvmField
        var instance: ViewCapture? = null

        /**
         * Draws each later layer onto the first bitmap in list order, so later layers cover
         * earlier ones. Each IntArray gives the left and top offsets; for example, [0, 120] places
         * a layer 120 px below the top edge. An empty list throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun drawLayers(layers: ArrayList<*>, callback: CaptureCallback) {
            val base = (layers[0] as Pair<*, *>).first as Bitmap
            val size = layers.size
            for (index in 1 until size) {
                val layer = (layers[index] as Pair<*, *>).first as Bitmap
                val left = ((layers[index] as Pair<*, *>).second as IntArray)[0]
                val top = ((layers[index] as Pair<*, *>).second as IntArray)[1]
                Canvas(base).drawBitmap(layer, left.toFloat(), top.toFloat(), null)
            }
            val result = BitmapResult(base, true)
            // Resumes with the modified base bitmap itself, not with a copy.
            callback.continuation.resume(result)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ViewCapture {
            if (instance == null) {
                instance = ViewCapture(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(1, hp.b_2("MessengerIpcClient"))
                    )
                )
            }
            return instance!!
        }
    }
}
