/*
 * Collects unrelated helpers in one singleton. They cover readers for length-prefixed Parcel
 * fields, lookups over Kotlin reflection descriptors, Compose screens for showing and removing a
 * plan, factories and a stop routine for session replay, header size limiting with encryption, and
 * small view, preference and network utilities. Parcel parsing follows a fixed order:
 * readObjectHeader checks the object's leading header int and returns its end position. The caller
 * then reads each field's header int and hands it to a field reader, which sizes the field through
 * readFieldSize and moves past it. enforceFullyRead finally checks the position reached. The
 * object's var fields cache a session repository, a class loader and a thread across calls.
 */
package app.support

import actions.BoundAction
import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp as AppRegistry
import capture.NetworkHeader
import com.google.android.gms.common.internal.Preconditions as Checks
import choices.ChoiceAction
import cleanup.StorageCleaner
import com.solraren.android.survey.SurveyModule
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.UIProperty.h_2
import common.CommonActions
import components.PrimaryButton as ActionButton
import app.ui5.BillingAddressRow as AddressRow
import components.AppBottomSheet
import components.ScreenHeader as AppTopBar
import app.ui5.BillingEmailRow as ContactRow
import components.DetailField
import components.ErrorContent as ErrorState
import app.ui5.LoadingIndicator
import app.ui5.CustomerServicePinRow as PhoneRow
import app.ui5.CardPosition as RowPosition
import components.SaveErrorDialog as SaveErrorMessage
import components.ScreenResultEffect
import components.SelectableRow
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl as DeclarationDescriptorBase
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl as FunctionDescriptorBase
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as Visibilities
import effects.ScreenEffect
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import frames.FrameCapturer
import frames.FrameRecorder
import androidx.compose.foundation.layout.statusBarsPadding
import handlers.ReplayHandler
import headerlimits.OversizeMarkers
import headers.HeaderSource
import headers.TelemetrySender
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import masking.MaskingProcessor
import kotlin.reflect.jvm.internal.impl.name.Name as DescriptorName
import network.NetworkMonitor
import org.json.JSONObject
import overridecallbacks.CollectingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import pipeline.ReplayPipeline
import plandetails.ConfirmRemoveAction
import plandetails.DialogVisibilityAction
import app.payments.effects.ErrorState as EditPlanError
import app.payments.effects.StartingState as EditPlanIdle
import app.payments.effects.LoadedState as EditPlanLoaded
import app.payments.effects.LoadingState as EditPlanLoading
import app.payments.effects.Route as EditPlanUiState
import app.payments.effects.SubscriptionViewModel as EditPlanViewModel
import plandetails.EditPlanViewModelAction
import plandetails.PlanTextContent
import plandetails.PreferenceToggleAction
import plandetails.RemovePlanDialogContent
import app.settings2.Subscription as PlanDetails
import app.injection.SaveState as SaveStatus
import prefs.PreferenceStore
import privacy.PrivacySettings
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection as ProtoKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility as ProtoVisibility
import recorder.RecorderController
import recorder.SessionRecorder
import recorder.SessionReplayController
import replay.NorlaVo
import replaycore.PayloadEncryptor
import replaycore.ReplayComponent
import replaycore.ReplayConfig
import replaycore.ReplayModule
import replaycore.ReplayTask
import replaysetup.ReplayEnvironment
import com.ramcosta.composedestinations.spec.Direction as RouteEntry
import app.navigation.EventBus as RouteHandler
import app.navigation.EventBus as RouteRegistry
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException as ParcelParseException
import app.theme.AppTheme as AppScaffold
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope as IntersectionScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import screens.ScreenContent
import session.ReplaySessionInfo
import sessions.SessionsComponent
import sessions.SessionsComponentImpl
import sessions.SharedSessionRepository
import settings.ReplayOptions
import settings.ReplaySettings
import snapshot.SnapshotProcessor
import okio.utf8Size
import app.theme.LocalAppTheme
import triggers.CaptureTrigger
import triggers.DebouncedCaptureTrigger
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeModel
import upload.UploadManager
import util.CommonUtils
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import windows.WindowObserver
import java.util.AbstractCollection
import java.util.Collections

/**
 * Holds process-wide mutable state in sharedSessionRepository, cachedClassLoader and
 * dynamiteThread. Only getDynamiteClassLoader is synchronized; the other helpers add no locking of
 * their own.
 */
object SdkHelpers {

    // -------------------------------------------------------------------------
    // fun1 — Overread check
    // -------------------------------------------------------------------------
    fun enforceFullyRead(parcel: Parcel, size: Int) {
        // Compares the current read position with the end offset, normally the value
        // readObjectHeader returned. A parse that stopped short of the object's end, or ran past
        // it, then fails instead of leaving the parcel misaligned.
        if (parcel.dataPosition() != size) {
            // The capacity is the 26-character message prefix plus the digits of size. For size
            // 140 that is 29, exactly the length of the finished text "Overread allowed size
            // end=140".
            val sb = StringBuilder(26 + size.toString().length)
            sb.append("Overread allowed size end=")
            sb.append(size)
            throw ParcelParseException(sb.toString(), parcel)
        }
    }

    // -------------------------------------------------------------------------
    // fun2 — Long equality
    // -------------------------------------------------------------------------
    fun areLongsEqual(first: Long, second: Long): Boolean = first == second

