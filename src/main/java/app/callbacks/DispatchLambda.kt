@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import annotations.AnnotationRef
import annotationutils.AnnotationArgs
import annotationutils.QualifierApplicability
import builtins.AnnotationNames
import builtins.BuiltIns
import com.solraren.android.ComposeModule
import com.weltavik.R
import android.view.View.OnLayoutChangeListener as z_2
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import composables.ComposableBlock
import androidx.compose.ui.platform.AndroidUiFrameClock as ChoreographerHolder
import app.scope.ScopedChannelHolder
import datastore.UpdateMessage
import descriptorimpl.SyntheticPropertyDescriptor
import devsettings.FeatureFlagsFragment
import devsettings.LogVisualizerFragment
import devsettings.SessionReplayFragment
import flags.FeatureFlagRegistry
import foundationlayout.FailureCallback
import foundationlayout.Padding
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.io.File
import java.util.concurrent.CancellationException
import javascopes.JavaAnnotationRef
import javascopes.JavaClassMemberScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import androidx.compose.ui.layout.Placeable as Positionable
import naming.Identifier
import androidx.compose.ui.node.DelegatingNode as DelegatingModifierNode
import nodes.LayerModifierNode
import nodes.WeakNodeRef
import nodes.Wrapper
import overlay.OverlayController
import overlay.OverlayListener
import platform.CompositionWrapper
import platform.ContentLambda
import android.view.Choreographer.FrameCallback as FrameCallbackEntry
import platform.InputSession
import platform.OwnerSnapshot
import platform.TextInputHost
import pointerinterop.InteropDispatchState
import pointerinterop.InteropFilter
import pointerinterop.TouchHandler
import pointers.PointerTrack
import posting.PostedAction
import prefs.PreferenceKey
import pref.keys.PreferencesStore
import app.reflect.ComposeReflection
import reflection.ComposeVersion
import reflection.DelegatingNodeAccess
import reflection.NodeAccess
import registry.ListenerRegistry
import replay.QualityPresets
import textinput.InputConnectionWrapper
import touchcapture.TouchCaptureModule
import touchtargets.LocatedView
import touchtargets.ViewLocator
import typeenhancement.IndexedQualifiers
import typeenhancement.QualifierExtractor
import typeenhancement.TypeAndDefault
import typeenhancement.TypeQualifiers
import types.KotlinTypeImpl
import unit.Size2
import java.lang.Runnable as ViewRunnable
import webview.NoOpValueCallback
import webview.WebViewInjector

