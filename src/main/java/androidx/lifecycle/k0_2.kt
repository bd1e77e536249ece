/*
 * A single Runnable serves many unrelated jobs: the tag e_3 picks a branch in run(), and w is cast
 * to the type that branch expects, so a tag paired with the wrong object fails with
 * ClassCastException. Most branches hand off in one call, such as invoking a callback, dismissing
 * a dialog, cancelling a job or refreshing an adapter. A few carry real logic: the app-wide pause
 * and stop step, handing a constraint-tracking worker to a delegate, loading emoji font metadata,
 * applying a batch of text-input commands, and setting up a WebView bridge. Instances also create
 * each other: the worker path registers a tag-28 instance to cancel its constraint job, and n0_2
 * keeps a tag-0 instance.
 */
package androidx.lifecycle

import android.os.Trace
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.material.ripple.RippleHostView
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import actions.DeferredAction
import bridge.BridgeManager
import bridges.BridgeNotifier
import callbacks.Callback
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface
import com.solraren.android.internal.features.norlavo.NorlaVoProfilerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.pririmex.digital.Pririmex
import commands.QueuedTask
import compat.TraceSupport
import config.Settings
import constraints.ConstraintListening
import constraints.WorkConstraintsTracker
import dialogs.BottomDialog
import dispatch.TaskQueue
import emoji.FontMetadataLoader
import errors.UnexpectedValueException
import executors.ListenerExecutor
import features.FeatureFlags
import files.FontFiles
import fragments.HostFragment
import functions.Action
import futures.Cancellation
import holders.ValueHolder
import host.HostComponent
import host.PendingRunnable
import input.InputMethodManagerImpl
import keyboard.SoftwareKeyboard
import kotlinx.coroutines.Job
import listeners.TaggedRunnable
import metadata.MetadataReader
import model.Repository
import replay.NorlaVo
import safety.ErrorGuard
import scheduling.Scheduler
import selection.SelectionToolbar
import strings.Strings
import sync.SetSource
import sync.SetWatcher
import textinput.TextInputCommand
import textinput.TextInputService
import tracing.TraceHelper
import tracker.ScreenTracker
import typeface.TypefaceFactory
import values.LazyValue
import webview.AssetTransformerMode
import webview.BridgeCallback
import webview.WebViewBridge
import widgets.ScrollAnimator
import widgets.ScrollHost
import work.FailureResult
import work.Logger
import work.RetryResult
import work.WorkerFactory
import workers.ConstraintTrackingLog
import workmanager.WorkManagerImpl

/** Runnable whose [e_3] selects which action runs on the captured [w]. */
public class k0_2(@JvmField val e_3: Int, @JvmField val w: Any) : java.lang.Runnable {
    /**
     * Tag 18 is the branch that invokes an Action, so this constructor only wraps the given
     * action.
     */
    constructor(action: Action) : this(18, action)