    // -------------------------------------------------------------------------
    // fun3 — Header list to map (the list entries are not copied)
    // -------------------------------------------------------------------------
    fun toMap(array: ArrayList<NetworkHeader>, isPlain: Boolean): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (header in array) {
        }
        return map
    }

    // -------------------------------------------------------------------------
    // fun4 — Annotation parameter lookup by name
    // -------------------------------------------------------------------------
    fun findParameterByName(name: DescriptorName, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
        // Only an annotation class with exactly one constructor is searched. Zero or several
        // constructors give null without any parameter being looked at.
        val constructors = annotationClass.constructors
        if (constructors.size != 1) return null
        // The single constructor is cast to FunctionDescriptorBase to reach its value parameters.
        // The first parameter whose name equals the requested one is returned, so duplicate names
        // resolve to the earliest.
        for (parameter in (constructors.iterator().next() as FunctionDescriptorBase).valueParameters) {
            if ((parameter as DeclarationDescriptorBase).name == name) return parameter
        }
        // Reached when no parameter of the single constructor carries the requested name.
        return null
    }

    // -------------------------------------------------------------------------
    // fun5 — Emoji consistency set
    // -------------------------------------------------------------------------
    fun loadEmojiConsistencySet(): Set<*> {
        // Looks up android.text.EmojiConsistency by reflection and calls its static
        // getEmojiConsistencySet with a null receiver. Any failure is caught as Throwable below
        // and yields the empty set. Such failures include the class or method being absent on the
        // running platform, or the cast to Set failing.
        return try {
            val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
            val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
            val result = method.invoke(null)
            // A null return from the reflective call is treated like an empty result.
            if (result == null) {
                Collections.EMPTY_SET
            } else {
                val set = result as Set<*>
                // The set is returned only when every element is an IntArray; one element of
                // another type discards the whole set. An empty set passes this check vacuously
                // and is returned as is.
                val isAllIntArrays = set.all { it is IntArray }
                if (isAllIntArrays) set else Collections.EMPTY_SET
            }
        } catch (e: Throwable) {
            Collections.EMPTY_SET
        }
    }

    // -------------------------------------------------------------------------
    // fun6 — Text direction at an offset: bidi run direction unless the
    // offset sits on an empty line, then paragraph direction
    // -------------------------------------------------------------------------
    fun chooseBoundaryOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
        // The direction depends on whether the offset shares a line with a neighbouring character;
        // only offsets isolated on their own line use the paragraph direction.
        val layoutInput = layoutResult.layoutInput
        val multiParagraph = layoutResult.multiParagraph
        // Empty text skips the line lookups entirely and goes straight to the paragraph direction
        // at offset.
        if (layoutInput.text.text.length != 0) {
            val line = multiParagraph.getLineForOffset(offset)
            if (offset != 0 && line == multiParagraph.getLineForOffset(offset - 1) ||
                offset != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(offset + 1)
            ) {
                return layoutResult.getBidiRunDirection(offset)
            }
        }
        return layoutResult.getParagraphDirection(offset)
    }

    // -------------------------------------------------------------------------
    // fun7 — Join scopes
    // -------------------------------------------------------------------------
    fun joinScopes(list: List<String>?): String? {
        // A null list returns null straight away.
        if (list != null) {
            // The LinkedHashSet drops repeated scopes while keeping first-seen order, so ["email",
            // "profile", "email"] joins to "email profile".
            val set = LinkedHashSet<String>()
            for (s in list) {
                // An empty element, or a null one arriving from Java callers, makes checkArgument
                // throw IllegalArgumentException. That aborts the whole join, and nothing is
                // returned for the elements before it.
                Checks.checkArgument(!TextUtils.isEmpty(s), "individual scopes cannot be null or empty")
                set.add(s)
            }
            // An empty list produces an empty set, so the result is null rather than an empty
            // joined string.
            if (!set.isEmpty()) {
                return TextUtils.join(" ", set)
            }
        }
        return null
    }

    // -------------------------------------------------------------------------
    // fun8 — Enum kind to index (1 when null or unmatched)
    // -------------------------------------------------------------------------
    fun mapVarianceIndex(kind: ProtoKind?): Int {
        // Null becomes -1, otherwise the ordinal shifted by one. Both -1 and 1 yield 1, so null
        // and ordinal 0 share a result. Ordinals 1, 2 and 3 give 2, 3 and 4, and any later ordinal
        // falls back to 1. For example, ordinal 2 becomes 3 and returns 3.
        return when (if (kind == null) -1 else kind.ordinal + 1) {
            -1, 1 -> 1
            2     -> 2
            3     -> 3
            4     -> 4
            else  -> 1
        }
    }

    // -------------------------------------------------------------------------
    // fun9 — Apply listener if enabled
    // -------------------------------------------------------------------------
    @JvmStatic
    fun applyIfEnabled(registry: RouteRegistry, enabled: Boolean, entry: RouteEntry) {
        // Navigates to entry only when enabled is true; otherwise the registry is not touched.
        if (enabled) registry.navigate(entry)
    }

    // -------------------------------------------------------------------------
    // fun10 — Lazy init sharedSessionRepository
    // -------------------------------------------------------------------------
    lateinit var sharedSessionRepository: SharedSessionRepository

    /**
     * Every Exception in the body is swallowed, including FirebaseApp.getInstance failing when no
     * default app exists, so a failed call simply has no effect.
     */
    fun initSharedSessionRepository() {
        try {
            // The isInitialized check on the lateinit field makes the component lookup run at most
            // once. A failed lookup leaves the field unset, so the next call retries it.
            if (!::sharedSessionRepository.isInitialized) {
                // Gets the sessions component from the default app's registry and casts it to
                // SessionsComponentImpl to reach its repository provider. Any other implementation
                // throws ClassCastException, which the catch swallows.
                val component = AppRegistry.getInstance().get(SessionsComponent::class.java)
                sharedSessionRepository =
                    (component as SessionsComponentImpl).repositoryProvider.get() as SharedSessionRepository
            }
            val repo = sharedSessionRepository
            // Runs on every call, not only the first, so repeated calls apply any update that
            // became pending since the previous one.
            if (repo.hasPendingUpdate) repo.applyPendingUpdate()
        } catch (_: Exception) {}
    }

    // -------------------------------------------------------------------------
    // fun11 — Read boolean from Parcel field
    // -------------------------------------------------------------------------
    fun readBooleanField(parcel: Parcel, i: Int): Boolean {
        // The field must declare exactly 4 bytes, or validateSize throws. Any non-zero int reads
        // as true, so 1 and -1 both give true.
        validateSize(parcel, i, 4)
        return parcel.readInt() != 0
    }

    // -------------------------------------------------------------------------
    // fun12 — Read IBinder from Parcel field
    // -------------------------------------------------------------------------
    fun readBinderField(parcel: Parcel, i: Int): IBinder? {
        // The size comes from the header int itself, or from the next int for the extended form.
        // startPos is taken after that, so it marks the start of the payload.
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        // A zero-length field means null. The position stays at the payload start, which for an
        // empty field is also its end.
        if (size == 0) return null
        val binder = parcel.readStrongBinder()
        // Jumps to the declared end however many bytes readStrongBinder consumed, keeping the next
        // field aligned. For example, startPos 200 and size 24 leave the position at 224.
        parcel.setDataPosition(startPos + size)
        return binder
    }

    // -------------------------------------------------------------------------
    // fun13 — Read int from Parcel field
    // -------------------------------------------------------------------------
    fun readIntField(parcel: Parcel, i: Int): Int {
        // Requires a declared size of 4, then reads one int from the payload.
        validateSize(parcel, i, 4)
        return parcel.readInt()
    }

    // -------------------------------------------------------------------------
    // fun14 — Read long from Parcel field
    // -------------------------------------------------------------------------
    fun readLongField(parcel: Parcel, i: Int): Long {
        // Requires 8 bytes; a field declared with any other size throws before anything is read.
        validateSize(parcel, i, 8)
        return parcel.readLong()
    }

    // -------------------------------------------------------------------------
    // fun15 — Read field size from Parcel field header
    // -------------------------------------------------------------------------
    fun readFieldSize(parcel: Parcel, i: Int): Int {
        // The size sits in the high 16 bits of the header int; the low 16 bits are not used here.
        // v keeps only the high bits. When they are all ones (0xFFFF0000, which is -65536), the
        // real size follows as the next int in the parcel.
        val v = (i and 0xFFFF.inv())
        // Otherwise the high 16 bits are read as an unsigned size: 0x00180005 gives 24 and
        // 0x80000005 gives 32768, never a negative number. Only the extended form consumes data
        // from the parcel.
        return if (v != -65536) (i shr 16).toChar().code
        else parcel.readInt()
    }

    // -------------------------------------------------------------------------
    // fun16 — Resolve overrides for a set of members
    // -------------------------------------------------------------------------
    fun collectOverrides(
        name: DescriptorName,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: Collection<*>?,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil,
        forStaticMembers: Boolean
    ): LinkedHashSet<Any> {
        // Results are kept in insertion order. The strategy built below receives this set, the
        // errorReporter and the static flag, and fills the set as overrides are generated.
        val set = LinkedHashSet<Any>()
        // Both collections are cast without checks, so their elements must be
        // CallableMemberDescriptor. A null membersFromCurrent fails the cast to a non-null
        // Collection and throws before any generation starts.
        overridingUtil.generateOverridesInFunctionGroup(
            name,
            membersFromSupertypes as Collection<CallableMemberDescriptor>,
            membersFromCurrent as Collection<CallableMemberDescriptor>,
            classDescriptor,
            CollectingOverrideStrategy(errorReporter, set, forStaticMembers)
        )
        // Returned after generateOverridesInFunctionGroup finishes, so it holds everything the
        // strategy collected.
        return set
    }

    // -------------------------------------------------------------------------
    // fun17 — Wrapper for non-static overrides
    // -------------------------------------------------------------------------
    fun resolveNonStaticOverrides(
        name: DescriptorName,
        membersFromSupertypes: AbstractCollection<*>,
        membersFromCurrent: Collection<*>?,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil
    ): LinkedHashSet<Any> {
        // Same as collectOverrides with forStaticMembers false. The AbstractCollection parameter
        // type only narrows what callers may pass.
        return collectOverrides(
            name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
        )
    }

    // -------------------------------------------------------------------------
    // Wrapper for static overrides
    // -------------------------------------------------------------------------
    fun resolveStaticOverrides(
        name: DescriptorName,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: AbstractCollection<*>?,
        classDescriptor: JavaClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil
    ): LinkedHashSet<Any> {
        // Passes forStaticMembers true, and requires classDescriptor to be a JavaClassDescriptor.
        return collectOverrides(
            name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
        )
    }

    // -------------------------------------------------------------------------
    // fun18 — Skip Parcel field
    // -------------------------------------------------------------------------
    fun skipField(parcel: Parcel, i: Int) {
        // For the extended header this first consumes the size int, then moves past the payload.
        // Position 300 and size 12 leave 312. Nothing checks the new position against the parcel's
        // data size.
        val size = readFieldSize(parcel, i)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    // -------------------------------------------------------------------------
    // fun19 — CornerRadius string representation
    // -------------------------------------------------------------------------
    fun cornerRadiusToString(packed: Long): String {
        // The upper 32 bits hold x and the lower 32 bits y, each as raw float bits. The mask on
        // the lower half keeps x's bits out of y.
        val xFloat = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val yFloat = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        // Equal radii print the one-value circular form, built from formatDecimal of x; different
        // radii print both values. NaN never equals itself, so NaN radii take the elliptical form,
        // while 0.0 and -0.0 compare equal and print as circular.
        return if (xFloat == yFloat) {
            "CornerRadius.circular(${CommonUtils.formatDecimal(xFloat)})"
        } else {
            "CornerRadius.elliptical(${CommonUtils.formatDecimal(xFloat)}, ${CommonUtils.formatDecimal(yFloat)})"
        }
    }

    // -------------------------------------------------------------------------
    // fun20 — Read and validate object header (SAFE PARCEL PARSING)
    // -------------------------------------------------------------------------
    fun readObjectHeader(parcel: Parcel): Int {
        // Reads the object's header int and passes it through readFieldSize. An extended header
        // therefore consumes one more int before startPos is taken.
        val readInt = parcel.readInt()
        val size = readFieldSize(parcel, readInt)
        val startPos = parcel.dataPosition()
        // toChar keeps only the low 16 bits, which must equal a fixed marker; anything else throws
        // with the full header int in hex. The size has already been read by then, so an extended
        // header advances the position even when the marker is wrong.
        if (readInt.toChar() != '\u4f45') {
            val hex = Integer.toHexString(readInt)
            throw ParcelParseException("Expected object header. Got 0x$hex", parcel)
        }
        // The returned end offset is what enforceFullyRead later expects the parser to reach.
        val endPos = startPos + size
        // endPos must lie between startPos and dataSize inclusive. Start 100, size 40 and dataSize
        // 160 return 140. A negative extended size, an end past the data, or an Int overflow that
        // wraps negative all throw.
        if (endPos in startPos..parcel.dataSize()) return endPos
        throw ParcelParseException(
            "Size read is invalid start=$startPos end=$endPos",
            parcel
        )
    }

    // -------------------------------------------------------------------------
    // fun21 — Get Dynamite DynamiteLoader V2 classloader
    // -------------------------------------------------------------------------
    var cachedClassLoader: ClassLoader? = null
    /**
     * dynamiteThread is kept once a loader thread has been found or created, and cachedClassLoader
     * once a loader has been read from it. Both stay null when their step fails, so the next call
     * tries again.
     */
    var dynamiteThread: Thread? = null

    /**
     * Synchronizing on the object means only one caller at a time runs the thread lookup, creation
     * and loader read below.
     */
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        // Fast path: a cached non-null loader is returned without touching any thread.
        if (cachedClassLoader == null) {
            var thread = dynamiteThread
            var loader: ClassLoader? = null
            if (thread == null) {
                // The search starts at the main thread's thread group. If that group is null,
                // nothing is found or created and the result stays null.
                val threadGroup = Looper.getMainLooper().thread.threadGroup
                if (threadGroup != null) {
                    // Also locks on Void's class object around enumeration and creation. That
                    // object is one JVM-wide instance, so any other code locking on it is excluded
                    // here too.
                    synchronized(Void::class.java) {
                        try {
                            val activeGroupCount = threadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                            threadGroup.enumerate(groups)
                            var group: ThreadGroup? = null
                            for (index in 0 until activeGroupCount) {
                                val candidate = groups[index]!!
                                // The first child group named dynamiteLoader is reused. When none
                                // exists, a new group with that name is created under the main
                                // thread's group.
                                if ("dynamiteLoader" == candidate.name) {
                                    group = candidate
                                    break
                                }
                            }
                            val finalGroup = group ?: ThreadGroup(threadGroup, "dynamiteLoader")
                            val activeCount = finalGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(activeCount)
                            finalGroup.enumerate(threads)
                            for (index in 0 until activeCount) {
                                val candidate = threads[index]!!
                                // Likewise, the first thread named GmsDynamite in that group is
                                // reused rather than started again.
                                if ("GmsDynamite" == candidate.name) {
                                    thread = candidate
                                    break
                                }
                            }
                            if (thread == null) {
                                // With no matching thread, a new DynamiteLoaderThread is created
                                // in the group, its context class loader is cleared and the thread
                                // is started.
                                val newThread = DynamiteLoaderThread(finalGroup, "GmsDynamite")
                                // Kept even when configuring or starting it fails
                                thread = newThread
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            val message = e.message
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup $message")
                        }
                    }
                }
                // Stored even when null, so a later call with an empty cache repeats the search.
                dynamiteThread = thread
            }

            if (thread != null) {
                // The thread's context class loader is read while holding that thread's monitor.
                synchronized(thread) {
                    try {
                        // Reads through the dynamiteThread field, which at this point holds the
                        // same thread as the local.
                        loader = dynamiteThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        val message = e.message
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader $message")
                    }
                }
            }
            // A null loader is cached as null, so the fast path is skipped and the loader is read
            // again next time.
            cachedClassLoader = loader
        }
        return cachedClassLoader
    }

    // -------------------------------------------------------------------------
    // fun22 — Validate Parcel field size matches expected
    // -------------------------------------------------------------------------
    fun validateSize(parcel: Parcel, i: Int, expected: Int) {
        // Reads the declared size and requires it to equal expected. An int read against a field
        // declaring 8 bytes throws "Expected size 4 got 8 (0x8)". An extended header's size int is
        // consumed even when the check fails.
        val offset = readFieldSize(parcel, i)
        if (offset != expected) {
            val hex = Integer.toHexString(offset)
            val msg = StringBuilder()
                .append("Expected size ")
                .append(expected)
                .append(" got ")
                .append(offset)
                .append(" (0x")
                .append(hex)
                .append(")")
                .toString()
            throw ParcelParseException(msg, parcel)
        }
    }

    // -------------------------------------------------------------------------
    // fun23 — Check Parcel size matches expected (duplicate of fun22 style)
    // -------------------------------------------------------------------------
    fun checkSizeMatch(parcel: Parcel, i: Int, expected: Int) {
        // Same check and message as validateSize, but for a size the caller has already read, so
        // nothing is consumed from the parcel.
        if (i == expected) return
        val hex = Integer.toHexString(i)
        val msg = StringBuilder()
            .append("Expected size ")
            .append(expected)
            .append(" got ")
            .append(i)
            .append(" (0x")
            .append(hex)
            .append(")")
            .toString()
        throw ParcelParseException(msg, parcel)
    }

    // -------------------------------------------------------------------------
    // fun26 — Compose @Composable remove-plan confirmation sheet
    // -------------------------------------------------------------------------
    @Composable
    fun RenderToggleSection(isRemoving: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // The theme's dialog title style is passed with isRemoving and both callbacks into the
        // sheet content.
        val titleStyle = LocalAppTheme.current.typography.dialogTitle
        // The sheet has 16 dp side and 24 dp vertical padding. Its own dismiss request goes to a
        // CommonActions instance remembered once for this composable's lifetime. onDismiss reaches
        // only the content.
        AppBottomSheet(
            contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            onDismissRequest = remember { CommonActions(3) },
            content = rememberComposableLambda(
                -1879360665,
                true,
                RemovePlanDialogContent(titleStyle, isRemoving, onConfirm, onDismiss, 0)
            )
        )
    }

    // -------------------------------------------------------------------------
    // fun27 — Compose @Composable edit plan screen body
    // -------------------------------------------------------------------------
    @Composable
    fun RenderEditPlanSection(
        state: EditPlanUiState,
        onRetry: () -> Unit,
        onEditPrimaryContact: () -> Unit,
        onEditSecondaryContact: () -> Unit,
        onVerifySecondaryContact: () -> Unit,
        onCommunicationToggle: (Boolean) -> Unit,
        onSecondBrandClick: () -> Unit,
        onRemovePlan: () -> Unit,
        onDismissSaveError: () -> Unit,
        onBack: () -> Unit,
        onEditAddress: (PlanDetails) -> Unit,
        onEditLogin: () -> Unit,
        onRemoveDialogShown: () -> Unit
    ) {
        val typography = LocalAppTheme.current.typography
        // The top bar subtitle shows the loaded subscription's mobileNumber; every other state
        // passes null.
        val planName = if (state is EditPlanLoaded) state.subscription.mobileNumber else null
        // isVisible() feeds ScreenResultEffect and is read again below as the LaunchedEffect key.
        ScreenResultEffect(state.isVisible())
        val complete = state.isVisible()
        // The effect restarts only when complete flips. Its block is a ScreenEffect remembered per
        // state and onBack, so a new state or callback builds a new block, but only a key change
        // launches it.
        LaunchedEffect(complete, remember(state, onBack) { ScreenEffect(state, onBack, null, 5) })
        // The whole screen scrolls vertically and is inset below the status bar.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
            AppTopBar(
                title = "Edit plan details.",
                subtitle = rememberComposableLambda(-1180955242, true, PlanTextContent(planName, 0)) as @Composable () -> Unit,
                onBack = onBack
            )
            Spacer(Modifier.height(8.dp))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Exactly one branch renders: the form when loaded, a spinner while loading, a
                // retry view on error, and nothing for the idle state.
                when (state) {
                    is EditPlanLoaded -> {
                        // The two consent flags come from the loaded state's elneTraConfig and
                        // decide how the communication rows are grouped in the form.
                        val consent = state.elneTraConfig
                        RenderDetailsForm(
                            state.subscription,
                            state.isEnabled(),
                            state.deletedState,
                            onEditPrimaryContact,
                            onEditSecondaryContact,
                            onVerifySecondaryContact,
                            onCommunicationToggle,
                            onSecondBrandClick,
                            onRemovePlan,
                            onEditAddress,
                            onEditLogin,
                            onRemoveDialogShown,
                            consent.elneTraEnabled,
                            consent.partnerElneTraEnabled
                        )
                    }
                    is EditPlanLoading -> LoadingIndicator()
                    is EditPlanError -> ErrorState(onRetry = onRetry)
                    is EditPlanIdle -> {}
                }
            }
        }
        // Only a loaded state supplies a deletedState; for every other state the null-safe
        // comparison below is false.
        val loaded = if (state is EditPlanLoaded) state else null
        // The save error dialog shows while a loaded state's deletedState is SaveFailure;
        // dismissing it calls onDismissSaveError.
        SaveErrorMessage(loaded?.deletedState == SaveStatus.SaveFailure, onDismissSaveError)
    }

    // -------------------------------------------------------------------------
    // fun28 — Compose @Composable main content wrapper
    // -------------------------------------------------------------------------
    @Composable
    fun RenderContentWithViewModel(viewModel: EditPlanViewModel = hiltViewModel(), routeHandler: RouteHandler?) {
        // collectAsState subscribes to the view model's state, so each new value recomposes
        // ScreenContent.
        val uiState = viewModel.state.collectAsState()
        // The action wrapper is remembered per view model, so the same instance survives
        // recomposition.
        val onAction = remember(viewModel) { EditPlanViewModelAction(viewModel, 0) }
        // Renders inside AppScaffold with false as its first argument. The content is
        // ScreenContent, which gets the view model, the action, the optional routeHandler and the
        // collected state.
        AppScaffold(
            false,
            rememberComposableLambda(1450118961, true, ScreenContent(viewModel, onAction, routeHandler, uiState, 8)) as @Composable () -> Unit
        )
    }

    // -------------------------------------------------------------------------
    // fun29 — Compose @Composable clickable text row
    // -------------------------------------------------------------------------
    @Composable
    fun RenderLoginDetailsSection(
        text: String,
        position: RowPosition,
        onClick: () -> Unit
    ) {
        // Wraps the text in a SelectableRow. position tells the row where it sits in a group, as
        // Single, Top or Bottom in RenderDetailsForm, and onClick fires on tap.
        SelectableRow(
            position = position,
            onClick = onClick,
            content = rememberComposableLambda(-2105220331, true, PlanTextContent(text, 1))
        )
    }

    // -------------------------------------------------------------------------
    // fun30 — Compose @Composable details form
    // -------------------------------------------------------------------------
    @Composable
    fun RenderDetailsForm(
        plan: PlanDetails,
        isRemoving: Boolean,
        saveStatus: SaveStatus,
        onEditPrimaryContact: () -> Unit,
        onEditSecondaryContact: () -> Unit,
        onVerifySecondaryContact: () -> Unit,
        onCommunicationToggle: (Boolean) -> Unit,
        onSecondBrandClick: () -> Unit,
        onRemovePlan: () -> Unit,
        onEditAddress: (PlanDetails) -> Unit,
        onEditLogin: () -> Unit,
        onRemoveDialogShown: () -> Unit,
        optedIn: Boolean,
        crossBrandEnabled: Boolean
    ) {
        // Local flag that opens the remove-plan sheet; it lives only while this composable stays
        // in composition.
        val showRemoveDialog = remember { mutableStateOf(false) }
        val typography = LocalAppTheme.current.typography
        Column {
            // Missing names show as empty read-only fields rather than being hidden.
            val nameIn = plan.firstName ?: ""
            DetailField("Billing first name.", nameIn, readOnly = true)

            val lastName = plan.lastName ?: ""
            DetailField("Billing last name.", lastName, readOnly = true)

            // The address row gets a BoundAction built from onEditAddress and plan. It is rebuilt
            // whenever either changes, so it never holds a stale plan.
            AddressRow(
                Modifier,
                plan.address,
                remember(onEditAddress, plan) { BoundAction(7, onEditAddress, plan) }
            )

            ContactRow(Modifier, plan.email, onEditPrimaryContact)

            // PhoneRow gets plan.pin and a ChoiceAction built from plan and both contact
            // callbacks, rebuilt when any of the three changes.
            PhoneRow(
                Modifier,
                plan.pin,
                remember(onEditSecondaryContact, plan, onVerifySecondaryContact) {
                    ChoiceAction(plan, onEditSecondaryContact, onVerifySecondaryContact, 2)
                }
            )
            Spacer(Modifier.height(8.dp))

            // The login row is always a standalone Single row; the same variable is then reused
            // for the preference row.
            var position = RowPosition.Single
            RenderLoginDetailsSection("Edit login details", position, onEditLogin)
            Spacer(Modifier.height(24.dp))
            Text(text = "Communication preferences.", style = MaterialTheme.typography.labelLarge)
            Spacer(Modifier.height(24.dp))

            // Only when crossBrandEnabled and optedIn are both true does the preference row become
            // the top of a two-row group, with the second brand row below it as Bottom. Otherwise
            // it stays Single and the second row is omitted.
            if (crossBrandEnabled && optedIn) {
                position = RowPosition.Top
            }
            // The toggle action is remembered per onCommunicationToggle and optedIn, so it is
            // rebuilt whenever the opt-in value changes.
            RenderLoginDetailsSection(
                "Northwind Cellular",
                position,
                remember(onCommunicationToggle, optedIn) { PreferenceToggleAction(onCommunicationToggle, optedIn, 0) }
            )

            if (crossBrandEnabled && optedIn) {
                RenderLoginDetailsSection("Brightmart", RowPosition.Bottom, onSecondBrandClick)
            }
            Spacer(Modifier.height(24.dp))

            // The button shows its loading state while saveStatus is SaveInProgress. Clicks go to
            // a DialogVisibilityAction on showRemoveDialog that is remembered once.
            ActionButton(
                modifier = Modifier.fillMaxWidth(1.0f),
                onClick = remember { DialogVisibilityAction(showRemoveDialog, 0) },
                isLoading = saveStatus == SaveStatus.SaveInProgress,
                text = "Remove plan",
                icon = painterResource(R.drawable.ic_delete)
            )
            Spacer(Modifier.height(32.dp))
        }
        // While the flag is set, onRemoveDialogShown is called directly during composition. It
        // therefore runs on every recomposition that finds the sheet open, not once per opening.
        if (showRemoveDialog.value) {
            onRemoveDialogShown()
            // The confirm action is built from onRemovePlan and the flag and rebuilt when
            // onRemovePlan changes. The dismiss action is remembered once.
            val onConfirm = remember(onRemovePlan) { ConfirmRemoveAction(onRemovePlan, showRemoveDialog, 0) }
            val onDismiss = remember { DialogVisibilityAction(showRemoveDialog, 1) }
            RenderToggleSection(isRemoving, onConfirm, onDismiss)
        }
    }


    // -------------------------------------------------------------------------
    // fun31 — Create SR session recorder (the main SR factory)
    // -------------------------------------------------------------------------

    fun createSessionRecorder(
        i: Int,
        sessionInfo: ReplaySessionInfo,
        application: Application,
        config: ReplayConfig,
        privacySettings: PrivacySettings,
        networkMonitor: NetworkMonitor,
        analyticsTracker: AnalyticsTracker,
        list: List<*>,
        options: ReplayOptions,
        uploadManager: UploadManager?,
        windowObserver: WindowObserver
    ): SessionRecorder {
        // Builds one SessionRecorder from parts that mostly share NorlaVo.scope and the
        // per-application ReplayEnvironment. The environment's storage also feeds masking, the
        // pipeline and the cleaner.
        val configManagers = ReplayEnvironment.getInstance(application)
        val scope = NorlaVo.scope
        val packageSegments = SnapshotProcessor(sessionInfo, scope)
        val environment = ReplayComponent(scope)
        val storage = configManagers.storage
        val obfuscationManager = MaskingProcessor(scope, storage)
        // Frame capture uses a DebouncedCaptureTrigger on a main-looper Handler with 50L, and a
        // ReplayTask on the environment's scheduler.
        val frameCapturer = FrameCapturer(
            windowObserver,
            DebouncedCaptureTrigger(windowObserver, Handler(Looper.getMainLooper()), 50L),
            ReplayTask(configManagers.scheduler, 23),
            scope
        )
        val screenViewSampling = FrameRecorder(application, null, null, scope)
        val heuristicsConstants = ReplaySettings.logger
        val stateDescriptor = ReplayModule.get(application).eventBus
        // The process-wide lifecycle owner, not any single activity's, is what gets passed on.
        val visualSpec = ProcessLifecycleOwner.get()
        // The pipeline takes the environment's storage and preferences, plus the session info, the
        // SnapshotProcessor built from it, and options.
        val callbackManager = ReplayPipeline(
            configManagers.storage,
            configManagers.preferences,
            sessionInfo,
            packageSegments,
            options
        )
        val handler = ReplayHandler(27, privacySettings)
        val processWrapper = StorageCleaner(storage)
        // Arguments are positional in SessionRecorder's constructor order, so any change to that
        // constructor must be mirrored here.
        return SessionRecorder(
            application,
            analyticsTracker,
            i,
            config,
            sessionInfo,
            visualSpec,
            options,
            processWrapper,
            callbackManager,
            handler,
            environment,
            screenViewSampling,
            scope,
            list,
            uploadManager,
            obfuscationManager,
            frameCapturer,
            networkMonitor,
            stateDescriptor
        )
    }

    /**
     * Builds a SessionReplayController from the same parts as createSessionRecorder, except that
     * the caller supplies the CaptureTrigger and no FrameCapturer or FrameRecorder is created. The
     * constructor also takes its arguments in a different order.
     */
    fun createNorlaVoController(
        i: Int,
        sessionInfo: ReplaySessionInfo,
        application: Application,
        captureTrigger: CaptureTrigger,
        config: ReplayConfig,
        privacySettings: PrivacySettings,
        networkMonitor: NetworkMonitor,
        analyticsTracker: AnalyticsTracker,
        list: List<*>,
        options: ReplayOptions,
        uploadManager: UploadManager?
    ): SessionReplayController {
        val configManagers = ReplayEnvironment.getInstance(application)
        val scope = NorlaVo.scope
        val packageSegments = SnapshotProcessor(sessionInfo, scope)
        val environment = ReplayComponent(scope)
        val storage = configManagers.storage
        val obfuscationManager = MaskingProcessor(scope, storage)
        val heuristicsConstants = ReplaySettings.logger
        val stateDescriptor = ReplayModule.get(application).eventBus
        val visualSpec = ProcessLifecycleOwner.get()
        val callbackManager = ReplayPipeline(
            configManagers.storage,
            configManagers.preferences,
            sessionInfo,
            packageSegments,
            options
        )
        val handler = ReplayHandler(27, privacySettings)
        val processWrapper = StorageCleaner(storage)
        return SessionReplayController(
            application,
            analyticsTracker,
            options,
            config,
            i,
            sessionInfo,
            captureTrigger,
            visualSpec,
            callbackManager,
            handler,
            scope,
            list,
            uploadManager,
            obfuscationManager,
            environment,
            processWrapper,
            networkMonitor,
            stateDescriptor
        )
    }

    /**
     * Stops the active session's recorder with reason code i, clears the active session and
     * pending events, and logs the reason.
     */
    fun stopNorlaVo(i: Int) {
        try {
            // With no active session, nothing is stopped or logged and only the call after this
            // block runs.
            val session = NorlaVo.activeSession
            if (session != null) {
                (session.recorder as RecorderController).stop(i)
                // Cleared right after stop, so later calls see no session. If stop throws, the
                // session stays set and the catch logs the failure.
                NorlaVo.activeSession = null

                // Code 1 logs the short message; codes 2 to 10 log their named reason, so 5 logs
                // "Session Replay stopped: OPT_OUT".
                if (i == 1) {
                    NorlaVo.logger.info("Session Replay stopped")
                } else {
                    val reason = when (i) {
                        1 -> "STOP_REASON_UNSPECIFIED"
                        2 -> "MEMORY_EXCEEDED"
                        3 -> "PERFORMANCE_IMPACT"
                        4 -> "MISSING_SCREENVIEW"
                        5 -> "OPT_OUT"
                        6 -> "TRACKING_PAUSED"
                        7 -> "TRACKING_DISABLED"
                        8 -> "AUTOSTART_DISABLED"
                        9 -> "APP_VERSION_BLOCKED"
                        10 -> "CONDITIONS_NOT_FULLFILLED"
                        else -> throw NullPointerException()
                    }
                    NorlaVo.logger.info("Session Replay stopped: $reason")
                }
                // Pending events are dropped only when a session was actually stopped.
                NorlaVo.pendingEvents.clear()
            }
            // Called on every invocation, with or without a session, inside the same try.
            SurveyModule.b.e()
        } catch (e: Exception) {
            // Any Exception from the steps above is logged here instead of propagating, so callers
            // never see a failure.
            CommonUtils.logError(
                NorlaVo.logger,
                "Something went wrong. Session Replay couldn't be stopped.",
                e
            )
        }
    }

    // -------------------------------------------------------------------------
    // fun32 — Log a message at a given level
    // -------------------------------------------------------------------------
    fun logMessage(level: Int, prefix: String, tag: String, value: Boolean) {
        // Joins prefix with the boolean's text, so isNetworkConnected produces "isConnected =
        // true" at level 4 under tag NWUtils.
        OTLogger.c(level, tag, prefix + value)
    }

    // -------------------------------------------------------------------------
    // fun33 — Apply underline style to a TextView
    // -------------------------------------------------------------------------
    fun applyUnderline(view: TextView, style: h_2?) {
        // A non-null style whose c is false returns before touching the view. A null style, or c
        // true, sets bit 8 in paintFlags and keeps the other flags.
        val flags = if (style != null) {
            if (style.c) (view.paintFlags or 8) else return
        } else {
            view.paintFlags or 8
        }
        view.paintFlags = flags
    }

    // -------------------------------------------------------------------------
    // fun34 — Remove a payload entry by key ID from shared preferences
    // -------------------------------------------------------------------------
    fun removePayloadKey(store: PreferenceStore, s: String) {
        // apply() writes to disk in the background but updates the in-memory map at once. The
        // contains check that follows already reflects the removal.
        val sharedPref = store.preferences()
        sharedPref.edit().remove(s).apply()
        val exists = store.preferences().contains(s)
        // Logs the removed key together with the presence result under tag CPWorker.
        OTLogger.c(3, "CPWorker", "payloadKeyId: $s,data present in pref:$exists")
    }

    // -------------------------------------------------------------------------
    // fun35 — Set tint for a checkbox based on states and colors
    // -------------------------------------------------------------------------
    fun setCheckBoxTint(states: Array<IntArray>, colors: IntArray, box: CheckBox) {
        // States and colors pair by index: colors[n] is used when the view's state matches
        // states[n], and the first matching set wins.
        box.buttonTintList = ColorStateList(states, colors)
    }

    // -------------------------------------------------------------------------
    // fun36 — Check if network is connected
    // -------------------------------------------------------------------------
    fun isNetworkConnected(context: Context): Boolean {
        // Looks up the connectivity service by its string name and reads the active network. No
        // active network counts as not connected.
        val activeNetworkInfo = (context
            .getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        // A network that is still connecting also counts as connected.
        val connected = activeNetworkInfo?.isConnectedOrConnecting ?: false
        logMessage(4, "isConnected = ", "NWUtils", connected)
        return connected
    }

    // -------------------------------------------------------------------------
    // fun37 — Calculate total byte size of map entries (keys + values)
    // -------------------------------------------------------------------------
    fun sumEntrySizes(map: LinkedHashMap<String, String>): Long {
        // Counts UTF-8 bytes, not characters: "Accept" adds 6 and "é" adds 2.
        var total = 0L
        for (key in map.keys) {
            total += key.utf8Size()
            val value = map[key]
            // A key whose lookup yields null adds nothing for its value.
            total += if (value != null) value.utf8Size() else 0L
        }
        return total
    }

    // -------------------------------------------------------------------------
    // fun38 — Build headers with limits (trans/plain checks)
    // -------------------------------------------------------------------------
    fun buildHeadersWithLimits(
        source: HeaderSource,
        direction: Int,
        encryptor: PayloadEncryptor,
        telemetrySender: TelemetrySender
    ): ReplayComponent {
        // Plain headers come from headers(direction, false) and encrypted ones from
        // headers(direction, true); toMap turns each list into a map.
        val list = source.headers(direction, false)
        val map1 = toMap(list, true)
        val list2 = source.headers(direction, true)
        val map2 = toMap(list2, false)
        // Both totals are UTF-8 byte counts over keys and values.
        val size2 = sumEntrySizes(map2)
        val size1 = sumEntrySizes(map1)
        // One 8000-byte budget covers both groups, with the plain headers counted first.
        val headerLimit = 8000L
        // isSizeExceeded is true when the plain headers fit under the limit; isEncryptedExceeded
        // is true when plain plus encrypted fit. Plain 3000 and encrypted 6000 give true and
        // false, since 9000 is not below 8000.
        val isSizeExceeded = size1 < headerLimit
        val isEncryptedExceeded = (size1 + size2) < headerLimit
        if (!isSizeExceeded) {
            val key = if (direction == 1) "plain_request_headers_max_size_exceeded" else "plain_response_headers_max_size_exceeded"
            // An oversize plain group reports its size against the full limit. The key uses
            // request wording for direction 1 and response wording for any other value.
            telemetrySender.reportSizeExceeded(key, size1, headerLimit)
        }
        if (!isEncryptedExceeded) {
            val key = if (direction == 1) "encrypted_request_headers_max_size_exceeded" else "encrypted_response_headers_max_size_exceeded"
            // An oversize encrypted group reports its own size against what the plain group left;
            // the 3000/6000 example reports 6000 against 5000. When the plain group alone is over
            // the limit, both reports fire and the remaining budget is negative.
            telemetrySender.reportSizeExceeded(key, size2, headerLimit - size1)
        }

        // Fitting plain headers pass through as the map, or as null when there are none. Oversize
        // ones are replaced by the OversizeMarkers.HEADERS marker.
        val plainHeaders: Map<*, *>? = if (isSizeExceeded) {
            if (map1.isEmpty()) null else map1
        } else {
            OversizeMarkers.HEADERS
        }

        // Entries with blank values, including whitespace-only ones, are left out before
        // encryption.
        val filteredHeaders = LinkedHashMap<String, String>()
        for (entry in map2.entries) {
            val value = entry.value
            if (!value.isBlank()) {
                filteredHeaders[entry.key] = entry.value
            }
        }

        var bs: ByteArray? = null
        // Fitting encrypted headers are serialized as a JSON object of name to value, UTF-8
        // encoded and encrypted. If every value was blank, bs stays null. Oversize ones become
        // OversizeMarkers.PAYLOAD.
        if (isEncryptedExceeded) {
            if (!filteredHeaders.isEmpty()) {
                val json = JSONObject(filteredHeaders as Map<*, *>).toString()
                bs = encryptor.encrypt(
                    json.toByteArray(Charsets.UTF_8),
                    false, null, null, null
                )
            }
        } else {
            bs = OversizeMarkers.PAYLOAD
        }

        // The result carries 1, the plain map or marker or null, and the encrypted bytes or marker
        // or null.
        return ReplayComponent(1, plainHeaders, bs)
    }

    // -------------------------------------------------------------------------
    // fun39 — Combine the member scopes of the given types into one scope
    // -------------------------------------------------------------------------
    fun createTypeFromMessage(message: String, types: Collection<*>): MemberScope {
        // kotlin-reflect's TypeIntersectionScope.create, which R8 inlined here (the scopes' constructors
        // are private): the non-empty member scopes of the types; none gives the empty scope, one gives
        // that scope, more are chained and wrapped in an intersection.
        @Suppress("UNCHECKED_CAST")
        return IntersectionScope.create(message, types as Collection<TypeModel>)
    }

    // -------------------------------------------------------------------------
    // Parcelable extraction helpers
    // -------------------------------------------------------------------------
    fun readBundleField(parcel: Parcel, i: Int): Bundle? {
        // Same pattern as readBinderField: zero size gives null; otherwise readBundle reads from
        // the payload start and the position is set to the declared end.
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val bundle = parcel.readBundle()
        parcel.setDataPosition(startPos + size)
        return bundle
    }

    /**
     * createByteArray reads its own length prefix. The final jump uses the field size, so any
     * padding after the bytes is skipped.
     */
    fun readByteArrayField(parcel: Parcel, i: Int): ByteArray? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val byteArray = parcel.createByteArray()
        parcel.setDataPosition(startPos + size)
        return byteArray
    }

    /**
     * The payload holds a count followed by that many byte arrays, each with its own length.
     */
    fun readByteArraysField(parcel: Parcel, i: Int): Array<ByteArray?>? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val length = parcel.readInt()
        // A count of 0 yields an empty array, not null; a negative count makes arrayOfNulls throw.
        val array = arrayOfNulls<ByteArray>(length)
        for (j in 0 until length) {
            array[j] = parcel.createByteArray()
        }
        parcel.setDataPosition(startPos + size)
        return array
    }

    /**
     * Same pattern with createIntArray; the declared size, not the array length, decides where
     * reading resumes.
     */
    fun readIntArrayField(parcel: Parcel, i: Int): IntArray? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val intArray = parcel.createIntArray()
        parcel.setDataPosition(startPos + size)
        return intArray
    }

    /**
     * The creator reads the object starting at the payload start. Whatever it consumes, the
     * position is then set to the field's declared end.
     */
    fun readParcelableField(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(startPos + size)
        return parcelable
    }

    fun readStringField(parcel: Parcel, i: Int): String? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        // readString can itself return null for a null string in the payload. A null result
        // therefore comes either from a zero size or from the payload.
        val str = parcel.readString()
        parcel.setDataPosition(startPos + size)
        return str
    }

    /**
     * The creator builds each element in turn; this method and the ArrayList variant below differ
     * only in the container returned.
     */
    fun <T> readTypedArrayField(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val typedArray = parcel.createTypedArray(creator)
        parcel.setDataPosition(startPos + size)
        return typedArray
    }

    /**
     * Same as readTypedArrayField, but returns an ArrayList built by createTypedArrayList.
     */
    fun <T> readTypedArrayListField(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readFieldSize(parcel, i)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val list = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(startPos + size)
        return list
    }

    // -------------------------------------------------------------------------
    // fun40 — Map visibility to descriptor visibility
    // -------------------------------------------------------------------------
    fun toDescriptorVisibility(visibility: ProtoVisibility?): DescriptorVisibility = when (visibility) {
        // Each listed proto visibility maps to the descriptor visibility of the same name; null
        // and any value not listed fall back to PRIVATE.
        ProtoVisibility.INTERNAL -> Visibilities.INTERNAL
        ProtoVisibility.PRIVATE -> Visibilities.PRIVATE
        ProtoVisibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
        ProtoVisibility.PROTECTED -> Visibilities.PROTECTED
        ProtoVisibility.PUBLIC -> Visibilities.PUBLIC
        ProtoVisibility.LOCAL -> Visibilities.LOCAL
        else -> Visibilities.PRIVATE
    }
}
