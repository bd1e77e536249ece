/*
 * Base for watchers that follow the scroll position of a Compose layout node. getScrollState finds
 * the node through nodeRef and reads its saveable state registry. Only when that registry differs
 * by identity from the last one does it derive a fresh scroll state and pass the registry to the
 * subclass's registerState. restartCollection runs a snapshot flow over getScrollState and the
 * subclass's getScrollOffset on the given scope, and invokes stateProvider on each emitted value.
 * reset stops that collection and zeroes the pending time and offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.scroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.node.LayoutNode
import app.helpers.toNodeContext
import app.evdenia.CoroutineScopeHolder
import app.pririmex.dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import validation.AccountNumberValidator
import watchers.LayoutInfo
import java.lang.ref.WeakReference

internal abstract class ComposeScrollWatcher(
    protected val nodeRef: Dispatcher,
    debouncer: CoroutineScopeHolder,
    private val stateProvider: () -> Any?,
    protected val scope: CoroutineScope
) : LayoutInfo(debouncer) {

    private var scrollJob: Job? = null
    /**
     * Both references are weak, so the watcher does not keep a disposed registry or scroll state
     * alive. Once either is collected, get() returns null, so any registry found next is treated
     * as new.
     */
    private var lastRegistry = WeakReference<SaveableStateRegistry>(null)
    private var lastScrollState = WeakReference<ScrollableState>(null)

    override fun reset() {
        scrollJob?.cancel()
        scrollJob = null
        pendingTime = 0L
        pendingOffset = 0L
    }

    protected fun getScrollState(): ScrollableState? {
        val oldRegistry = lastRegistry.get()
        // The target must be a WeakReference or this cast throws. A cleared reference gives a null
        // node, and the cached state is returned unchanged.
        val node = (nodeRef.target as WeakReference<*>).get() as LayoutNode?

        val registry = node?.compositionLocalMap?.get(LocalSaveableStateRegistry)
        if (registry != null && registry !== oldRegistry) {
            lastRegistry = WeakReference(registry)
            LOG.log(
                "New registry: ${System.identityHashCode(registry)}, " +
                        "old ${System.identityHashCode(oldRegistry)} for ${javaClass.simpleName}"
            )

            // Scroll state is re-derived only on a registry change; otherwise the cached state is
            // returned. A null new state, or the same instance, keeps the old one.
            val oldState = lastScrollState.get()
            val currentNode = (nodeRef.target as WeakReference<*>).get() as LayoutNode?
            val newState = currentNode?.let {
                it.toNodeContext(AccountNumberValidator(7)).build().value as ScrollableState?
            }
            if (newState != null && newState !== oldState) {
                lastScrollState = WeakReference(newState)
                LOG.log(
                    "New scroll state: ${System.identityHashCode(newState)}, " +
                            "old: ${System.identityHashCode(oldState)} for ${javaClass.simpleName}"
                )
            }
            // Runs on every registry change, even when the scroll state stayed the same, so the
            // subclass restores and registers its saved data with each new registry.
            registerState(registry)
        }
        return lastScrollState.get()
    }

    protected fun restartCollection() {
        // Cancelling first keeps at most one collection running per watcher.
        scrollJob?.cancel()
        scrollJob = scope.launch {
            // snapshotFlow emits only when the read value differs from the previous one. So
            // stateProvider runs once per distinct offset snapshot, not once per frame, and its
            // result is ignored.
            snapshotFlow { getScrollState()?.let { getScrollOffset(it) } }
                .collect { stateProvider() }
        }
    }

    protected abstract fun getScrollOffset(state: ScrollableState): Any?

    protected abstract fun registerState(registry: SaveableStateRegistry)

    companion object {
        private val LOG = Logger2("BaseComposeScrollWatcher")
    }
}
