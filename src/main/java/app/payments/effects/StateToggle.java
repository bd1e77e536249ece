/*
 * Bundles many small no-argument callbacks over a single MutableState, with kind choosing the
 * effect. Most kinds write a Boolean: set true, set false, or flip the current value. A few read
 * the state as another type instead: they return a text Handle, wrap a stored Function1 as lazy
 * list or grid interval content, call goBack on a held WebView, or run a stored Function0 and
 * return its item provider. Every kind except 3, 16, 19 and 25 returns Unit.
 */
package app.payments.effects;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.text.Handle;

public final class StateToggle implements Function0 {
    /**
     * Kinds 0, 7, 8 and 23 set true. Kinds 1, 5, 6, 9, 11, 13, 15, 17, 20, 22, 26 and 28 set
     * false. Kinds 2, 4, 10, 12, 14, 18, 21, 27, and every value above 28 or below 0, flip the
     * value.
     */
    public final int kind;
    /**
     * Its stored type must match kind. It holds a Boolean for the writing kinds, a Handle for 3, a
     * Function1 for 16 and 19, a WebView for 24 and a Function0 for 25. A mismatch throws
     * ClassCastException in invoke.
     */
    public final MutableState state;

    public StateToggle(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // The flip reads the value and then writes its negation, so true becomes false and
                // false becomes true. A null value throws NullPointerException while unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                // Returns the stored Handle itself instead of Unit and leaves the state untouched.
                return (Handle) this.state.getValue();
            case 4:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                MutableState mutableState5 = this.state;
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Builds a new LazyListIntervalContent around the stored Function1 on every call.
                // Kind 19 does the same for grids.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                MutableState mutableState6 = this.state;
                mutableState6.setValue(Boolean.valueOf(!((Boolean) mutableState6.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                return new LazyGridIntervalContent((Function1) this.state.getValue());
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                MutableState mutableState7 = this.state;
                mutableState7.setValue(Boolean.valueOf(!((Boolean) mutableState7.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                // A null WebView is allowed, and the call then does nothing. The state itself is
                // never changed here.
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
            case 25:
                // Runs whichever Function0 the state holds at call time. Replacing the state's
                // value therefore changes which provider later calls return.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                MutableState mutableState8 = this.state;
                mutableState8.setValue(Boolean.valueOf(!((Boolean) mutableState8.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState9 = this.state;
                mutableState9.setValue(Boolean.valueOf(!((Boolean) mutableState9.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