    /**
     * Runs the tag-27 work: it creates a delegate from the worker class name stored in the input
     * data and starts it. Every early exit except the cancelled case completes worker.future with
     * a failure or retry result.
     */
    private fun a() {
        val worker = w as ConstraintTrackingWorker

        // When the future already holds a Cancellation, no delegate is made and the future is left
        // as it is.
        if (worker.future.value is Cancellation) {
            return
        }

        // A null name and an empty name are treated the same way, and both end in failure.
        val workerClassName = worker.w.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = Logger.get()
        if (workerClassName == null || workerClassName.isEmpty()) {
            logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
            worker.future.set(FailureResult())
            return
        }
        // A null delegate also ends in failure, but this case is logged at debug level rather than
        // error level.
        worker.delegate = WorkerFactory.createWorker(worker.e, workerClassName, worker.z)
        if (worker.delegate == null) {
            logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
            worker.future.set(FailureResult())
            return
        }
        val workManagerImpl = WorkManagerImpl.getInstance(worker.e)
        val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
        val id = worker.w.a.toString()
        val workSpec = workSpecDao.getWorkSpec(id)
        // A missing work spec for this worker's id fails the work before any constraint listening
        // starts.
        if (workSpec == null) {
            worker.future.set(FailureResult())
            return
        }
        val trackers = workManagerImpl.trackers
        val constraintsTracker = WorkConstraintsTracker(trackers)
        val dispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
        // The listening job starts before the constraints are checked. The tag-28 listener cancels
        // the job once the future completes with any result, so the job stops when the work does.
        val job = ConstraintListening.listen(constraintsTracker, workSpec, dispatcher, worker)
        worker.future.addListener(k0_2(28, job), ListenerExecutor(3))
        // Constraints are checked once here, and if any of them is unmet, the work asks for a
        // retry instead of starting the delegate.
        if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
            logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $workerClassName. Requesting retry.")
            worker.future.set(RetryResult())
            return
        }
        logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $workerClassName")
        try {
            val startWorkFuture = worker.delegate!!.startWork()

            // When the delegate's future completes, it is handed to a tag-8 TaggedRunnable on the
            // executor worker.w.c.
            startWorkFuture.addListener(TaggedRunnable(8, worker, startWorkFuture), worker.w.c)
        } catch (th: Throwable) {
            val tag = ConstraintTrackingLog.TAG
            val message = Strings.concat("Delegated worker ", workerClassName, " threw exception in startWork.")
            // The stack trace goes to Log.d only when the logger level is at most 3, which is
            // Log.DEBUG.
            if (logger.loggingLevel <= 3) {
                Log.d(tag, message, th)
            }
            // Under the lock worker.A, the flag worker.B decides the outcome: if it is true, a
            // throwing delegate leads to a retry, and otherwise to a failure.
            synchronized(worker.A) {
                if (worker.B) {
                    logger.debug(tag, "Constraints were unmet, Retrying.")
                    worker.future.set(RetryResult())
                } else {
                    worker.future.set(FailureResult())
                }
            }
        }
    }

    /**
     * Dispatches on e_3. Any tag not matched by a branch, including negative values and values
     * above 28, falls through and treats w as a DeferredAction.
     */
    override fun run() {
        when (e_3) {
            // Example: with w = 0 and e = 0, one run sends ON_PAUSE and then ON_STOP and sets x
            // and y to true. With w = 1, ON_PAUSE is skipped, and ON_STOP fires only if x was
            // already true from an earlier run.
            0 -> {
                val appLifecycleOwner = w as n0_2
                val mRegistry: LifecycleRegistry = appLifecycleOwner.A
                val mResumedCounter: Int = appLifecycleOwner.w
                if (mResumedCounter == 0) {
                    appLifecycleOwner.x = true
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (appLifecycleOwner.e == 0 && appLifecycleOwner.x) {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    appLifecycleOwner.y = true
                }
            }
            1 -> {
                RippleHostView.a(w as RippleHostView)
            }
            2 -> {
                val norlaVoProfilerView = w as NorlaVoProfilerView
                NorlaVoProfilerView.B
                norlaVoProfilerView.invalidate()
            }
            3 -> {
                val otTvPreferenceFragmentCompat = w as com.lansano.otpublishers.headless.UI.TVUI.fragments.o0_2
                // A null adapter ends the run before W0 is set, and the same holds for the Q0 and
                // V0 pair in branch 6.
                val adapter = otTvPreferenceFragmentCompat.P0 ?: return
                adapter.refresh()
                otTvPreferenceFragmentCompat.W0 = 2
            }
            4 -> {
                val otBottomSheetVendorListUC = w as com.lansano.otpublishers.headless.UI.fragment.y_2
                val binding = otBottomSheetVendorListUC.G0
                binding!!.a.i.r(((otBottomSheetVendorListUC.H0.value as com.lansano.otpublishers.headless.UI.viewmodel.d_2).k), true)
            }
            5 -> {
                val otPCVendorsListVLFragment = w as com.lansano.otpublishers.headless.UI.fragment.i0_2
                com.lansano.otpublishers.headless.UI.fragment.i0_2.V0
                val list = otPCVendorsListVLFragment.a0().a.g
                list.r(((otPCVendorsListVLFragment.H0.value as com.lansano.otpublishers.headless.UI.viewmodel.e_2).e), true)
            }
            6 -> {
                val consentFragment = w as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t_2.Z0
                val adapter = consentFragment.Q0 ?: return
                adapter.refresh()
                consentFragment.V0 = 2
            }
            7 -> {
                val keyNavigationListener = w as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.n0_2
                val gLButton = keyNavigationListener.O0
                // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                gLButton.setImportantForAccessibility(1)
            }
            8 -> {
                (w as Pririmex).d.k()
            }
            9 -> {
                val interceptLoader = w as com.pririmex.digital.k0_2
                val listener = interceptLoader.l.j
                when (listener.a) {
                    0 -> listener.b.c(listener.c)
                    else -> listener.b.c(listener.c)
                }
            }
            // Compares the watcher's last snapshot with the current items and then stores a
            // LinkedHashSet copy of the current items as the new snapshot. While the guard flag is
            // set, nothing is read or stored.
            10 -> {
                val watcher = w as SetWatcher
                try {
                    if (ErrorGuard.disabled.get()) {
                        return
                    }

                    val previous = watcher.resolve(watcher.lastKnown)
                    val current = watcher.resolve(SetSource.current.items)
                    val removed = previous.toMutableList()
                    for (element in current) {
                        if (element != null) {
                            throw ClassCastException()
                        }
                        removed.remove(element)
                    }
                    val added = current.toMutableList()
                    for (element in previous) {
                        if (element != null) {
                            throw ClassCastException()
                        }
                        added.remove(element)
                    }
                    if (!removed.isEmpty() || !added.isEmpty()) {
                        // Any element of a change ends in an exception, which is reported below.
                        ArrayList<Any?>(added.size)
                        val addedIterator = added.iterator()
                        if (addedIterator.hasNext()) {
                            if (addedIterator.next() != null) {
                                throw ClassCastException()
                            }
                            throw NullPointerException()
                        }
                        ArrayList<Any?>(removed.size)
                        val removedIterator = removed.iterator()
                        if (removedIterator.hasNext()) {
                            if (removedIterator.next() != null) {
                                throw ClassCastException()
                            }
                            throw NullPointerException()
                        }
                        Settings.level
                    }
                    // State 3 is reset to 1 before the new snapshot is stored, and other states
                    // are kept as they are.
                    if (watcher.state == 3) {
                        watcher.state = 1
                    }
                    watcher.lastKnown = LinkedHashSet(SetSource.current.items)
                } catch (e1: ThreadDeath) {
                    throw e1
                } catch (e2: Throwable) {
                    ErrorGuard.report(e2)
                    return
                }
                return
            }
            11 -> {
                // The stored runnable runs at most once per call and is cleared afterwards. If it
                // throws, the field still holds it, so a later run calls it again.
                val pending = w as PendingRunnable

                val runnable: Runnable? = pending.runnable
                if (runnable != null) {
                    runnable.run()
                    pending.runnable = null
                }
            }
            12 -> HostComponent.dispatchPending(w as HostComponent)
            13 -> {
                val worker = w as CoroutineWorker
                // The coroutine job is cancelled only when the future's state is a Cancellation;
                // any other state leaves the job alone.
                if (worker.A.e is Cancellation) {
                    worker.z.cancel()
                }
            }
            14 -> {
                val loader = w as FontMetadataLoader
                synchronized(loader.lock) {
                    // A callback that is null when read under the lock means the load is abandoned
                    // before any fonts are fetched.
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.fetchFonts()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any result code other than 0 becomes an exception that the outer catch
                    // passes to onFailed. For example, code 1 arrives with the message "fetchFonts
                    // result is not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Trace sections nest: buildTypeface wraps createFromFontInfo, which is closed
                    // in its finally block, and then MetadataRepo.create. Each catch ends its own
                    // section before rethrowing, so the sections stay balanced whether this step
                    // succeeds or fails.
                    val repository = try {
                        TraceSupport.flag
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fontInfos = arrayOf(fontInfo)
                        TypefaceFactory.impl
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fontInfos, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFiles.mapFile(loader.context, fontInfo.uri)
                        // The mapped font file and the typeface must both be present; if either is
                        // null, the whole load fails.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        val created = try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            Repository(typeface, MetadataReader.read(buffer))
                        } catch (e: Throwable) {
                            TraceSupport.flag
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                        created
                    } catch (e: Throwable) {
                        TraceSupport.flag
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()
                    // The callback is read under the lock in both outcomes, and cleanUp runs after
                    // either onLoaded or onFailed.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(repository)
                    }
                    loader.cleanUp()
                    return
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            15 -> {
                (w as CarouselLayoutManager).l0()
            }
            16 -> {
                val block = w as TextInputService
                val plugin = block.inputMethodManager
                val commands = block.commands
                // The pending runnable reference is cleared before the batch is processed.
                block.pendingCommandsRunnable = null
                val view = block.view
                // When this view lacks focus and the focused view elsewhere is a text editor, the
                // whole batch is discarded without calling the input method manager.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }

                // Both flags are three-state: null means no command set them, and then the
                // matching keyboard or restartInput call is skipped.
                var hasInputSession: Boolean? = null
                var keyboardVisibilityEvent: Boolean? = null

                val content = commands.content
                val size = commands.size
                // Later commands override earlier ones. For example, ordinals [0, 1] end with
                // hasInputSession false and keyboardVisibilityEvent false, so the keyboard is
                // hidden and then input is restarted. Ordinals [1, 2] stay false and false,
                // because the show or hide command is ignored after a stop.
                for (i in 0 until size) {
                    val command = content[i] as TextInputCommand
                    if (command.ordinal == 0) {
                        hasInputSession = true
                        keyboardVisibilityEvent = hasInputSession
                    } else if (command.ordinal == 1) {
                        hasInputSession = false
                        keyboardVisibilityEvent = hasInputSession
                    } else if (command.ordinal == 2 || command.ordinal == 3) {
                        // Show/hide only counts while input was not stopped.
                        if (hasInputSession != false) {
                            keyboardVisibilityEvent = command == TextInputCommand.ShowKeyboard
                        }
                    } else {
                        throw UnexpectedValueException(8)
                    }
                }
                commands.clear()
                // For a session that was started, restartInput runs before the keyboard is shown
                // or hidden. For a stopped session, it runs after.
                if (hasInputSession == true) {
                    ((plugin.lazyInputMethodManager as LazyValue<*>).value as InputMethodManager).restartInput(plugin.view as View)
                }
                if (keyboardVisibilityEvent != null) {
                    if (keyboardVisibilityEvent) {
                        ((plugin.keyboardControllerHolder as ValueHolder).value as SoftwareKeyboard).show()
                    } else {
                        ((plugin.keyboardControllerHolder as ValueHolder).value as SoftwareKeyboard).hide()
                    }
                }
                if (hasInputSession == false) {
                    ((plugin.lazyInputMethodManager as LazyValue<*>).value as InputMethodManager).restartInput(plugin.view as View)
                }
            }
            17 -> {
                val bridgePlugin = w as WebViewBridge
                val jsExecutor = bridgePlugin.jsExecutor
                val mode = bridgePlugin.modeProvider.invoke() as AssetTransformerMode
                // The mode's enum name is placed inside the script: a mode named X produces
                // window._uxa.push(['setAssetTransformerMode', 'X']).
                val format: String = String.format("window._uxa.push(['setAssetTransformerMode', '%s']);", mode.name)

                jsExecutor.webView.evaluateJavascript(format, null)

                jsExecutor.flush()
                val callback = BridgeCallback(bridgePlugin, 0)
                // If the instance already exists, the callback runs at once. If no configuration
                // is set, a warning is logged, disabled stays false, and the callback is queued.
                // If the configuration has "session_recording" switched off, the callback is
                // dropped.
                if (NorlaVo.instance != null) {
                    NorlaVo.logger.info("NorlaVo already available and ready")
                    callback.invoke()
                } else {
                    var disabled = false
                    val configuration = NorlaVo.configuration
                    if (configuration == null) {
                        NorlaVo.logger.warn("NorlaVo configuration not available")
                    } else {
                        disabled = !(configuration.featureStore as FeatureFlags).isEnabled("session_recording")
                    }
                    if (disabled) {
                        NorlaVo.logger.info("NorlaVo feature is disabled")
                    } else {
                        NorlaVo.logger.info("NorlaVo not yet available but feature is enabled, adding callback to queue")
                        NorlaVo.pendingCallbacks.add(callback)
                    }
                }
            }
            18 -> {
                (w as Action).invoke()
            }
            19 -> {
                val fragment = w as HostFragment

                // The saved state is cleared after it is restored, so it is applied only once.
                fragment.childManager.controller.restoreState(fragment.savedState)
                fragment.savedState = null
            }
            20 -> {
                val screenTracker = w as ScreenTracker
                val holder = screenTracker.holder
                // Activation happens only while the tracker is active and the manager is available
                // but not yet active.
                if (screenTracker.active) {
                    val manager = holder.instance as BridgeManager
                    if (manager.isAvailable() && !manager.isActive()) {
                        manager.activate(true)
                    }
                }
            }
            21 -> {
                val repository = w as Repository
                val scheduler = repository.scheduler as Scheduler
                val task = QueuedTask(15, repository)

                (scheduler as TaskQueue).enqueue(task)
            }
            22 -> {
                val dialog = w as BottomDialog
                BottomDialog.defaultTheme
                dialog.dismiss()
            }
            23 -> {
                (w as Callback).invoke()
            }
            24 -> {
                val state = (w as ScrollHost).state
                // The animator is created on first use and reused on later runs.
                if (state.animator == null) {
                    state.animator = ScrollAnimator()
                }

                val animator = state.animator

                animator!!.start()
            }
            25 -> {
                val list = (w as BridgeNotifier).host.manager as BridgeManager

                // Every bridge in the manager's list is notified, in list order.
                for (ebi: ExternalBridgeInterface in list.bridges as ArrayList<ExternalBridgeInterface>) {
                    ebi.notifyShouldSendInitialInsertion()
                }
            }
            26 -> {
                val toolbar = w as SelectionToolbar

                val actionMode: ActionMode? = toolbar.actionMode
                // If no action mode is open, nothing happens.
                actionMode?.finish()
            }
            27 -> a()
            // This is the listener that a() registers to cancel the constraint-listening job.
            28 -> {
                (w as Job).cancel(null)
            }
            else -> {
                (w as DeferredAction).invoke()
            }
        }
    }
}