/**
 * Single-argument callback whose behaviour is chosen by [caseId]; [capturedA] and
 * [capturedB] hold the values each case works on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            28 -> {
                // The cause is ignored, so the frame callback is removed whether the job finished,
                // failed or was cancelled.
                val th = p1 as Throwable?
                val holder = capturedA as ChoreographerHolder
                val callback = capturedB as FrameCallbackEntry
                (holder.choreographer as Choreographer).removeFrameCallback(callback)
                return Unit
            }
            27 -> {
                return unregisterObserver(p1)
            }
            26 -> {
                val th = p1 as Throwable?
                val session = capturedA as InputSession
                // Disposal runs under the session lock. disposed is set first, then every
                // connection whose weak reference is still live has its delegate disposed and
                // cleared. Connections that were collected are skipped.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (index in 0 until size) {
                        val connection = (content[index] as WeakNodeRef).get() as InputConnectionWrapper?
                        if (connection != null) {
                            val delegate = connection.delegate
                            if (delegate != null) {
                                connection.disposeDelegate(delegate)
                                connection.delegate = null
                            }
                        }
                    }
                    // The list is emptied only after all delegates have been handled.
                    session.connections.clear()
                }
                val textInput = (capturedB as TextInputHost).textInput
                // The current session is cleared before input stops, and both happen outside the
                // lock.
                textInput.currentSession.set(null)
                textInput.service.stopInput()
                return Unit
            }
            25 -> {
                throw UnsupportedOperationException("compose-ui internal")
            }
            24 -> {
                throw UnsupportedOperationException("compose-ui internal")
            }
            23 -> {
                throw UnsupportedOperationException("compose-ui internal")
            }
            22 -> {
                val child = p1 as View
                val composeModule = capturedA as ComposeModule
                val point = capturedB as Point
                return composeModule.c(child, point)
            }
            21 -> {
                val data = p1 as String
                val injector = capturedA as WebViewInjector
                val webView = capturedB as WebView
                injector.logger.info("Injecting local tag into the WebView")
                // The injected flag is set before either script runs, even though evaluation is
                // asynchronous.
                injector.setInjected(true)
                // This first script always runs and marks the page as a web view.
                webView.evaluateJavascript("window.CS_isWebView = true;", NoOpValueCallback())
                // The pushed option and the given data run only when no script tag already matches
                // the checked source. The data is inserted into the script text as it is, so it
                // must be valid JavaScript.
                val javascriptString = "\n            if (!Array.from(document.getElementsByTagName(\"script\")).some(script => {\n            const src = script.src;\n            return src && src.includes(\"solraren.net\") && /t.*\\\\.solraren\\\\.net/.test(src);\n        })) {\n            window._uxa = window._uxa || [];           \n            window._uxa.push(['setOption', 'isWebView', true]);\n            " + data + "\n        }"
                webView.evaluateJavascript(javascriptString, NoOpValueCallback())
                return Unit
            }
            20 -> {
                val motionEvent = p1 as MotionEvent
                val filter = capturedB as InteropFilter
                // actionMasked 0 is ACTION_DOWN. Only the start of a gesture decides whether it is
                // dispatched; later events are forwarded without changing that state.
                if (motionEvent.actionMasked == 0) {
                    (capturedA as MutableTripleAccess).state = if ((filter.touchHandler() as TouchHandler).invoke(motionEvent) as Boolean) {
                        InteropDispatchState.Dispatching
                    } else {
                        InteropDispatchState.NotDispatching
                    }
                } else {
                    (filter.touchHandler() as TouchHandler).invoke(motionEvent)
                }
                return Unit
            }
            19 -> {
                val motionEvent = p1 as MotionEvent
                val tracker = (capturedA as TouchCaptureModule).gestureTracker
                // Parsing and storing pointers happen under the tracker's lock. The timestamp is
                // taken inside the lock, so it matches the parse.
                synchronized(tracker) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val pointers = tracker.pointerParser.parse(motionEvent, currentTimeMillis)
                    // Finished gestures (up or cancel) are flushed, ongoing ones are kept for the next frame
                    if (motionEvent.actionMasked != 1 && motionEvent.actionMasked != 3) {
                        tracker.activePointers = pointers
                        tracker.scheduler.schedule(tracker)
                    } else {
                        for (track in pointers as ArrayList<PointerTrack>) {
                            tracker.finishedSink.accept(track)
                        }
                    }
                }
                // The view dispatch runs after the lock is released. A view that is not a
                // ViewGroup is passed as null.
                val dispatcher = (capturedA as TouchCaptureModule).viewTouchDispatcher
                val view = capturedB as View
                dispatcher.dispatch(motionEvent, view as? ViewGroup)
                return Unit
            }
            18 -> {
                if (p1 as Boolean) {
                    val registry: ListenerRegistry = (capturedA as SessionReplayFragment).settingsViewModel.h as OverlayController
                    val listener = capturedB as OverlayListener
                    synchronized(registry) {
                        registry.listeners.add(listener)
                    }
                } else {
                    val registry: ListenerRegistry = (capturedA as SessionReplayFragment).settingsViewModel.h as OverlayController
                    val listener = capturedB as OverlayListener
                    synchronized(registry) {
                        registry.listeners.remove(listener)
                    }
                }
                return Unit
            }
            17 -> {
                val linearLayout = capturedB as LinearLayout?
                val enabled = p1 as Boolean
                val settingsViewModel = (capturedA as SessionReplayFragment).settingsViewModel
                (settingsViewModel.h as OverlayController).enabled = enabled
                // A missing layout is tolerated; in that case only the overlay flag is updated.
                if (enabled) {
                    linearLayout?.visibility = View.VISIBLE
                } else {
                    linearLayout?.visibility = View.GONE
                }
                return Unit
            }
            16 -> {
                val rootView = capturedB as View
                val forced = p1 as Boolean
                val fragment = capturedA as SessionReplayFragment
                val settingsViewModel = fragment.settingsViewModel
                val store = settingsViewModel.b as PreferencesStore
                store.putBoolean(PreferenceKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, forced)
                // Turning forcing off resets fps and image quality to the preset for the current
                // configuration, with the quality stored by its ordinal. Turning forcing on keeps
                // the stored values.
                if (!forced) {
                    store.putInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE, QualityPresets.forConfiguration(settingsViewModel.a()).fps)
                }
                if (!forced) {
                    store.putInt(PreferenceKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, QualityPresets.forConfiguration(settingsViewModel.a()).ordinal)
                }
                // Both sections are rebound after the writes so they show the stored values.
                fragment.bindQualitySettings(rootView)
                fragment.bindReplaySettings(rootView)
                return Unit
            }
            15 -> {
                val enabled = p1 as Boolean
                val fragment = capturedA as LogVisualizerFragment
                val settingsViewModel = fragment.settingsViewModel
                (settingsViewModel.b as PreferencesStore).putBoolean(PreferenceKey.LOCAL_LOG_VISUALIZER_MODE, enabled)
                fragment.updateLogVisualizer(capturedB as View, enabled)
                return Unit
            }
            14 -> {
                val rootView = capturedB as View
                val enabled = p1 as Boolean
                val fragment = capturedA as FeatureFlagsFragment
                (fragment.settingsViewModel.b as PreferencesStore).putBoolean(PreferenceKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, enabled)
                val flagsList: LinearLayout? = rootView.findViewById(R.id.solraren_override_feature_flags_list)
                // Turning the override on stores a snapshot of the currently enabled flags before
                // the list is drawn. Turning it off only hides the list and leaves the stored
                // states.
                if (enabled) {
                    val flagNames = fragment.settingsViewModel.j as List<*>
                    val destination = ArrayList<String>()
                    for (element in flagNames) {
                        val name = element as String
                        if ((fragment.settingsViewModel.e as FeatureFlagRegistry).isEnabled(name)) {
                            destination.add(name)
                        }
                    }
                    val enabledFlags = destination.toSet()
                    (fragment.settingsViewModel.b as PreferencesStore).preferences.edit().putStringSet("DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES", enabledFlags).apply()
                    fragment.renderFlags(rootView)
                    flagsList?.visibility = View.VISIBLE
                } else {
                    flagsList?.visibility = View.GONE
                }
                return Unit
            }
            13 -> {
                val extractor = capturedA as QualifierExtractor
                val type = (capturedB as TypeAndDefault).type
                val annotation = p1 as AnnotationRef
                // Java type-use annotations always count, and so does any annotation when the
                // applicability is type-parameter bounds.
                if (annotation is JavaAnnotationRef) {
                    if (annotation.isTypeUse || extractor.applicability as QualifierApplicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise an annotation counts only on a primitive type, and only if its Target
                // names TYPE. A null type or a missing Target gives false.
                if (type != null) {
                    val classifier = (type as KotlinTypeImpl).typeConstructor().classifier()
                    if (classifier != null && BuiltIns.primitiveTypeOf(classifier) != null) {
                        val target = AnnotationArgs.find(annotation, AnnotationNames.TARGET)
                        if (target != null) {
                            val targetNames = AnnotationArgs.enumNames(target, false)
                            if (!targetNames.isEmpty()) {
                                val iterator = targetNames.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next() as String == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }
            12 -> {
                val index = (p1 as Number).toInt()
                val indexedQualifiers = capturedA as IndexedQualifiers?
                if (indexedQualifiers != null) {
                    // A per-index qualifier wins over the defaults array.
                    val qualifiers = indexedQualifiers.byIndex.get(index) as TypeQualifiers?
                    if (qualifiers != null) {
                        return qualifiers
                    }
                }
                val defaults = capturedB as Array<TypeQualifiers>
                // Out-of-range indices fall back to NONE. With three defaults, index 3 or -1 gives
                // NONE.
                return if (index >= 0 && index <= defaults.size - 1) {
                    defaults[index]
                } else {
                    TypeQualifiers.NONE
                }
            }
            11 -> {
                throw UnsupportedOperationException("kotlin-reflect internal")
            }
            10 -> {
                throw UnsupportedOperationException("kotlin-reflect internal")
            }
            9 -> {
                throw UnsupportedOperationException("kotlin-reflect internal")
            }
            8 -> {
                val accessorName = p1 as Identifier
                val memberScope = capturedB as JavaClassMemberScope
                val property = capturedA as SyntheticPropertyDescriptor
                // If the name is the property's own name, only the property is returned. Otherwise
                // declared accessors come before inherited ones in the result.
                if (property.name == accessorName) {
                    return listOf(property)
                }
                return JavaClassMemberScope.declaredAccessors(memberScope, accessorName) + JavaClassMemberScope.inheritedAccessors(memberScope, accessorName)
            }
            7 -> {
                val view = p1 as View
                val locationBuffer = (capturedA as ViewLocator).locationBuffer
                // The locator's buffer is reused across calls, so its values are read right after
                // this fill. Position stays -1 unless the view is held by a RecyclerView that owns
                // it.
                view.getLocationOnScreen(locationBuffer)
                val holder = RecyclerView.J(view)
                var position = -1
                if (holder != null) {
                    val owner = holder.ownerRecyclerView
                    if (owner != null) {
                        position = owner.G(holder)
                    }
                }
                val left = locationBuffer[0]
                val top = locationBuffer[1]
                val right = view.width + left
                val bottom = view.height + locationBuffer[1]
                // These are screen coordinates. A view at (100, 200) sized 50x30 gives Rect(100,
                // 200, 150, 230).
                val rect = Rect(left, top, right, bottom)
                return LocatedView(view, position, rect)
            }
            6 -> {
                // The layout listener is removed however the job ended.
                val th = p1 as Throwable?
                val view = capturedA as View
                val listener = capturedB as z_2
                view.removeOnLayoutChangeListener(listener)
                return Unit
            }
            5 -> {
                // The pending runnable is removed however the job ended.
                val th = p1 as Throwable?
                val view = capturedA as View
                val runnable = capturedB as ViewRunnable
                view.removeCallbacks(runnable)
                return Unit
            }
            4 -> {
                val th = p1 as Throwable?
                val completer = capturedA as Completer<Any?>
                // How the coroutine ended is copied onto the future. Cancellation cancels it, any
                // other throwable becomes its exception, and a null cause means normal completion.
                if (th != null) {
                    if (th is CancellationException) {
                        // The completer's references are cleared only when the future accepts the
                        // outcome. If it was already resolved, they stay as they were.
                        completer.setCancelled()
                    } else {
                        completer.setException(th)
                    }
                } else {
                    // A null cause is taken as normal completion. getCompleted throws if the
                    // Deferred is still active, so this branch must only run after it has
                    // finished.
                    val completed = (capturedB as Deferred<*>).getCompleted()
                    completer.set(completed)
                }
                return Unit
            }
            3 -> {
                return updateGraphicsLayer(p1)
            }
            2 -> {
                val error = p1 as Throwable?
                val onComplete = capturedA as FailureCallback
                onComplete.invoke(error)
                val channel = (capturedB as ScopedChannelHolder).messageQueue
                // The channel is closed before draining, so no update can be queued behind the
                // drain. The callback runs first and gets the same cause.
                channel.close(error)
                // Fail every update still waiting in the queue
                do {
                    // The loop stops at the first null from tryReceive, which covers both an empty
                    // queue and a closed, drained one. When the cause is null, each waiting update
                    // still fails, with a CancellationException.
                    val message = channel.tryReceive().getOrNull()
                } while ((if (message != null) {
                    (message as UpdateMessage).ack.completeExceptionally(
                        error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                    Unit
                } else {
                    null
                }) != null)
                return Unit
            }
            1 -> {
                val fileName = p1 as String
                val file = capturedA as File
                val producerScope = capturedB as ProducerScope<Unit>
                // Only a change to a file with the watched file's name sends a signal.
                // trySendBlocking waits if the channel has no room.
                if (fileName == file.name) {
                    producerScope.trySendBlocking(Unit)
                }
                return Unit
            }
            0 -> {
                throw UnsupportedOperationException("compose-ui internal")
            }
            else -> {
                val owners = p1 as OwnerSnapshot
                val content = capturedB as Function2<*, *, *>
                val wrapper = capturedA as CompositionWrapper
                // A disposed wrapper ignores every update.
                if (!wrapper.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner
                    val ownerView = owners.view
                    val lifecycle = lifecycleOwner.lifecycle
                    // The content is stored before any checks, so it is kept even when nothing is
                    // composed on this call.
                    wrapper.lastContent = content
                    // On the first call only the lifecycle observer is added. Content is set
                    // directly only on later calls.
                    if (wrapper.addedToLifecycle == null) {
                        // Register the observer on the thread that owns the view
                        if (Looper.myLooper() != ownerView.handler.looper) {
                            ownerView.post(PostedAction(11, wrapper, lifecycle))
                        } else {
                            wrapper.addedToLifecycle = lifecycle
                            lifecycle.addObserver(wrapper)
                        }
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = wrapper.original
                        val contentLambda = ContentLambda(wrapper, owners, content)
                        original.setContent(ComposableBlock(contentLambda, -1723985096, true))
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Records the node's background color when it is a plain, opaque color on a rectangle
     * whose size matches the first node seen; clears it otherwise.
     */
    private fun updateGraphicsLayer(value: Any?): Any? {
        val backgroundScopeHolder = capturedA as Ref.ObjectRef<Size2?>
        val backgroundScopeHolder2 = capturedB as Ref.ObjectRef<PackedColor?>
        var node1 = value as Modifier.Node
        // A delegating node is unwrapped once. On Compose 1.10 or later, the delegate and
        // coordinator are read through reflection.
        if (node1 is DelegatingModifierNode) {
            val delegate = if (ComposeVersion.isComposeAtLeast110) {
                DelegatingNodeAccess.delegateMethod.invoke(node1) as Modifier.Node?
            } else {
                node1.delegate
            }
            if (delegate != null) {
                node1 = delegate
            }
        }
        // The reference size is taken from the first node seen and kept for later calls.
        if (backgroundScopeHolder.element == null) {
            val coordinator: Positionable? = if (ComposeVersion.isComposeAtLeast110) {
                NodeAccess.childMethod.invoke(node1) as NodeCoordinator?
            } else {
                node1.coordinator
            }
            backgroundScopeHolder.element = if (coordinator != null) Size2(coordinator.measuredSize) else null
        }
        val prop1 = node1 is LayerModifierNode ||
            node1.javaClass.name == "androidx.compose.ui.graphics.SimpleGraphicsLayerModifier" ||
            node1.javaClass.name == "androidx.compose.ui.graphics.BlockGraphicsLayerModifier"
        val scopeHolder = ComposeReflection.scopeHolder
        val backgroundNodeClass = scopeHolder.backgroundNodeClass
        val prop2 = backgroundNodeClass != null && backgroundNodeClass.isInstance(node1)
        // A graphics-layer node clears the color. The exception is a wrapper around padding or
        // insets padding, which passes through.
        if (prop1 && !prop2) {
            if (node1 !is Wrapper) {
                backgroundScopeHolder2.element = null
                return Unit
            }
            val prop3 = node1.element
            if (prop3 !is Padding && prop3.javaClass.name != "androidx.compose.foundation.layout.InsetsPaddingModifier") {
                backgroundScopeHolder2.element = null
                return Unit
            }
        }
        if (prop2) {
            // Each field read that fails or has the wrong type falls back: color to unspecified,
            // alpha to 1, and shape and brush to null.
            val colorValue = runCatching { scopeHolder.colorField?.get(node1) as? Long }.getOrNull()
            val color = colorValue ?: PackedColor.UNSPECIFIED
            val shape = runCatching { scopeHolder.shapeField?.get(node1) as? ShapeSpec }.getOrNull()
            val brush = runCatching { scopeHolder.brushField?.get(node1) as? BrushSpec }.getOrNull()
            val alphaValue = runCatching { scopeHolder.alphaField?.get(node1) as? Float }.getOrNull()
            val alpha = alphaValue ?: 1.0f
            // A fully transparent node leaves the recorded color as it is. That means zero alpha,
            // or no brush together with a transparent color.
            if (alpha != 0.0f && (brush != null || PackedColor.alpha(color) != 0.0f)) {
                if (brush == null && PackedColor.alpha(color) > 0.0f && alpha > 0.0f && shape == RectangleShapes.rectangle) {
                    val transparent = PackedColor.TRANSPARENT
                    val current = backgroundScopeHolder2.element
                    // A color is recorded only when the current value is exactly transparent.
                    // Anything else, including null, is cleared, so a second opaque background
                    // clears the first.
                    if (current == null || !PackedColor.valuesEqual(current.value, transparent)) {
                        backgroundScopeHolder2.element = null
                    } else {
                        val coordinator: Positionable? = if (ComposeVersion.isComposeAtLeast110) {
                            NodeAccess.childMethod.invoke(node1) as NodeCoordinator?
                        } else {
                            node1.coordinator
                        }
                        val size = if (coordinator != null) Size2(coordinator.measuredSize) else null
                        // A size that differs from the reference clears the color, while an
                        // unknown size is accepted.
                        if (size != null && size != backgroundScopeHolder.element) {
                            backgroundScopeHolder2.element = null
                        } else {
                            backgroundScopeHolder2.element = PackedColor(color)
                        }
                    }
                } else {
                    backgroundScopeHolder2.element = null
                }
            }
        }
        return Unit
    }

    private fun unregisterObserver(value: Any?): Any? {
        throw UnsupportedOperationException("compose-runtime internal")
    }
}
