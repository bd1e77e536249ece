/*
 * Wraps one untyped payload behind many callback and provider interfaces, and the integer kind
 * fixed at construction decides which object that payload is. Each secondary constructor or
 * factory sets one kind and builds or stores the matching payload. Each overridden or public
 * method casts payload to the single type it expects, so a call that does not match how the
 * adapter was built fails at the cast. The session methods share state through the
 * AnalyticsRuntime preferences reached from the payload: endSessionIfExpired and checkForeground
 * mark that a new session is needed, and startSession records the session id and clears that mark.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package app.eval

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import androidx.compose.ui.node.LayoutNode
import app.flags.AnalyticsRuntime
import app.flags.ConsentCodes
import app.flags.ConsentStatus
import app.flags.ErrorReporter
import app.flags.EventRecorder
import app.flags.Flags
import app.flags.NetworkCallback
import app.flags.PlatformInfo
import app.flags.SessionTracker
import app.flags.UploadScheduler
import async.DeferredTask
import async.ResultContinuation
import androidx.collection.internal.throwIndexOutOfBoundsException
import app.subscription4.Node as Card
import app.subscription4.NodeFactory as CardFactory
import app.subscription4.NodeTree as CardService
import app.subscription4.LeafNode as ServiceCard
import catalog.Section
import com.lansano.otpublishers.headless.UI.TVUI.datautils.d_2
import androidx.compose.runtime.throwIllegalStateException as throwCompositionIllegalState
import contexts.ContextHelper
import crashanalytics.CrashEventLogger
import crashreport.CrashController
import crashreport.ReportTask
import dispatch.Dispatcher
import envelopes.Envelopes
import graph.NeighborSource
import imaging.ImageState
import coil.compose.AsyncImagePainter.State.Loading as LoadingState
import androidx.compose.ui.internal.throwIllegalStateException as throwLayoutIllegalState
import legacycompat.LegacyViewController
import logging.Logger2
import messages.ReceiveTimeMessage
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassKey
import navigation.Routes
import nodes.NodeOrdering
import nodes.NodeSortedSet
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayGate
import pipeline.Pipeline
import pipeline.PipelineStage
import primitives.LongArrayList
import protocol.Message
import provision.InstanceProvider
import receivers.AnalyticsEventReceiver
import reflection.ClassKeyLookup
import replay.NorlaVoMaskingStateManager
import sf.AccountNumberValidator as ServiceOptions
import sessions.EventSink
import settings.AppSettings
import sources.Source
import state.ManagedValuesStore
import state.ValuesStoreOwner
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassSymbol
import targets.DrawableTarget
import com.google.android.gms.tasks.Tasks as TaskUtils
import transitions.HideListener
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import viewcompat.ContentInfoSource
import viewcompat.ViewController
import java.util.Arrays
import java.util.LinkedHashMap

// Shared adapter whose behaviour depends on [kind]; [payload] holds the wrapped object for that kind.
class SessionAdapter(
    val kind: Int,
    var payload: Any?
) : NeighborSource, ContentInfoSource, CardFactory, NetworkCallback, ErrorReporter, DrawableTarget,
    AnalyticsEventReceiver, ValuesStoreOwner, InstanceProvider, ResultContinuation {

    /**
     * Builds a default payload only for kinds 2, 18, 23 and 24; kind 7 and any other kind leave
     * payload null.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            2 -> payload = Logger2("EventSendingManager")
            7  -> payload = null
            18 -> payload = NodeSortedSet(NodeOrdering.byDepth)
            23 -> {
                val store = ManagedValuesStore()
                payload = store
                if (!store.released) {
                    // The entered flag stops the same store from being entered twice; enter() runs
                    // before the flag is set, so if enter throws, the flag stays false.
                    if (store.entered) {
                        throwCompositionIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            24 -> payload = OverlayGate(1)
        }
    }

    /**
     * Writes the type, from and to keys straight into the caller's JSONObject, replacing any
     * existing values, and keeps that same object as the kind 3 payload; utcOffset is stored under
     * "to".
     */
    @Throws(JSONException::class)
    constructor(
        message: JSONObject,
        sentTime: Long,
        utcOffset: Long,
        reportType: String
    ) : this(3, message) {
        message.put("type", reportType)
        message.put("from", sentTime)
        message.put("to", utcOffset)
    }
    constructor(norlaVoMaskingStateManager: NorlaVoMaskingStateManager) : this(21, norlaVoMaskingStateManager)
    /**
     * From API level R onward the payload is a ViewController that also has its view field set; on
     * older levels it is a LegacyViewController; both are built with 13 and the view.
     */
    constructor(view: View) : this(
        6,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewController(13, view).also { it.view = view }
        } else {
            LegacyViewController(13, view)
        }
    )
    /**
     * Only the service is kept, as the kind 11 payload that create() puts into each card.
     */
    constructor(service: CardService, options: ServiceOptions?) : this(11, service)
    // Copies ids into a growable long list, or starts an empty one when ids is null.
    constructor(ids: LongArray?) : this(9, null) {
        this.payload = if (ids == null) {
            LongArrayList()
        } else {
            // Because the ids are copied first, later changes to the caller's array do not reach
            // the list.
            val copy = Arrays.copyOf(ids, ids.size)
            val anchorList = LongArrayList(copy.size)
            if (anchorList.size < 0) {
                throwIndexOutOfBoundsException("")
            }
            if (copy.isNotEmpty()) {
                val end = anchorList.size
                val expectedSize = end + copy.size
                // The backing array grows to the larger of the needed size and 1.5 times the
                // current capacity. For example, capacity 4 needing 10 grows to max(10, 6) = 10,
                // while capacity 10 needing 11 grows to 15.
                if (anchorList.content.size < expectedSize) {
                    anchorList.content = Arrays.copyOf(
                        anchorList.content,
                        maxOf(expectedSize, anchorList.content.size * 3 / 2)
                    )
                }
                if (end != anchorList.size) {
                    System.arraycopy(
                        anchorList.content, end, anchorList.content,
                        end + copy.size, anchorList.size - end
                    )
                }
                // Appends the ids in their original order at the end index and raises size, so a
                // three-id array gives a list of size 3.
                System.arraycopy(copy, 0, anchorList.content, end, copy.size)
                anchorList.size += copy.size
            }
            anchorList
        }
    }
    /**
     * timestampType is not kept; the task becomes the kind 29 payload that then() reads its
     * controller from.
     */
    constructor(track: ReportTask, timestampType: String?) : this(29, track)

    constructor(context: Context) : this(28, ContextHelper(context, 12, false))

    constructor(contentInfo: ContentInfo) : this(5, contentInfo)

    companion object {
        // Wraps a platform CollectionItemInfo that is never a heading. selected comes first in
        // this method's parameters but last in the call to obtain, so callers must pass it first
        // here.
        @JvmStatic
        fun ofCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
        ): SessionAdapter {
            return SessionAdapter(
                10, AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    /* rowIndex = */ rowIndex,
                    /* rowSpan = */ rowSpan,
                    /* columnIndex = */ columnIndex,
                    /* columnSpan = */ columnSpan,
                    /* heading = */ false,
                    /* selected = */ selected
                )
            )
        }

        // Only a one-character label is mapped, by its UTF-16 code, through ConsentCodes, so "1"
        // gives fromCode(49). Null, empty and longer labels such as "ab" give
        // ConsentStatus.UNINITIALIZED; the non-null assertion is reached only after isEmpty has
        // ruled out null.
        @JvmStatic
        fun ofCharacter(label: String?): SessionAdapter {
            return SessionAdapter(
                kind = 12,
                payload = if (TextUtils.isEmpty(label) || label!!.length > 1) {
                    ConsentStatus.UNINITIALIZED
                } else ConsentCodes.fromCode(label[0].code)
            )
        }
    }

    /**
     * The cast here is nullable, so a null payload returns null. getClip, getSource and getFlags
     * instead need a non-null ContentInfo payload (kind 5).
     */
    override fun getWrapped(): ContentInfo? {
        return payload as ContentInfo?
    }

    override fun getClip(): ClipData? {
        return (payload as ContentInfo).clip
    }

    /**
     * Builds a new Pipeline on every call from seven payload fields, each cast to a nullable
     * source, stage or dispatcher type, so any of them may be null.
     */
    override fun get(): Any {
        val t = payload as d_2

        return Pipeline(
            t.e as Source?,
            t.w as Source?,
            t.x as Source?,
            t.y as Source?,
            t.z as PipelineStage?,
            t.A as PipelineStage?,
            t.B as Dispatcher?
        )
    }

    /**
     * Only a null or empty name is accepted: a non-empty name throws before anything is logged,
     * and otherwise the extras are logged as an _err event with origin auto.
     */
    override fun onError(name: String?, message: String?, extras: Bundle?) {
        val recorder = payload as EventRecorder
        if (!TextUtils.isEmpty(name)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        recorder.logEvent("auto", "_err", extras)
    }

    /**
     * Maps each direct supertype of the given class to a key by looking up the original descriptor
     * of its classifier. Supertypes whose classifier is not a class, or has no key, are skipped,
     * so the result can be shorter than the supertype list or empty.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val lookup = payload as ClassKeyLookup
        val supertypes = (current as ClassSymbol).typeConstructor.supertypes
        val list = ArrayList<ClassKey>()
        for (element in supertypes) {
            val classifier = (element as TypeRef).constructor.declarationDescriptor
            val original = classifier?.original
            val classSymbol = original as? ClassSymbol
            val key = if (classSymbol != null) lookup.find(classSymbol) else null
            if (key != null) {
                list.add(key)
            }
        }
        return list
    }

    /**
     * Only the category value roam-beyond yields a card, built around the service payload and the
     * RoamingAddons route; a missing or different category returns null.
     */
    override fun create( attributes: LinkedHashMap<*, *>): Card? {
        val v = attributes["category"] as String?

        return when {
            v == "roam-beyond" -> {
                ServiceCard(
                    payload as CardService,
                    Routes.routeFor(Section.RoamingAddons),
                    null,
                    null
                )
            }

            else -> null
        }
    }

    /**
     * Moves the image state to Loading with a painter made from the preview, or with null when
     * there is no preview.
     */
    override fun onDrawable(preview: Drawable?) {
        val imageState = payload as ImageState
        val x = if (preview != null) {
            imageState.toPainter(preview)
        } else {
            null
        }
        imageState.updateState(LoadingState(x))
    }

    override fun getSource(): Int {
        return (payload as ContentInfo).source
    }

    /**
     * Passes every argument unchanged to the upload scheduler payload.
     */
    override fun onResponse(
        message: String?,
        code: Int,
        t: Throwable?,
        data: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
         (payload as UploadScheduler).onUploadResponse(message, code, t, data, headers)
    }

    override fun getFlags(): Int {
        return (payload as ContentInfo).flags
    }

    /**
     * Logs the extras as an _ae event with origin clx.
     */
    override fun onEvent(extras: Bundle?) {
        (payload as CrashEventLogger).logEvent("clx", "_ae", extras)
    }

    /**
     * Runs after settings load. Null settings log a warning and return a task already completed
     * with null. Otherwise the returned task finishes once both the analytics event send and the
     * report send on the controller's background executor have finished.
     */
    override fun then(result: Any?): DeferredTask {
        val settings = result as AppSettings?
        val controller = (payload as ReportTask).controller
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            TaskUtils.forResult(null)
        } else {
            TaskUtils.whenAll(listOf(
                CrashController.sendAnalyticsEvents(controller),
                controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor))
            )
        }
    }

    /**
     * Puts the given receive timestamp into a new ReceiveTimeMessage, wraps it in an envelope and
     * sends it through the sink payload.
     */
    fun dispatchTimestamp(receiveTs: Long) {
        val sink = payload as EventSink
        val message: Message = ReceiveTimeMessage()
        message.timestamp = receiveTs
        sink.send(Envelopes.wrap(message))
    }

    /**
     * Does nothing unless the stored session has expired at the current wall time. If it has, a
     * new session is marked as needed, and one starts right away only when the process reports
     * importance 100, RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
     */
    fun checkForeground() {
        val source = payload as SessionTracker
        source.checkThread()

        val task = source.service as AnalyticsRuntime

        val prefs = task.prefs
        AnalyticsRuntime.ensurePrefsReady(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = task.prefs
            AnalyticsRuntime.ensurePrefsReady(currentPrefs)
            // If the app is not in the foreground, this mark stays set, so the next
            // endSessionIfExpired call starts the session.
            currentPrefs.startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val logger = task.logger
                AnalyticsRuntime.ensureLoggerReady(logger)
                logger.debug.log("Detected application was in foreground")
                startSession(
                    System.currentTimeMillis(),
                    if (task.config.isFlagEnabled(null, Flags.sessionElapsedRealtime)) SystemClock.elapsedRealtime() else 0L
                )
            }
        }
    }

    /**
     * Does nothing while the runtime is disabled. The session id is the wall time in whole
     * seconds, so 1700000123456 ms gives 1700000123. That id becomes the _sid user property, is
     * stored in prefs and goes into the _s event bundle.
     */
    fun startSession(currentTimeMillis: Long, elapsedRealtime: Long) {
        val source = payload as SessionTracker
        source.checkThread()
        val task = source.service as AnalyticsRuntime

        if (task.isEnabled()) {
            val prefs = task.prefs
            AnalyticsRuntime.ensurePrefsReady(prefs)
            prefs.lastActivityTime.set(currentTimeMillis)
            // The logged start time is a fresh elapsedRealtime reading; the elapsedRealtime
            // argument goes only to the timed events.
            val elapsedRealtime2 = SystemClock.elapsedRealtime()
            val logger = task.logger
            AnalyticsRuntime.ensureLoggerReady(logger)
            logger.debug.logValue("Session started, time", elapsedRealtime2)
            val l = currentTimeMillis / 1000

            val recorder = task.recorder
            AnalyticsRuntime.ensureRecorderReady(recorder)
            recorder.setUserProperty(currentTimeMillis, l, "auto", "_sid")

            AnalyticsRuntime.ensurePrefsReady(prefs)
            prefs.sessionId.set(l)
            // Clearing the mark here stops endSessionIfExpired from starting another session on
            // its next call.
            prefs.startNewSession.set(false)

            val bundle = Bundle()
            bundle.putLong("_sid", l)

            AnalyticsRuntime.ensureRecorderReady(recorder)
            recorder.logTimedEvent(currentTimeMillis, elapsedRealtime, bundle, "auto", "_s")
            // An _ssr event is logged only when a non-empty referrer is stored, and it carries
            // that referrer under _ffr.
            val l2 = prefs.referrer.get()
            if (!TextUtils.isEmpty(l2)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", l2)

                AnalyticsRuntime.ensureRecorderReady(recorder)
                recorder.logTimedEvent(currentTimeMillis, elapsedRealtime, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * A null payload returns true without asking the platform; otherwise the answer comes from
     * Settings.canDrawOverlays for the application context.
     */
    fun canDrawOverlays( context: Context): Boolean {
        val updateManagerImpl = payload as OverlayGate?
        return if (updateManagerImpl != null) {
            val platform = updateManagerImpl.platform as PlatformInfo
            Settings.canDrawOverlays(context.applicationContext)
        } else {
            true
        }
    }

    /**
     * Expiry is checked against ts before the last activity time is updated, so the gap since the
     * previous activity decides. An expired session triggers the session manager's timeout and
     * sets the mark; ts then becomes the last activity time, and a session starts if the mark is
     * set, including a mark left by checkForeground.
     */
    fun endSessionIfExpired( ts: Long, elapsedRealtime: Long) {
        val source = payload as SessionTracker
        source.checkThread()
        source.checkInitialized()
        val task = source.service as AnalyticsRuntime

        val prefs = task.prefs
        AnalyticsRuntime.ensurePrefsReady(prefs)
        if (prefs.isSessionExpired(ts)) {
            AnalyticsRuntime.ensurePrefsReady(prefs)
            prefs.startNewSession.set(true)
            task.sessionManager().onSessionTimeout()
        }
        AnalyticsRuntime.ensurePrefsReady(prefs)
        prefs.lastActivityTime.set(ts)
        if (prefs.startNewSession.get()) {
            startSession(ts, elapsedRealtime)
        }
    }

    /**
     * Detached nodes throw before the set is touched, so this method adds only attached nodes to
     * the kind 18 set, which is ordered by depth.
     */
    fun addNode( node: LayoutNode) {
        if (!node.isAttached) {
            throwLayoutIllegalState("DepthSortedSet.add called on an unattached node")
        }
        val actualPayload = payload as NodeSortedSet
        actualPayload.add(node)
    }

    /**
     * Returns whether the node was present; a detached node throws before the lookup.
     */
    fun removeNode( node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throwLayoutIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeSortedSet).remove(node)
    }

    /**
     * Passes the view, virtual id and visibility straight to the AutofillManager payload.
     */
    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        (payload as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
    }

    /**
     * Sets GONE (8) only on a view that has a parent, but the listener is told onHidden(0) in
     * every case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = 8
        }
        (payload as HideListener).onHidden(0)
    }

    /**
     * Kinds 5 and 18 describe their payload; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when(kind) {
            5 -> "ContentInfoCompat{" + (payload as ContentInfo?) + "}"
            18 -> (payload as NodeSortedSet).toString()
            else -> super.toString()
        }
    }
}
