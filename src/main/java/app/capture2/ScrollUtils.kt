/*
 * Gathers unrelated helpers behind one class that implements several factory, callback and logging
 * interfaces. The constructor's kind chooses which collection create returns. The module methods
 * delegate to ModuleVersions and combine local and remote versions into one result. Most log
 * methods discard their input, and accept makes a single binder call. Two suspend helpers scroll a
 * RecyclerView and wait for layout, and the companion holds stateless conversions for typefaces,
 * activation and save states, function-kind names and container query strings.
 */
package app.capture2

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.injection.SaveState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.PendingResult
import app.network.SaveResult
import app.network.SuccessResult
import appset.AppSetClient
import appset.AppSetOptions
import appset.AppSetServiceProxy
import appset.ParcelSupport
import callbacks.AppSetCallback
import collections.CollectionResetter
import com.google.android.gms.internal.measurement.tg_2
import diagnostics.TagLog
import events.EventListener
import factory.InstanceFactory
import fonts.TextWeight
import functions.FunctionKind
import functions.FunctionKindArity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import logging.LogSink
import modules.ModuleSelector
import modules.ModuleVersionSource
import modules.ModuleVersions
import names.QualifiedName
import parcels.ParcelHeaderWriter
import remote.ClientCall
import scrolling.ScrollPerformer
import status.ActivationState
import tagmanager.ContainerRequest
import tagmanager.IdleCallback
import tasks.TaskSource
import viewutil.awaitLayout

