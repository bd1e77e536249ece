package app.permission;

import android.view.View;

import androidx.lifecycle.DefaultObserver;
import androidx.lifecycle.EventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ObserverHost;
import androidx.lifecycle.StateObserver;

import app.animation.AnimatedValue;
import app.animation.AnimationRunner;
import app.animation.AnimationSpecHolder;
import app.animation.RunningAnimation;
import app.animation.TransitionData;
import app.animation.TransitionLink;
import app.callbacks.ResultCallback;
import app.callbacks.ResultHandler;
import app.events.ChatPinEvent;
import app.events.ChatUnpinEvent;
import app.events.EventSource;
import app.events.MutableEventSource;
import app.flow2.ObserverList;
import app.functions.OneArgFunction;
import app.lazylist2.LazyListHost;
import app.material.ShapeDefaults;
import app.navigation.NavBackStackEntry;
import app.navigator.EntryObserver;
import app.navigator.Navigator;
import app.registry.ResultRegistry;
import app.state.AnimatedState;
import app.state.DisposableResult;
import app.state.MutableState;
import app.view.ViewCallbacks;
import app.view.ViewUtils;

import java.util.List;
import java.util.WeakHashMap;

import nav.result.NavResultObserver;

/**
 * One dispose handle for many registration types. The kind fixes how owner and target are cast, so
 * it must match the objects passed in or dispose throws ClassCastException.
 */
public final class DisposeAction implements DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DisposeAction(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    // The kind selects which registration is removed from the owner.
    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        // Kinds 4, 5 and 14 all remove a lifecycle observer. They differ in how the lifecycle is
        // reached and in the observer type.
        switch (kind) {
            case 0:
                ((ObserverHost) owner).removeObserver((EventObserver) target);
                return;
            case 1:
                ((ResultRegistry) owner).unregister((ResultCallback) target);
                return;
            case 2:
                ((ResultRegistry) owner).unregister((ResultHandler) target);
                return;
            case 3:
                ShapeDefaults shapeDefaults = (ShapeDefaults) owner;
                View view = (View) target;
                // The view's callback, delegate and attach listener are removed only when the
                // count reaches zero. Each dispose must pair with exactly one attach, because an
                // extra one takes the count below zero and cleanup never runs.
                int remaining = shapeDefaults.attachCount - 1;
                shapeDefaults.attachCount = remaining;
                if (remaining == 0) {
                    WeakHashMap viewMap = ViewUtils.viewMap;
                    ViewCallbacks.setCallback(view, null);
                    ViewUtils.setDelegate(view, null);
                    view.removeOnAttachStateChangeListener(shapeDefaults.attachListener);
                    return;
                }
                return;
            case 4:
                ((NavBackStackEntry) owner).holder.lifecycle.removeObserver((StateObserver) target);
                return;
            case 5:
                ((NavResultObserver) owner).backStackEntry
                        .holder.lifecycle.removeObserver((StateObserver) target);
                return;
            case 6:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((DefaultObserver) target);
                return;
            case 7:
                ((LazyListHost) owner).listeners.unregister(target);
                return;
            case 8:
                MutableState mutableState = (MutableState) owner;
                ChatPinEvent chatPinEvent = (ChatPinEvent) mutableState.getValue();
                // Only an event that is still pinned gets unpinned. The state is cleared
                // afterwards, so a second dispose does nothing, and a null source still clears it.
                if (chatPinEvent != null) {
                    ChatUnpinEvent chatUnpinEvent = new ChatUnpinEvent(chatPinEvent);
                    EventSource eventSource = (EventSource) target;
                    if (eventSource != null) {
                        ((MutableEventSource) eventSource).tryEmit(chatUnpinEvent);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 9:
                ((ObserverList) owner).observers
                        .remove((OneArgFunction) target);
                return;
            case 10:
                ((AnimationRunner) owner).queue.cancel((RunningAnimation) target);
                return;
            case 11:
                ((AnimationSpecHolder) owner).children.remove(
                        (AnimationSpecHolder) target);
                return;
            case 12:
                AnimationSpecHolder animationSpecHolder = (AnimationSpecHolder) owner;
                TransitionLink transitionLink = (TransitionLink) target;
                animationSpecHolder.getClass();
                // The animation is removed only while the link still holds transition data. A null
                // value leaves the animations untouched.
                TransitionData transitionData = (TransitionData) transitionLink.state.getValue();
                if (transitionData != null) {
                    animationSpecHolder.animations.remove(transitionData.animatedValue);
                }
                return;
            case 13:
                ((AnimationSpecHolder) owner).animations
                        .remove((AnimatedValue) target);
                return;
            case 14:
                ((NavBackStackEntry) owner).holder.lifecycle.removeObserver((EntryObserver) target);
                return;
            default:
                // Every kind above 14 lands here and completes each entry of the animated list on
                // the navigator.
                for (NavBackStackEntry navBackStackEntry :
                        (List<NavBackStackEntry>) ((AnimatedState) owner).getValue()) {
                    ((Navigator) target).getState().complete(navBackStackEntry);
                }
                return;
        }
    }
}
