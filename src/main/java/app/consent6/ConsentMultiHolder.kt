/*
 * Bundles many unrelated roles into one object: an integer kind fixed at construction decides what
 * the two untyped slots primary and secondary hold, and each method casts those slots to the types
 * its role needs, so calling a method meant for another kind throws ClassCastException. The roles
 * include building consent-logging JSON and preference-center styling from saved preferences,
 * tracking per-holder layout records, opening and closing an HTTP stream, reflective allocation,
 * primitive registries, in-app review, stack-trace trimming and work-database preference reads.
 * Some methods overwrite the slots, so call order matters: openStream must precede
 * closeConnection. The companion holds stateless JSON helpers.
 */
package app.consent6

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import api.StatusException
import appinfo.CrashContext
import bitmaps.BitmapStore
import classes.ClassRef
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.tg_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.lansano.otpublishers.headless.Internal.Helper.d_2
import com.lansano.otpublishers.headless.Internal.Helper.e_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.h_2
import com.lansano.otpublishers.headless.Internal.a_2
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.UIProperty.k_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.f0_2
import config.CmpMode
import connections.ConnectionManager
import containers.ContainerMarkers
import containers.LongSparseMap
import containers.SmallArrayMap
import crash.CrashUploader
import crash.SessionStore
import crashconfig.CrashConfig
import decode.DecodeCallbacks
import decode.MarkableStream
import emoji.EmojiCallback
import emoji.GlyphEntry
import emoji.GlyphSpan
import emoji.SpanBuilder
import emojiinput.InputEditableFactory
import emojiinput.InputTextWatcher
import errorlog.ErrorLog
import events.EventsProvidersManager
import filters.Candidate
import helpers.Messages
import http.HttpClient
import ids.IdProvider
import insets.InsetsListener
import insets.InsetsSnapshot
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import layout.ItemInfo
import legacy.LegacyPropertyParser
import lists.ListWrapper
import logging.TagLogger
import names.Identifier
import network.NetLog
import network.ServiceUnavailableException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pipeline.Stage
import pipeline.StageAction
import pipeline.StageResult
import playservice.ConnectTask
import playservice.PlayLogger
import preferences.PreferencesStore
import prefs.PreferenceFile
import primitives.ConstructorEntry
import primitives.ConstructorIndex
import primitives.RegistrySnapshot
import recycler.HolderRecord
import recycler.ItemHolder
import reflection.Allocator
import reflection.InputStreamAllocator
import reflection.ObjectFactory
import reflection.StreamClassAllocator
import reflection.UnsafeBackedAllocator
import reflection.UnsupportedAllocator
import results.TaskResults
import review.ReviewClient
import review.ReviewRequest
import review.ReviewResultReceiver
import review.ReviewService
import review.ReviewTicket
import review.ReviewTicketImpl
import reviewerrors.ReviewErrors
import sequencer.AsyncStep
import sequencer.CancelledFuture
import sequencer.RunningState
import sequencer.TaskRunState
import setup.ContextHelper
import sheet.SheetInsets
import signatures.MethodKey
import sql.BoundQuery
import sqlutil.QueryRunner
import state.StateHolder
import storage.EventStore
import streams.ExceptionCatchingStream
import tasks.AbstractResult
import tasks.CompletionListener
import tasks.PendingResult
import tasks.ResultSource
import text.TextUtil
import theme.ThemeReader
import timing.TimeProvider
import traces.TrimmingStrategy
import uploads.UploadQueue
import viewutil.ViewUtil
import wrappers.WrapperEntry
import common.CommonHelper

/**
 * Multi-purpose holder; [kind] selects which role the instance plays and
 * what [primary] and [secondary] contain.
 */