class ScrollUtils(val kind: Int) : InstanceFactory, CollectionResetter, ModuleVersionSource, ModuleSelector, LogSink,
    IdleCallback, ScrollPerformer, EventListener, ClientCall {

    /**
     * The options argument is not read; every such instance gets kind 17, for which create returns
     * an ArrayList.
     */
    constructor(options: AppSetOptions) : this(17)

    override fun getModuleVersion(
        context: Context,
        moduleId: String?,
        fromBundle: Boolean
    ): Int {
        return ModuleVersions.remoteVersion(context, moduleId, fromBundle)
    }

    /**
     * The verbose, debug and info log methods drop their message and return 0. Only logWarn and
     * logCslib reach Log, and both write at info level.
     */
    override fun logVerbose(tag: String, message: String): Int {
        return 0
    }

    override fun logVerboseThrowable(
        tag: String,
        message: String,
        tr: Throwable
    ): Int {
        return 0
    }

    override fun resolveAvailability(
        context: Context,
        moduleName: String,
        behavior: ModuleVersionSource
    ): tg_2 {
        // The local version decides which remote lookup runs: a non-zero local version asks with
        // fromBundle false, and zero asks with true. Field c is 0 when both are 0, -1 when local
        // is at least remote, and 1 otherwise. Example: local 3 and remote 5 give 1; local 5 and
        // remote 5 give -1.
        val resolution = tg_2()
        resolution.a = behavior.getLocalVersion(context, moduleName)
        if (resolution.a != 0) {
            resolution.b = behavior.getModuleVersion(context, moduleName, false)
        } else {
            resolution.b = behavior.getModuleVersion(context, moduleName, true)
        }
        resolution.c =
            if (resolution.a == 0 && resolution.b == 0) 0 else if (resolution.a >= resolution.b) -1 else 1
        return resolution
    }

    override fun getLocalVersion(
        context: Context,
        moduleName: String?
    ): Int {
        return ModuleVersions.localVersion(context, moduleName)
    }

    override fun logDebug(tag: String, message: String): Int {
        return 0
    }

    override fun logDebugThrowable(
        tag: String,
        message: String,
        tr: Throwable
    ): Int {
        return 0
    }

    override fun logInfo(tag: String, message: String): Int {
        return 0
    }

    override fun logInfoThrowable(tag: String, message: String, tr: Throwable?): Int {
        return 0
    }

    override fun logWarn(tag: String, message: String): Int {
        return Log.i(tag, message)
    }

    override fun logCslib(message: String): Int {
        return Log.i("CSLIB", message)
    }

    public override fun onNoop() {
    }

    public override fun onEvent(what: Int, extra: Any?) {
    }

    override fun create(): Any {
        // Each call returns a new empty instance: kind 20 gives a TreeSet, 19 gives a TreeMap, and
        // any other value gives an ArrayList.
        when (kind) {
            20 -> return TreeSet<Any?>()
            19 -> return TreeMap<Any?, Any?>()
            else -> return ArrayList<Any?>()
        }
    }

    override fun reset(target: Any?) {
        (target as MutableList<*>).clear()
    }

    override fun accept(
        arg0: Any?,
        arg1: Any?
    ) {
        val client = arg0 as AppSetClient
        val taskSource =
            arg1 as TaskSource
        val service =
            (client.service() as AppSetServiceProxy)
        val callback = AppSetCallback(taskSource)
        // The request parcel holds the interface token, an int 1, a header block that is opened
        // and closed at once, and the callback binder that wraps taskSource.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        val marker = ParcelSupport.marker
        parcel.writeInt(1)
        ParcelHeaderWriter.finishHeader(
            parcel,
            ParcelHeaderWriter.beginHeader(parcel, 20293)
        )
        parcel.writeStrongBinder(callback)
        val parcel2 = Parcel.obtain()
        try {
            // The reply parcel is only read for a remote exception, which readException rethrows.
            // Both parcels are recycled in finally, so they are released even when transact or
            // readException throws.
            service.remote.transact(0x00000001, parcel, parcel2, 0x00000000)
            parcel2.readException()
        } finally {
            parcel.recycle()
            parcel2.recycle()
        }
    }

    /**
     * Scrolls by dy, requests a layout and suspends until it completes, then waits delayMillis
     * only when it is positive.
     */
    suspend fun scrollByAndSettle(view: RecyclerView, dy: Int, delayMillis: Int) {
        view.scrollBy(0, dy)
        view.requestLayout()
        awaitLayout(view)
        if (delayMillis > 0) {
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    suspend fun scrollToTopAndSettle(view: RecyclerView, delayMillis: Int) {
        view.d0(0)
        // Waits for layout and then the optional delay, in the same order as scrollByAndSettle.
        awaitLayout(view)
        if (delayMillis > 0) {
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    companion object {
        @JvmStatic
        fun createTypeface(familyName: String?, weight: TextWeight, style: Int): Typeface {
            // Only the plain case (style 0, Normal weight, and a null or empty family) returns the
            // shared default. Otherwise a base face from the family name, or the default, is
            // refined with the weight, and it is italic only when style is 1.
            if (style == 0 && weight == TextWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weight,
                style == 1
            )
        }

        @JvmStatic
        fun activationStateOf(active: Boolean): ActivationState {
            if (active) {
                return ActivationState.Active
            }
            return ActivationState.Inactive
        }

        @JvmStatic
        fun toSaveState(result: SaveResult): SaveState {
            // SuccessResult maps to SaveSuccess and PendingResult to SaveInProgress, while
            // FailureResult and ErrorResult both map to SaveFailure.
            return when (result) {
                is SuccessResult -> SaveState.SaveSuccess
                is PendingResult -> SaveState.SaveInProgress
                is FailureResult -> SaveState.SaveFailure
                is ErrorResult -> SaveState.SaveFailure
            }
        }

        @JvmStatic
        fun activationStateFromValue(value: String): ActivationState? {
            // Compares in lowercase under Locale.ROOT, so the match does not depend on the device
            // locale. Returns the first state in declaration order whose value matches, or null
            // when none does.
            for (state in ActivationState.values()) {
                val locale = Locale.ROOT
                val stateValue = state.value.lowercase(locale)
                val requested = value.lowercase(locale)
                if (stateValue == requested) {
                    return state
                }
            }
            return null
        }

        @JvmStatic
        fun functionKindOf(className: String, packageFqName: QualifiedName): FunctionKindArity? {
            var kind: FunctionKind? = null
            // The first kind whose package equals packageFqName and whose prefix starts className
            // is chosen. The rest of the name must then be one or more ASCII digits: with prefix
            // Fn, Fn12 gives arity 12, while Fn alone or Fn1a gives null.
            for (candidate in FunctionKind.values()) {
                if (candidate.packageName == packageFqName && className.startsWith(candidate.namePrefix, false)) {
                    kind = candidate
                    break
                }
            }
            if (kind != null) {
                val suffix = className.substring(kind.namePrefix.length)
                // The suffix has to be a plain decimal number
                val arity: Int? = run {
                    if (suffix.length == 0) {
                        return@run null
                    }
                    var value = 0
                    for (ch in suffix) {
                        val digit = ch - '0'
                        if (digit < 0 || digit >= 10) {
                            return@run null
                        }
                        // Digits accumulate in Int arithmetic with no range check.
                        value = value * 10 + digit
                    }
                    value
                }
                if (arity != null) {
                    return FunctionKindArity(kind, arity)
                }
            }
            return null
        }

        @JvmStatic
        fun buildContainerUrl(request: ContainerRequest): String {
            val isPreview = request.isPreview
            val version = request.containerVersion as String?
            val query: String?
            if (isPreview) {
                query = request.previewQuery as String?
            } else {
                // Non-preview requests need a non-null containerVersion. The version is trimmed of
                // spaces and control characters, and a blank result becomes -1. Example:
                // containerId C1 and version " 7 " give id=C1&pv=7&rv=5.0.
                val versionParam = if (version!!.trim { it <= ' ' }.isNotEmpty()) version.trim { it <= ' ' } else "-1"
                val builder = StringBuilder()
                // When idParamName is null, the parameter name falls back to id.
                val idParamName = request.idParamName as String?
                if (idParamName != null) {
                    builder.append(idParamName)
                } else {
                    builder.append("id")
                }
                builder.append("=")
                builder.append(urlEncode(request.containerId as String?))
                builder.append("&pv=")
                builder.append(urlEncode(versionParam))
                builder.append("&rv=5.0")
                if (request.isPreview) {
                    builder.append("&gtm_debug=x")
                }
                query = builder.toString()
            }
            return "https://www.google-analytics.com/gtm/android?" + query
        }

        @JvmStatic
        fun urlEncode(value: String?): String {
            return try {
                // URLEncoder writes spaces as +, so each one is rewritten to %20; a literal plus
                // is already encoded as %2B and stays as it is. UTF-8 is always supported, so the
                // catch branch, which logs and returns an empty string, is not expected to run.
                URLEncoder.encode(value, "UTF-8").replace(Regex("\\+"), "%20")
            } catch (e: UnsupportedEncodingException) {
                TagLog.error("Cannot encode the string: " + value)
                ""
            }
        }
    }
}
