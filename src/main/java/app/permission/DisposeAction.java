/*
 * A single DisposableEffectResult whose dispose undoes one registration, picked by the integer
 * kind. The owner is the object the registration was made on, and the target is what was
 * registered there. Most kinds remove a lifecycle observer or unregister component callbacks. One
 * kind releases a view from a window insets holder, one cancels a pending press, and any unlisted
 * kind reports completed transitions to a navigator.
 */
package app.permission;

import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import android.content.ComponentCallbacks;
import android.content.Context;

import java.util.List;
import java.util.WeakHashMap;

import nav.result.NavResultObserver;

public final class DisposeAction implements DisposableEffectResult {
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
        // Each case casts owner and target to the types that kind expects. A kind paired with
        // objects of other types fails with ClassCastException only when dispose runs.
        switch (kind) {
            case 0:
                ((Lifecycle) owner).removeObserver((LifecycleEventObserver) target);
                return;
            case 1:
                ((Context) owner).unregisterComponentCallbacks((ComponentCallbacks) target);
                return;
            case 2:
                ((Context) owner).unregisterComponentCallbacks((ComponentCallbacks) target);
                return;
            case 3:
                WindowInsetsHolder shapeDefaults = (WindowInsetsHolder) owner;
                View view = (View) target;
                shapeDefaults.decrementAccessors(view);
                return;
            case 4:
                ((NavBackStackEntry) owner).getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            // For kind 5 the lifecycle is reached through the observer's back-stack entry, so
            // owner here is the result observer, not the lifecycle holder.
            case 5:
                ((NavResultObserver) owner).getBackStackEntry()
                        .getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            case 6:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            case 7:
                throw new UnsupportedOperationException("foundation internal");
            case 8:
                // For kind 8 the state holds the press still in progress, or null if there is
                // none. A non-null press gets a matching Cancel so collectors of the source see it
                // end, and then the state is cleared so a second dispose emits nothing.
                MutableState mutableState = (MutableState) owner;
                PressInteraction.Press chatPinEvent = (PressInteraction.Press) mutableState.getValue();
                if (chatPinEvent != null) {
                    PressInteraction.Cancel chatUnpinEvent = new PressInteraction.Cancel(chatPinEvent);
                    MutableInteractionSource eventSource = (MutableInteractionSource) target;
                    // A null source still clears the state below, so the press is dropped without
                    // being reported.
                    if (eventSource != null) {
                        eventSource.tryEmit(chatUnpinEvent);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 9:
                throw new UnsupportedOperationException("library internal");
            case 10:
                throw new UnsupportedOperationException("animation-core internal");
            case 11:
                throw new UnsupportedOperationException("animation-core internal");
            case 12:
                throw new UnsupportedOperationException("animation-core internal");
            case 13:
                throw new UnsupportedOperationException("animation-core internal");
            case 14:
                ((NavBackStackEntry) owner).getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            // Any kind not listed above, including negative values, lands here. Owner is read as a
            // State holding a list of back-stack entries, and target as the ComposeNavigator. For
            // example, with three entries onTransitionComplete runs three times, in list order.
            default:
                for (NavBackStackEntry navBackStackEntry :
                        (List<NavBackStackEntry>) ((State) owner).getValue()) {
                    ((ComposeNavigator) target).onTransitionComplete(navBackStackEntry);
                }
                return;
        }
    }
}