class ConsentMultiHolder : DecodeCallbacks, OTCallback, ReviewClient, CompletionListener, TrimmingStrategy,
    EmojiCallback, AsyncStep, ObjectFactory, InsetsListener, StageAction {
    /**
     * Role selector fixed at construction. Constructors without a kind parameter set it
     * themselves, for example 28 for the crash uploader and 22 for the allocator. onFailure,
     * onSuccess and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot, whose type depends on kind. Some methods replace it after construction:
     * openStream stores its connection here, applyFilterSpan creates a SpanBuilder here, and
     * loadPreferenceCenterData stores the merged style properties here.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, typed by kind like primary. openStream stores the response stream here
     * and loadPreferenceCenterData stores the preference-center JSON here, so values read later
     * depend on which of these methods ran last.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both slots exactly as given. The caller must pass the objects that the chosen kind's
     * methods will cast, such as a ConnectionManager and a ResultSource for onComplete, or a Stage
     * and its input for apply.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null for roles that fill them later, such as openStream, or
     * applyFilterSpan, which builds its SpanBuilder on first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        primary = null
        secondary = null
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 18, 19 and 29 get dedicated containers. Every other kind falls to the else
        // branch and receives the crash-upload queue and its logger.
        when (kind) {
            18 -> {
                // Holder-to-record map in primary, read by clearPendingFlag, addPostLayoutInfo,
                // popInfo and removeEntry, plus an id-keyed map in secondary that removeEntry
                // scans by value.
                primary = SmallArrayMap<Any?, Any?>(0)
                secondary = LongSparseMap<Any?>(null)
            }
            19 -> {
                // Name-to-id map and counter used by getClassId. The counter starts at 0, so the
                // first class seen gets id 0.
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicInteger(0)
            }
            29 -> {
                // Empty registries: primary serves registerPrimitiveConstructor and secondary
                // serves registerPrimitiveWrapper.
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = UploadQueue()
                secondary = TagLogger("CrashDataUploader")
            }
        }
    }

    /**
     * The parameter order is reversed here: the second argument goes to secondary and the third to
     * primary, unlike the three-argument constructor.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(
        application: Application,
        config: CrashConfig,
        client: HttpClient,
        eventStore: EventStore,
        preferencesStore: PreferencesStore
    ) {
        // Kind 28: primary holds the session store and secondary holds the uploader built around
        // that same store, so the two share session state.
        kind = 28
        val timeProvider = TimeProvider.INSTANCE
        val idProvider = IdProvider.INSTANCE
        val sessionStore = SessionStore(preferencesStore)
        primary = sessionStore
        // The uploader gets a second EventStore built over the same preferences store with 3, in
        // addition to the eventStore argument; these are two distinct objects.
        val uploadEventStore = EventStore(preferencesStore, 3)
        // Metadata is requested from the helper twice, once for the app part and once for the
        // device info.
        val helper = CrashContext.helper
        secondary = CrashUploader(
            uploadEventStore,
            sessionStore,
            config,
            client,
            helper.metadata(application).app,
            helper.metadata(application).device.info,
            eventStore,
            preferencesStore
        )
    }

    constructor(context: Context) {
        kind = 4
        // Kind 4: primary is the default-user preference file read by getSavedUcpData, and
        // secondary is the e_2 instance used by buildUcpPayloads and updateStatuses.
        primary = PreferenceFile(context, "OTT_DEFAULT_USER")
        secondary = e_2(context)
    }

    constructor(reviewService: ReviewService) {
        kind = 8
        // Kind 8: this main-looper handler is later given to ReviewResultReceiver in
        // launchReviewFlow, so review results are posted to the main thread.
        secondary = Handler(Looper.getMainLooper())
        primary = reviewService
    }

    constructor(eventsProvidersManager: EventsProvidersManager) {
        kind = 9
        // Kind 9: keeps the manager with a logger tagged for app-state events.
        primary = eventsProvidersManager
        secondary = TagLogger("AppStateEventProvider")
    }

    constructor(strategies: Array<TrimmingStrategy>) {
        kind = 13
        // Kind 13: primary is the strategy array tried first by getTrimmedStackTrace, and
        // secondary is the CommonHelper applied when the result is still too long.
        primary = strategies
        secondary = CommonHelper(28)
    }

    constructor(database: WorkDatabase) {
        kind = 0
        // Kind 0: the insert adapter wraps the same database, so getLongPreference and
        // insertPreference work against one database instance.
        primary = database
        secondary = PreferenceInsertAdapter(database)
    }

    constructor(snapshot: RegistrySnapshot) {
        kind = 29
        // Copies both snapshot maps into new HashMaps, so later registrations change these copies
        // and not the snapshot's own maps.
        primary = HashMap<Any?, Any?>(snapshot.constructors)
        secondary = HashMap<Any?, Any?>(snapshot.wrappers)
    }

    constructor(state: StateHolder) {
        kind = 26
        // Kind 26 fills only secondary; primary stays null.
        secondary = state
    }

    constructor(parser: LegacyPropertyParser, values: HashMap<*, *>, map: HashMap<*, *>) {
        // Kind 21: the parser goes into primary and the values map into secondary.
        kind = 21
        primary = parser
        secondary = values
    }

    constructor(editText: EditText) {
        kind = 17
        primary = editText
        // Kind 17: the watcher is attached to the field, and the field's editable factory is
        // replaced by one process-wide instance.
        val watcher = InputTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation. The outer check skips the lock once the factory exists, and the
        // inner check under LOCK stops two threads from each creating and publishing a factory.
        if (InputEditableFactory.instance == null) {
            val lock = InputEditableFactory.LOCK
            synchronized(lock) {
                if (InputEditableFactory.instance == null) {
                    val factory = InputEditableFactory()
                    try {
                        // Looks up the layout change-watcher class without initializing it. If the
                        // lookup fails, watcherClass stays unset but the factory is still
                        // published below.
                        InputEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            InputEditableFactory::class.java.classLoader
                        )
                    } catch (e1: Throwable) {
                        // the watcher class is optional
                    }
                    // Published only after watcherClass was attempted, so any thread that sees the
                    // instance also sees the lookup's outcome.
                    InputEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped by this constructor gets the same shared factory instance.
        editText.setEditableFactory(InputEditableFactory.instance)
    }

    constructor(type: Class<*>?) {
        kind = 22
        secondary = type
        // Kind 22: picks the first allocator that can be set up, trying three reflective routes in
        // order and ending with UnsupportedAllocator. secondary keeps the target type for
        // createInstance.
        val allocator: Allocator = try {
            // First choice: read the runtime's Unsafe singleton from its private static field,
            // then wrap its allocateInstance method, which creates objects without running a
            // constructor.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val declaredField = unsafeClass.getDeclaredField("theUnsafe")
            declaredField.isAccessible = true
            val unsafe = declaredField.get(null)
            val method = unsafeClass.getMethod("allocateInstance", Class::class.java)
            UnsafeBackedAllocator(method, unsafe)
        } catch (e1: Exception) {
            try {
                // Second choice: query ObjectStreamClass's hidden constructor-id lookup once for
                // Object, so its hidden newInstance can be called later with that id.
                val declaredMethod =
                    ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                declaredMethod.isAccessible = true
                val constructorId = declaredMethod.invoke(null, Any::class.java) as Int
                val declaredMethod1 = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance", Class::class.java, Integer.TYPE
                )
                declaredMethod1.isAccessible = true
                StreamClassAllocator(declaredMethod1, constructorId)
            } catch (e2: Exception) {
                try {
                    // Third choice: ObjectInputStream's hidden newInstance that takes two classes.
                    val declaredMethod = ObjectInputStream::class.java.getDeclaredMethod(
                        "newInstance", Class::class.java, Class::class.java
                    )
                    declaredMethod.isAccessible = true
                    InputStreamAllocator(declaredMethod)
                } catch (e3: Exception) {
                    // Reached only when all three lookups threw.
                    UnsupportedAllocator()
                }
            }
        }
        primary = allocator
    }

    /**
     * Registers a wrapper under its input class in the secondary map. A second registration for a
     * class already present is accepted only when it is equal to the existing entry and is then a
     * no-op; otherwise it throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: WrapperEntry?) {
        val map = secondary as HashMap<Any?, Any?>
        // A null wrapper throws NullPointerException; the map cast above has already run by this
        // point.
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val key = wrapper.inputClass()
        if (map.containsKey(key)) {
            val existing = map[key] as WrapperEntry
            // Equality is checked in both directions, so a wrapper whose equals is not symmetric
            // with the stored one is still rejected.
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    Messages.withType(
                        key,
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                    )
                )
            }
            return
        }
        // First registration for this input class.
        map[key] = wrapper
    }

    fun clearPendingFlag(holder: ItemHolder) {
        val record = (primary as SmallArrayMap<Any?, Any?>).get(holder) as HolderRecord? ?: return
        // Clears the lowest flag bit (value 1) and leaves every other bit alone. A holder with no
        // record returns early with no effect.
        record.flags = record.flags and 1.inv()
    }

    /**
     * Drops the holder from both containers: its first matching slot in the id-keyed map in
     * secondary, and its record in primary, which is reset and returned to the pool.
     */
    fun removeEntry(holder: ItemHolder) {
        val valOffset = secondary as LongSparseMap<Any?>
        // Scans from the last index down and compares by identity, not equals. Only the first
        // match found, which is the highest index, is cleared.
        var i = valOffset.size() - 1
        while (i >= 0) {
            if (holder !== valOffset.valueAt(i)) {
                i -= 1
                continue
            }
            val array = valOffset.values
            val obj = array[i]
            val obj2 = ContainerMarkers.DELETED
            if (obj !== obj2) {
                // Writes the DELETED marker in place and sets garbage instead of shifting the
                // arrays. A slot that already holds the marker is left unchanged.
                array[i] = obj2
                valOffset.garbage = true
            }
            break
        }
        // The record is reset before release, so a pooled record never carries stale flags or
        // infos to its next holder.
        val record = (primary as SmallArrayMap<Any?, Any?>).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.POOL.release(record)
        }
    }

    /**
     * Starts a review-info request. With no store connection it returns an already failed result
     * carrying code -1. Otherwise it posts a ConnectTask to the connection's handler and returns
     * the pending result that the request will complete.
     */
    fun requestInAppReview(): PendingResult {
        val args = arrayOfNulls<Any>(1)
        val service = primary as ReviewService
        args[0] = service.packageName
        val logger = ReviewService.LOGGER
        logger.info("requestInAppReview (%s)", *args)
        val connector = service.connection
        if (connector == null) {
            val noArgs = arrayOfNulls<Any>(0)
            // Level 6 is the platform's error level; the message is logged only when the PlayCore
            // tag allows that level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(
                        logger.tag,
                        "Play Store app is either not installed or not the official version",
                        *noArgs
                    )
                )
            }
            // Builds the text for error code -1. When MESSAGES has no entry for -1, the
            // description part is blank; otherwise it is the message plus a reference suffix taken
            // from NAMES.
            val locale = Locale.getDefault()
            val code = -1
            val messages = ReviewErrors.MESSAGES
            val key = -1
            val format = String.format(
                locale, "Review Error(%d): %s", code,
                if (!messages.containsKey(key)) ""
                else (messages[key] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (ReviewErrors.NAMES[key] as String) + ")"
            )
            val status = Status(-1, format, null, null)
            return TaskResults.failed(StatusException(status))
        }
        // One ResultSource is passed twice, to both the request and the task. Whichever side
        // finishes completes it, and the caller waits on its result.
        val source = ResultSource()
        val request = ReviewRequest(service, source, source)
        val task = ConnectTask(connector, source, source, request)
        // The work runs on the connection's handler, so this method returns before the request
        // finishes.
        connector.getHandler().post(task)
        return source.result
    }

    /**
     * Appends the suffix directly to the identifier's text, so a name reading foo with suffix (I)V
     * gives the key foo(I)V. The visitor receives both this holder and that key.
     */
    fun createNamedReference(name: Identifier, suffix: String): MethodKeyVisitor {
        val asString = name.asText()
        val signature = MethodKey(asString + suffix)
        return MethodKeyVisitor(this, signature)
    }

    /**
     * Opens a connection with the default request method and 20-second read and connect timeouts,
     * and returns the body only for status 200. The connection and stream are kept in primary and
     * secondary so closeConnection can release them.
     */
    @Throws(IOException::class)
    fun openStream(url: String): InputStream {
        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
        httpURLConnection.readTimeout = 20000
        httpURLConnection.connectTimeout = 20000
        // Stored before the status is read, so closeConnection can still disconnect when reading
        // the status or the later checks throw.
        this.primary = httpURLConnection
        val responseCode: Int = httpURLConnection.responseCode
        if (responseCode == 200) {
            val inputStream = httpURLConnection.inputStream
            this.secondary = inputStream
            return inputStream
        }
        // The message combines the code with the prefix. The exception type follows the code: 404
        // gives FileNotFoundException, 503 gives ServiceUnavailableException, and any other code,
        // for example 500, gives IOException.
        val str = TextUtil.prefixed(responseCode, "Bad response: ")
        if (responseCode == 404) {
            throw FileNotFoundException(str)
        }
        if (responseCode == 503) {
            throw ServiceUnavailableException(str)
        }
        throw IOException(str)
    }

    /**
     * Closes the stream first, logging and swallowing an IOException, then disconnects. Either
     * slot may be null when openStream failed early, and a null slot is skipped.
     */
    fun closeConnection() {
        val httpURLConnection = this.primary as HttpURLConnection?
        try {
            val stream = this.secondary as InputStream?
            stream?.close()
        } catch (e: IOException) {
            NetLog.warn(
                "HttpUrlConnectionNetworkClient: Error when closing http input stream: "
                    .plus(e.message.toString()), e
            )
        }
        httpURLConnection?.disconnect()
    }

    /**
     * Asks the allocator chosen by the kind-22 constructor for an instance of the stored type. Any
     * Exception is rethrown as a RuntimeException that names the type.
     */
    override fun createInstance(): Any? {
        val type = this.secondary as Class<*>?
        try {
            return (this.primary as Allocator).newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $type. Registering an InstanceCreator " +
                        "or a TypeAdapter for this type, or adding a no-args constructor may " +
                        "fix this problem.", e
            )
        }
    }

    /**
     * Runs the stage held in primary on the value held in secondary and returns its result
     * unchanged.
     */
    override fun apply(): StageResult {
        return (this.primary as Stage).applyTo(this.secondary)
    }

    /**
     * Returns the builder that applyFilterSpan created, or null when no span has been added yet.
     */
    override fun getSpannable(): Any? {
        return this.primary as SpanBuilder?
    }

    /**
     * Covers a matched glyph range with a span. An entry with flag bit 4 set is accepted without
     * any span. On the first span, the builder is created from the input, reusing the text itself
     * when it is already Spannable.
     */
    override fun applyFilterSpan(charSequence: CharSequence, i2: Int, i3: Int, entry: GlyphEntry): Boolean {
        if ((entry.flags and 4) > 0) {
            return true
        }
        if (this.primary as SpanBuilder? == null) {
            primary = SpanBuilder(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = GlyphSpan(entry)
        (this.primary as SpanBuilder).setSpan(span, i2, i3, 33)
        // Returns true whether or not a span was added.
        return true
    }

    /**
     * Runs the wrapped step at most once. The state moves atomically from NOT_RUN to STARTED, and
     * any call that finds another state gets a cancelled future instead of running the step again.
     */
    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<*> {
        val state = this.primary as TaskRunState
        if (!state.compareAndSet(RunningState.NOT_RUN, RunningState.STARTED)) {
            // Reuses the shared cancelled instance when one exists; otherwise a new one is
            // created.
            val cancelled = CancelledFuture.INSTANCE
            if (cancelled != null) {
                return cancelled
            }
            return CancelledFuture()
        }
        return (this.secondary as AsyncStep).call()
    }

    /**
     * Cancellation has no effect on this holder.
     */
    override fun cancel() {}

    /**
     * Sets the mark limit to the current buffer length while holding the stream's own monitor.
     */
    override fun resetLength() {
        val stream = this.primary as MarkableStream
        synchronized(stream) {
            stream.markLimit = stream.buf.size
        }
    }

    /**
     * Returns traces of 1024 frames or fewer unchanged. A longer trace goes through the first
     * strategy in primary and, if still over 1024, through the CommonHelper in secondary. For
     * example, 1500 frames cut to 900 by the strategy are returned as 900.
     */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = this.primary as Array<TrimmingStrategy>
        var trimmed = elements
        // The range holds only index 0, so at most one strategy from the array runs.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(elements)
        }
        // Fallback trimming applies only when the strategy's result is still over the limit.
        if (trimmed.size > 1024) {
            return (this.secondary as CommonHelper).getTrimmedStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Reads three saved server JSON blobs (purposes, custom preference options and topics), builds
     * one payload object per purpose through buildUcpPayloads, and returns the array. A JSON error
     * is logged, and whatever was built before it is still returned.
     */
    fun getSavedUcpData(): JSONArray {
        val preferenceFile = this.primary as PreferenceFile
        val string: String? = preferenceFile.getPreferences().getString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "")
        val string2: String? =
            preferenceFile.getPreferences().getString("OT_UC_PURPOSES_CUSTOM_PREF_OPTIONS_SERVER_DATA", "")
        val string3: String? = preferenceFile.getPreferences().getString("OT_UC_PURPOSES_TOPIC_SERVER_DATA", "")
        val jSONArray = JSONArray()
        try {
            // A parse or build error stops the whole build; objects already appended stay in the
            // array.
            buildUcpPayloads(JSONObject(string), JSONObject(string2), JSONObject(string3), jSONArray)
        } catch (e: JSONException) {
            Messages.logError("Error in fetching saved ucp data :", e, 6, "UCPConsentLoggingData")
        }
        // Level 3 debug log of the final payload.
        OTLogger.c(3, "UCPConsentLoggingData", "UCP consent payload :$jSONArray")
        return jSONArray
    }

    /**
     * Fills secondary with preference-center JSON and primary with parsed style properties. Each
     * style value that a_2.p flags is then filled from the JSON, or from fixed defaults that
     * differ when mode i is 11.
     */
    fun loadPreferenceCenterData(i: Int, context: Context, oTPublishersHeadlessSDK: OTPublishersHeadlessSDK?) {
        try {
            // In CMP mode the data comes from saved preferences, possibly those of the active
            // profile. Otherwise it comes from the SDK's legacy data and LegacyPropertyParser.
            if (CmpMode.enabled) {
                var isMultiProfile = false
                var sharedPreferences: SharedPreferences? = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                val isCmp = CmpMode.enabled
                var preferences: SharedPreferences? = null
                // When OT_ENABLE_MULTI_PROFILE is true, the active profile id selects the
                // preferences to read instead of the default CMP file. The last argument passed to
                // the lookup is 0 in the first branch and 1 in the third.
                val preferences1: SharedPreferences?
                if (isCmp && Flags.isTrue(
                        (if (isCmp) PreferenceFile(context, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferenceFile(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                            .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                    )
                ) {
                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                    preferences1 = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                        context, sharedPreferences, string, 0
                    )
                    isMultiProfile = true
                } else if (!Flags.isTrue(
                        (if (CmpMode.enabled) PreferenceFile(context, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferenceFile(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                            .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                    )
                ) {
                    preferences1 = null
                } else {
                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    preferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                        context, sharedPreferences, string, 1
                    )
                    preferences1 = null
                    isMultiProfile = true
                }
                // Swaps in the profile preferences only when a profile was resolved; with
                // multi-profile off, the default CMP file is read.
                if (CmpMode.enabled && isMultiProfile) {
                    sharedPreferences = preferences1
                } else if (isMultiProfile) {
                    sharedPreferences = preferences
                }
                // When a_2.p returns true for the stored data, the method returns early and leaves
                // both slots unchanged.
                val string3 = sharedPreferences!!.getString("OT_CMP_PC_DATA", "")
                if (a_2.p(string3)) {
                    return
                }
                this.secondary = JSONObject(string3)
                val themeReader = ThemeReader(context, 16)
                ContextHelper(context)
                val pcData = this.secondary as JSONObject
                // Merges theme-derived properties with properties that the a_2 instance for mode i
                // builds from the JSON.
                this.primary = CommonHelper.mergeProperties(
                    themeReader.read(),
                    com.lansano.otpublishers.headless.cmp.a_2(i, 0, context).j(pcData)
                )
            } else {
                // The SDK argument must be non-null on this path, or the !! throws.
                this.secondary = oTPublishersHeadlessSDK!!.getLegacyPreferenceCenterData()
                this.primary = LegacyPropertyParser(context, 4).parse(i)
            }

            // Background color: keep the parsed value unless a_2.p flags it, then try
            // PcBackgroundColor, then fall back to a fixed color chosen by whether i is 11.
            val properties = this.primary as k_2
            var backgroundColor = properties.a_3
            val pcBackgroundColor = (this.secondary as JSONObject).optString("PcBackgroundColor")
            val isBackgroundEmpty = a_2.p(backgroundColor)
            // The text color starts at #FFFFFF and keeps that value only when i is 11 and a_2.p
            // flags both the parsed color and PcTextColor. With i 3 in the same case, the result
            // is #696969.
            var textColor: String? = "#FFFFFF"
            if (isBackgroundEmpty) {
                if (!a_2.p(pcBackgroundColor)) {
                    backgroundColor = pcBackgroundColor
                } else if (i == 11) {
                    backgroundColor = "#2F2F2F"
                } else {
                    backgroundColor = "#FFFFFF"
                }
            }
            properties.a_3 = backgroundColor

            // Button color follows the same order as the background color: parsed value, then
            // PcButtonColor, then a fixed color chosen by i.
            val buttonProperties = this.primary as k_2
            var buttonColor = buttonProperties.o
            val pcButtonColor = (this.secondary as JSONObject).optString("PcButtonColor")
            if (a_2.p(buttonColor)) {
                if (!a_2.p(pcButtonColor)) {
                    buttonColor = pcButtonColor
                } else if (i == 11) {
                    buttonColor = "#80BE5A"
                } else {
                    buttonColor = "#6CC04A"
                }
            }
            buttonProperties.o = buttonColor

            // Unlike the two colors above, the parsed text color is checked before the JSON value,
            // and the result is written back to q.e.
            val textProperty = (this.primary as k_2).q
            val currentTextColor = textProperty.e as String?
            val pcTextColor = (this.secondary as JSONObject).optString("PcTextColor")
            if (!a_2.p(currentTextColor)) {
                textColor = currentTextColor
            } else if (!a_2.p(pcTextColor)) {
                textColor = pcTextColor
            } else if (i != 11) {
                textColor = "#696969"
            }
            textProperty.e = textColor

            // Filter texts and colors are copied from the JSON only where a_2.p flags the current
            // value. There is no fixed default, so a missing JSON key leaves whatever optString
            // gives.
            val filterProperty = (this.primary as k_2).r
            if (a_2.p(filterProperty.g)) {
                filterProperty.g = (this.secondary as JSONObject).optString("PCenterApplyFiltersText")
            }
            if (a_2.p(filterProperty.c)) {
                filterProperty.c = (this.secondary as JSONObject).optString("PcButtonTextColor")
            }
            if (a_2.p(filterProperty.b)) {
                filterProperty.b = (this.secondary as JSONObject).optString("PcButtonColor")
            }
            // The cancel-filter text and color follow the same copy-if-flagged rule, reading from
            // p.
            val cancelProperty = (this.primary as k_2).p
            if (a_2.p(cancelProperty.g as String?)) {
                cancelProperty.g = (this.secondary as JSONObject).optString("PCenterCancelFiltersText")
            }
            if (a_2.p(cancelProperty.e as String?)) {
                cancelProperty.e = (this.secondary as JSONObject).optString("PcTextColor")
            }
            // q.e was already set above, so this changes it only if a_2.p still flags the chosen
            // value.
            val listTextProperty = (this.primary as k_2).q
            if (a_2.p(listTextProperty.e as String?)) {
                listTextProperty.e = (this.secondary as JSONObject).optString("PcTextColor")
            }
        } catch (e: JSONException) {
            // A JSON error anywhere leaves the slots as they were when it happened; for example,
            // secondary may already hold the new JSON while primary still holds older properties.
            ErrorLog.log("failed to initialize SDK list filter data, e: ", e, 6, "OTSDKListFilter")
        }
    }

    /**
     * Accepts every candidate unconditionally.
     */
    override fun shouldHandle(candidate: Candidate): Boolean {
        return true
    }

    /**
     * Rethrows the exception that the wrapping stream caught while decoding. The decoded bitmap,
     * if any, is first handed to the store. With no caught exception, nothing happens.
     */
    @Throws(IOException::class)
    override fun deliverBitmap(bitmap: Bitmap?, bitmapStore: BitmapStore) {
        val exception = (this.secondary as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapStore.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * For each saved purpose, builds an object with id, TransactionType, topic Preferences and
     * CustomPreferences, and appends it to jSONArray. TransactionType starts as CONFIRMED when
     * userConsentStatus is ACTIVE and OPT_OUT otherwise. Custom preference groups come from
     * helper.c by purpose id, and their options from helper.n.
     */
    fun buildUcpPayloads(obj: JSONObject, obj2: JSONObject, obj3: JSONObject, jSONArray: JSONArray) {
        val helper = this.secondary as e_2
        // Declared outside the loop and set inside the try block; the custom-preference step below
        // reads both.
        var jSONArray2: JSONArray? = null
        var jSONObject2: JSONObject? = null
        for (i in 0 until obj.length()) {
            val jSONObject = JSONObject()
            try {
                // Reads the entry at position i, takes its id, and looks the purpose up again by
                // that id. requireNonNull throws when no key equals that id.
                val string3: String = obj.getJSONObject(obj.names().get(i).toString()).optString("id")
                val purpose = obj.optJSONObject(string3)
                jSONObject2 = purpose
                Objects.requireNonNull(purpose)
                val string2: String = purpose.optString("id")
                jSONObject.put("id", string2)
                if (purpose.optString("userConsentStatus").equals("ACTIVE")) {
                    jSONObject.put("TransactionType", "CONFIRMED")
                } else {
                    jSONObject.put("TransactionType", "OPT_OUT")
                }
                // Topic preferences may raise TransactionType to CONFIRMED or CHANGE_PREFERENCES,
                // overriding the value set just above.
                addTopicPreferences(obj3, jSONObject, purpose, string2, JSONArray())
                jSONArray2 = helper.c(string3)
            } catch (e: JSONException) {
                Messages.logError("Error in constructing UCP purpose object :", e, 6, "UCPConsentLoggingData")
            }
            // Collects this purpose's custom preference groups; it is written under
            // CustomPreferences after each group.
            val jSONArray3 = JSONArray()
            if (jSONArray2 != null) {
                for (i3 in 0 until jSONArray2.length()) {
                    try {
                        val string4: String = jSONArray2.getJSONObject(i3).optString("id")
                        val customPrefs: JSONArray = helper.n(string4)
                        val jSONArray4 = JSONArray()
                        val jSONArray5a = JSONArray()
                        val jSONObject3 = JSONObject()
                        val jSONObject4 = JSONObject()
                        for (i5 in 0 until customPrefs.length()) {
                            val option = customPrefs.getJSONObject(i5)
                            // Each option is matched to its details in obj2 by purposeOptionsId.
                            // It either appends a changed choice to jSONArray4 or appends a
                            // confirmed option id to jSONArray5a.
                            addConsentTransaction(
                                jSONObject2!!,
                                jSONObject,
                                jSONArray4,
                                jSONArray5a,
                                JSONObject(),
                                obj2.optJSONObject(option.optString("purposeOptionsId"))
                            )
                        }
                        // Choices take precedence. A group with any changed choice is written with
                        // Choices only; otherwise it is written with Options if any option was
                        // confirmed; a group with neither is omitted.
                        if (jSONArray4.length() > 0) {
                            jSONObject3.put("Id", string4)
                            jSONObject3.put("Choices", jSONArray4)
                            jSONArray3.put(jSONObject3)
                        } else if (jSONArray5a.length() > 0) {
                            jSONObject4.put("Id", string4)
                            jSONObject4.put("Options", jSONArray5a)
                            jSONArray3.put(jSONObject4)
                        }
                        // Rewritten after each group, so the purpose keeps the groups gathered so
                        // far even when a later group throws.
                        jSONObject.put("CustomPreferences", jSONArray3)
                    } catch (e2: JSONException) {
                        Messages.logError(
                            "Error in constructing UCP consent payload :", e2, 6, "UCPConsentLoggingData"
                        )
                    }
                }
            }
            // The purpose object is appended even when its construction failed partway, so it may
            // lack some keys.
            jSONArray.put(jSONObject)
        }
    }

    /**
     * Compares a saved consent entry for id str with current values from the helper: overall
     * status, each topic and each custom preference option. Differing values are written into the
     * entry, and if anything changed, the entry is stored under str in jSONObject2. Missing keys
     * throw JSONException.
     */
    @Throws(JSONException::class)
    fun updateStatuses(str: String, jSONObject: JSONObject, jSONObject2: JSONObject): Boolean {
        val status = jSONObject.getInt("status")
        val helper = this.secondary as e_2
        val newStatus: Int = helper.v(str)
        var z: Boolean
        if (status != newStatus) {
            jSONObject.put("status", newStatus)
            z = true
        } else {
            z = false
        }
        val topics: JSONObject = jSONObject.getJSONObject("topics")
        // Topics are walked only when d_2.V returns false for the topics object.
        if (!d_2.V(topics)) {
            val names: JSONArray = topics.names()
            for (i1 in 0 until topics.length()) {
                val string2: String = names.getString(i1)
                val current = topics.getInt(string2)
                // helper.a receives the topic name first and then str.
                val updated = helper.a(string2, str)
                if (current != updated) {
                    topics.put(string2, updated)
                    z = true
                }
            }
        }
        val customPreferences: JSONObject = jSONObject.getJSONObject("custom_preferences")
        if (!d_2.V(customPreferences)) {
            for (i1 in 0 until customPreferences.length()) {
                val string3: String = customPreferences.names().getString(i1)
                val options: JSONObject = customPreferences.getJSONObject(string3)
                for (i2 in 0 until options.length()) {
                    val string4: String = options.names().getString(i2)
                    val current: Int = options.getInt(string4)
                    // helper.b receives the option name, then str, then the custom preference
                    // name, in that order.
                    val updated = helper.b(string4, str, string3)
                    if (current != updated) {
                        options.put(string4, updated)
                        z = true
                    }
                }
            }
        }
        // jSONObject2 is touched only when a value changed; an unchanged entry is not written.
        if (z) {
            jSONObject2.put(str, jSONObject)
        }
        return z
    }

    /**
     * Removes the finished source from the manager's pending set, holding the manager's lock so
     * the removal does not race other code that locks it.
     */
    override fun onComplete(result: AbstractResult) {
        val manager = this.primary as ConnectionManager
        val source = this.secondary as ResultSource
        synchronized(manager.lock) {
            manager.pendingSources.remove(source)
        }
    }

    /**
     * Kind 5 calls b() on the a_2 built from the h_2 field's a_3, then forwards the failure to the
     * wrapped callback. Any other kind treats primary as the fragment: it changes O0's visibility,
     * calls s0.b(23) only when s0 is set, and logs the response.
     */
    override fun onFailure(response: OTResponse) {
        when (kind) {
            5 -> {
                com.lansano.otpublishers.headless.Internal.profile.a_2((this.secondary as h_2).a_3).b()
                (this.primary as OTCallback).onFailure(response)
            }
            else -> {
                val fragment = this.primary as f0_2
                val view = fragment.O0
                view.visibility = 8
                val listener = fragment.s0
                listener?.b(23)
                OTLogger.h("TVPreferenceCenter", "Failed to fetch PC Data : $response")
            }
        }
    }

    /**
     * Kind 5 only forwards the response. Otherwise it switches visibility from O0 to z0, sets
     * OT_CMP_PC_DATA_FETCH_REQUIRED to false in the resolved preferences, and passes secondary as
     * a View to the fragment's Z.
     */
    override fun onSuccess(response: OTResponse) {
        when (kind) {
            5 -> (this.primary as OTCallback).onSuccess(response)
            else -> {
                val fragment = this.primary as f0_2
                val view = fragment.O0
                var preferences: SharedPreferences? = null
                view.visibility = 8
                val content = fragment.z0!!
                content.visibility = 0
                val fragmentContext = fragment.q0!!
                var sharedPreferences: SharedPreferences? = fragmentContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                val isCmp = CmpMode.enabled
                var isMultiProfile = true
                var preferences1: SharedPreferences? = null
                // Same profile resolution as loadPreferenceCenterData, but b_2.y decides the
                // multi-profile flag, with false as its first argument.
                if (isCmp && b_2.y(
                        false,
                        (if (isCmp) PreferenceFile(fragmentContext, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferenceFile(fragmentContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                    preferences1 = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                        fragmentContext, sharedPreferences, string, 0
                    )
                } else if (b_2.y(
                        false,
                        (if (CmpMode.enabled) PreferenceFile(fragmentContext, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferenceFile(fragmentContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    preferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                        fragmentContext, sharedPreferences, string, 1
                    )
                } else {
                    isMultiProfile = false
                }
                // When multi-profile is off, the default CMP preferences are edited.
                if (CmpMode.enabled && isMultiProfile) {
                    sharedPreferences = preferences1
                } else if (isMultiProfile) {
                    sharedPreferences = preferences
                }
                // apply writes to disk asynchronously, though the in-memory value is updated
                // before Z runs.
                val editor = sharedPreferences!!.edit()
                editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                editor.apply()
                fragment.Z(this.secondary as View)
            }
        }
    }

    /**
     * Applies insets to a bottom-sheet view. It records the top inset on the behavior, adds insets
     * to the stored initial padding on the sides the behavior enables, sets margins where enabled,
     * and records the gesture bottom inset when asked. P runs only when bottom padding or gesture
     * insets were applied.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val sheetInsets = this.primary as SheetInsets
        // Fields a, b and c serve as start, end and bottom padding. New padding is computed from
        // these stored values, not from the view's current padding, so repeated inset passes do
        // not stack.
        val initialPadding = this.secondary as tg_2
        val start = initialPadding.a
        val end = initialPadding.b
        val bottom = initialPadding.c
        val impl = insets.impl
        // systemInsets supply the side and top values used below; gestureInsets supply only the
        // bottom gesture value.
        val systemInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val behavior = sheetInsets.behavior as BottomSheetBehavior<*>
        val insetTop = systemInsets.top
        val insetRight = systemInsets.right
        val insetLeft = systemInsets.left
        behavior.w = insetTop
        val isRtl = ViewUtil.isRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        // Flag o enables bottom padding; when it is set, the system bottom inset is also stored in
        // v.
        val o = behavior.o
        if (o) {
            val systemBottom = insets.systemBottom()
            behavior.v = systemBottom
            paddingBottom = systemBottom + bottom
        }
        if (behavior.p) {
            // In RTL the end padding goes on the left. For example, in LTR a start padding of 16
            // plus a left inset of 24 gives a left padding of 40.
            paddingLeft = (if (isRtl) end else start) + insetLeft
        }
        if (behavior.q) {
            paddingRight = (if (!isRtl) end else start) + insetRight
        }
        // Assumes the view's layout params support margins; any other kind of params fails this
        // cast.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        // A margin is rewritten only when its flag is set and its value differs, and the params
        // are reassigned only in that case, which avoids an unneeded layout request.
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top
            changed = true
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // When gesture insets are enabled, the gesture bottom inset is stored in m.
        val useGestureInsets = sheetInsets.useGestureInsets
        if (useGestureInsets) {
            behavior.m = gestureInsets.bottom
        }
        // Without bottom padding or gesture insets the behavior is left as is; the insets are
        // returned unchanged either way.
        if (!o && !useGestureInsets) {
            return insets
        }
        behavior.P()
        return insets
    }

    /**
     * Stores post-layout info in the holder's record, obtaining and inserting a pooled record when
     * none exists, and sets flag 8 so that popInfo(holder, 8) can take the info.
     */
    fun addPostLayoutInfo(holder: ItemHolder, info: ItemInfo) {
        val records = this.primary as SmallArrayMap<Any?, Any?>
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Reports support unconditionally.
     */
    override fun isSupported(): Boolean {
        return true
    }

    override fun toString(): String {
        // Kind 20 delegates to the wrapped step's text; every other kind uses the default object
        // text.
        if (kind == 20) {
            return (this.secondary as AsyncStep).toString()
        }
        return super.toString()
    }

    /** Returns a stable id for the class, assigning the next free one on first use. */
    fun getClassId(classRef: ClassRef): Int {
        // Reads without locking first. On a miss, it locks the map and checks again, so two
        // threads asking for the same new name get one id and the counter advances once. For
        // example, the first three new names get 0, 1 and 2.
        val ids = this.primary as ConcurrentHashMap<String, Int>
        val name = classRef.qualifiedName()!!
        val existing = ids[name]
        if (existing == null) {
            return synchronized(ids) {
                var number: Int? = ids[name]
                if (number == null) {
                    val next = (this.secondary as AtomicInteger).getAndIncrement()
                    number = next
                    ids.putIfAbsent(name, next)
                }
                number
            }
        }
        return existing
    }

    /**
     * Returns the stored long_value for the key, or null when no row matches or the column is
     * null.
     */
    fun getLongPreference(str: String): Long? {
        val database = this.primary as WorkDatabase
        val query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, str)
        database.b()
        val cursor = QueryRunner.query(database, query, false)
        // The finally block closes the cursor and releases the bound query even when reading
        // throws.
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Writes through the insert adapter between c and k. p runs only after a successful insert,
     * while k always runs in the finally block.
     */
    fun insertPreference(preference: PreferenceEntry) {
        val database = this.primary as WorkDatabase
        database.b()
        database.c()
        try {
            (this.secondary as PreferenceInsertAdapter).insert(preference)
            database.p()
        } finally {
            database.k()
        }
    }

    /**
     * A no-op ticket completes at once with null. Otherwise the wrapper activity is started with
     * the ticket's pending intent, the current system UI flags, and a receiver that completes the
     * returned result on the handler from secondary.
     */
    fun launchReviewFlow(activity: Activity, ticket: ReviewTicket): PendingResult {
        val ticketImpl = ticket as ReviewTicketImpl
        if (ticketImpl.isNoOp) {
            return TaskResults.succeeded(null)
        }
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", ticketImpl.pendingIntent)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val source = ResultSource()
        val handler = this.secondary as Handler
        // The result stays pending until the receiver hears back from the started activity.
        intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
        activity.startActivity(intent)
        return source.result
    }

    /** Takes the pre-layout (4) or post-layout (8) info of the holder and recycles the record once both are gone. */
    fun popInfo(holder: ItemHolder, flag: Int): ItemInfo? {
        val records = this.primary as SmallArrayMap<Any?, Any?>
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                // Returns null when the holder has no record or the requested flag is not set, so
                // each info is handed out at most once per set.
                if ((flags and flag) != 0) {
                    record.flags = flags and flag.inv()
                    val remaining = record.flags
                    val info: ItemInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        // Any flag other than 4 or 8 throws, but only when that flag is set in the
                        // record; an unset flag returns null without this check.
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // 0xc covers bits 4 and 8. Flags 12 popped with 4 leave 8, so the record
                    // stays; flags 13 popped with 4 and then 8 leave 1, and the record is recycled
                    // anyway.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.POOL.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Same rules as registerPrimitiveWrapper, but entries go into the primary map under a key
     * built from the entry.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(entry: ConstructorEntry) {
        val constructors = this.primary as HashMap<Any?, Any?>
        // Keyed by the entry's key class paired with its primitive class, so one constructor per
        // key class and primitive.
        val index = ConstructorIndex(entry.keyClass, entry.primitiveClass)
        // An equal duplicate is ignored, and a non-equal one throws GeneralSecurityException with
        // the key's text.
        if (constructors.containsKey(index)) {
            val existing = constructors[index] as ConstructorEntry
            if (existing != entry || entry != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " +
                            index
                )
            }
            return
        }
        constructors[index] = entry
    }

    /**
     * Stateless JSON helpers; most read CmpMode.enabled to choose between two sets of key names.
     */
    companion object {
        /**
         * Flattens the groups with expandGroups and collects each CustomGroupId in that order,
         * without removing duplicates. An entry that fails to read is logged and skipped.
         */
        @JvmStatic
        fun getCustomGroupIds(jSONArray: JSONArray): ArrayList<Any?> {
            val resultsJsonArray = expandGroups(jSONArray)
            val categories = ArrayList<Any?>()
            for (i in 0 until resultsJsonArray.length()) {
                try {
                    val resultObj = resultsJsonArray.getJSONObject(i)
                    if (resultObj.has("CustomGroupId")) {
                        val categoryString = resultObj.getString("CustomGroupId")
                        categories.add(categoryString)
                    }
                } catch (ex: JSONException) {
                    Messages.logError(
                        "Error on parsing Categories list to get category string list. Error msg = ",
                        ex, 6, "OTSDKListFilter"
                    )
                }
            }
            return categories
        }

        /**
         * Adds to expandedGroups the group at topIndex, its qualifying children, or both. A group
         * qualifies only when its type is COOKIE and it has at least one first-party cookie. For
         * example, outside CMP with ShowSubgroup false and two qualifying children, the parent is
         * added once and neither child is.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun collectCookieGroups(
            filteredGroups: JSONArray,
            expandedGroups: JSONArray,
            topIndex: Int,
            tempCookieGroup: JSONObject
        ) {
            val handler = filteredGroups.getJSONObject(topIndex)
            val isCmp = CmpMode.enabled
            val showSDKListLink =
                if (isCmp) "showSDKListLink" else "ShowSDKListLink"
            val hasChild =
                if (isCmp) "children" else "SubGroups"
            val nodeType =
                if (isCmp) "type" else "Type"
            val firstPartyCookies =
                if (isCmp) "firstPartyCookies" else "FirstPartyCookies"
            // Outside CMP, a group whose ShowSDKListLink is false is skipped entirely; in CMP mode
            // that flag is never read.
            if (isCmp || !handler.has(showSDKListLink) || handler.getBoolean(showSDKListLink)) {
                if (handler.getString(nodeType) == "COOKIE" && handler.getJSONArray(firstPartyCookies).length() > 0) {
                    // A qualifying group without children is added directly.
                    if (!handler.has(hasChild) || handler.getJSONArray(hasChild).length() <= 0) {
                        addCookieGroup(expandedGroups, tempCookieGroup, handler)
                    }
                }
                // Decides whether children are listed individually: outside CMP by ShowSubgroup,
                // in CMP by having children. In CMP, a qualifying parent with children is also
                // added itself after its children.
                var needAddParentCookieGroup = handler.optBoolean("ShowSubgroup", false)
                var isPCookieGroup = false
                if (isCmp) {
                    needAddParentCookieGroup =
                        handler.has(hasChild) && handler.getJSONArray(hasChild).length() > 0
                    isPCookieGroup = handler.getString(nodeType) == "COOKIE" && needAddParentCookieGroup
                }
                if (handler.has(hasChild)) {
                    val childCgs: JSONArray = handler.getJSONArray(hasChild)
                    for (cc in 0 until childCgs.length()) {
                        val childGroup = JSONObject()
                        if (childCgs.getJSONObject(cc).getString(nodeType) == "COOKIE" &&
                            childCgs.getJSONObject(cc).getJSONArray(firstPartyCookies).length() > 0
                        ) {
                            // When children are not listed, one qualifying child is enough to add
                            // the parent once after the loop.
                            if (needAddParentCookieGroup) {
                                addCookieGroup(expandedGroups, childGroup, childCgs.getJSONObject(cc))
                            } else {
                                isPCookieGroup = true
                            }
                        }
                    }
                    if (isPCookieGroup) {
                        addCookieGroup(expandedGroups, JSONObject(), handler)
                    }
                }
            }
        }

        @JvmStatic
        fun expandGroups(jSONArray: JSONArray): JSONArray {
            val expandedGroups = JSONArray()
            try {
                for (i in 0 until jSONArray.length()) {
                    // Each top-level group gets a fresh temporary object. The first JSONException
                    // ends the loop, and the groups added so far are kept.
                    collectCookieGroups(jSONArray, expandedGroups, i, JSONObject())
                }
            } catch (ex: JSONException) {
                Messages.logError("Error on parsing Categories list. Error msg = ", ex, 6, "OTSDKListFilter")
            }
            return expandedGroups
        }

        /**
         * Puts GroupName from d_2.v and the id (groupId in CMP, CustomGroupId otherwise) into grp,
         * then appends grp. grp is mutated, so each call needs its own object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun addCookieGroup(
            grpList: JSONArray,
            grp: JSONObject,
            cookieGroup: JSONObject
        ) {
            grp.put("GroupName", d_2.v(cookieGroup))
            grp.put("CustomGroupId", cookieGroup.getString(if (CmpMode.enabled) "groupId" else "CustomGroupId"))
            grpList.put(grp)
        }

        /**
         * Empty lists map to the shared EMPTY wrapper instead of a new wrapper.
         */
        @JvmStatic
        fun createListOrEmpty(list: List<*>): ListWrapper =
            if (list.isEmpty()) {
                ListWrapper.EMPTY
            } else ListWrapper(
                list
            )

        /**
         * For each topic belonging to purposeId, may record a TopicId entry and raise the
         * purpose's TransactionType. Preferences is always set at the end, even to an empty array.
         * For example, an ACTIVE/ACTIVE purpose with a topic whose status is OPT_OUT and
         * transactionType is OPT_IN adds an OPT_OUT entry and sets CHANGE_PREFERENCES.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun addTopicPreferences(
            purposeTopics: JSONObject,
            purposeObject: JSONObject,
            purpose: JSONObject,
            purposeId: String,
            prefJsonArray: JSONArray
        ) {
            for (p in 0 until purposeTopics.length()) {
                val topic: JSONObject = purposeTopics.getJSONObject(
                    purposeTopics.names().get(
                        p
                    ).toString()
                )
                // The topic is looked up again by its purposeTopicId; a key with no matching entry
                // throws here.
                val topicObj: JSONObject =
                    purposeTopics.optJSONObject(topic.optString("purposeTopicId"))
                val topicId = topicObj.optString("id")
                val pId = topicObj.optString("purposeId")
                // Topics of other purposes are skipped; purposeTopics is scanned in full for each
                // purpose.
                if (pId == purposeId) {
                    val prefJson = JSONObject()
                    // The first two rules confirm an ACTIVE purpose whose transaction was OPT_OUT
                    // when the topic is opted in by transactionType or by status. They record only
                    // TopicId, without a per-topic transaction.
                    if (purpose.optString(
                            "userConsentStatus"
                        ) == "ACTIVE" && purpose.optString(
                            "transactionType"
                        ) == "OPT_OUT" && topicObj.optString(
                            "transactionType"
                        ) == "OPT_IN"
                    ) {
                        prefJson.put("TopicId", topicId)
                        purposeObject.put("TransactionType", "CONFIRMED")
                    } else if (purpose.optString(
                            "userConsentStatus"
                        ) == "ACTIVE" && purpose.optString(
                            "transactionType"
                        ) == "OPT_OUT" && topicObj.optString("userConsentStatus") == "OPT_IN"
                    ) {
                        prefJson.put("TopicId", topicId)
                        purposeObject.put("TransactionType", "CONFIRMED")
                    } else if (purpose.optString(
                            "userConsentStatus"
                        ) == "ACTIVE" && purpose.optString(
                            "transactionType"
                        ) == "ACTIVE" && topicObj.optString(
                            "userConsentStatus"
                        ) == "OPT_IN" && topicObj.optString(
                            "userConsentStatus"
                        ) != topicObj.optString("transactionType")
                    ) {
                        // The last two rules apply to an ACTIVE purpose with an ACTIVE
                        // transaction, when the topic's status differs from its transaction; they
                        // record that status and mark CHANGE_PREFERENCES.
                        prefJson.put("TopicId", topicId)
                        prefJson.put("TransactionType", "OPT_IN")
                        purposeObject.put("TransactionType", "CHANGE_PREFERENCES")
                    } else if (purpose.optString(
                            "userConsentStatus"
                        ) == "ACTIVE" && purpose.optString(
                            "transactionType"
                        ) == "ACTIVE" && topicObj.optString(
                            "userConsentStatus"
                        ) == "OPT_OUT" && topicObj.optString("userConsentStatus") != topicObj.optString(
                            "transactionType"
                        )
                    ) {
                        prefJson.put("TopicId", topicId)
                        prefJson.put("TransactionType", "OPT_OUT")
                        purposeObject.put("TransactionType", "CHANGE_PREFERENCES")
                    }
                    // A topic that matches no rule leaves prefJson empty and is not added.
                    if (prefJson.toString() != "{}") {
                        prefJsonArray.put(prefJson)
                    }
                }
            }
            purposeObject.put("Preferences", prefJsonArray)
        }

        /**
         * Handles one custom preference option. If the option's status differs from its
         * transaction, it appends a choice with the OptionId and OPT_IN or OPT_OUT, and marks
         * CHANGE_PREFERENCES. Otherwise, for an ACTIVE purpose not yet marked CHANGE_PREFERENCES,
         * it marks CONFIRMED and lists the option id when the option is OPT_IN.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun addConsentTransaction(
            purposeObj: JSONObject,
            purposeObject: JSONObject,
            customGroupJsonArray: JSONArray,
            customGroupOptionsJsonArray: JSONArray,
            customGroupTransactionObject: JSONObject,
            vendorPurposeOption: JSONObject?
        ) {
            val isActive = purposeObj.optString("userConsentStatus") == "ACTIVE"
            // only an active purpose whose transaction is also active can change preferences
            val preferenceChanged =
                if (isActive && purposeObj.optString("transactionType") == "OPT_OUT" ||
                    purposeObj.optString("userConsentStatus") != "ACTIVE" ||
                    purposeObj.optString("transactionType") != "ACTIVE"
                ) false
                else vendorPurposeOption!!.optString("userConsentStatus") !=
                        vendorPurposeOption.optString("transactionType")
            // A changed option returns here, so its id is never also listed as a confirmed option.
            if (preferenceChanged) {
                purposeObject.put("TransactionType", "CHANGE_PREFERENCES")
                customGroupTransactionObject.put("OptionId", vendorPurposeOption!!.optString("id"))
                customGroupTransactionObject.put(
                    "TransactionType",
                    if (vendorPurposeOption.optString("userConsentStatus") == "OPT_IN") "OPT_IN" else "OPT_OUT"
                )
                customGroupJsonArray.put(customGroupTransactionObject)
                return
            }
            // Once a purpose is marked CHANGE_PREFERENCES, later unchanged options cannot reset it
            // to CONFIRMED, and their ids are not listed. For example, an OPT_IN/OPT_IN option
            // under an ACTIVE/ACTIVE purpose is listed only if no earlier option changed.
            if (purposeObj.optString("userConsentStatus") == "ACTIVE" &&
                purposeObject.getString("TransactionType") != "CHANGE_PREFERENCES"
            ) {
                purposeObject.put("TransactionType", "CONFIRMED")
                // For an ACTIVE purpose, a null option throws at the !!, and getString throws when
                // userConsentStatus is missing.
                if (vendorPurposeOption!!.getString("userConsentStatus") == "OPT_IN") {
                    customGroupOptionsJsonArray.put(vendorPurposeOption.optString("id"))
                }
            }
        }
    }
}
