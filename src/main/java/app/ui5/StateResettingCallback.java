/*
 * A single Function1 whose mode selects one of four callback behaviours around a shared
 * MutableState. Modes 0 and 1 clear a boolean flag and then forward a Long or an Integer. Mode 2
 * records a TextLayoutResult and then forwards it. Any other mode turns an Offset into a value
 * using the recorded layout. The two constructors differ only in argument order, and both take the
 * mode from i.
 */
package app.ui5;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;
import app.compose.JavaInterop;

public final class StateResettingCallback implements Function1 {
    public final Function1 callback;
    public final MutableState state;
    public final int mode;

    public StateResettingCallback(Function1 callback, MutableState valueHolder, int i) {
        this.mode = i;
        this.callback = callback;
        this.state = valueHolder;
    }

    public StateResettingCallback(MutableState valueHolder, Function1 listener, int i) {
        this.mode = i;
        this.state = valueHolder;
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                Long value = (Long) argument;
                // The flag is set to false before the callback runs, so the callback already sees
                // it cleared.
                state.setValue(Boolean.FALSE);
                callback.invoke(value);
                break;
            case 1:
                Integer index = (Integer) argument;
                // Unboxing here throws NullPointerException on a null argument before the state is
                // touched.
                index.intValue();
                state.setValue(Boolean.FALSE);
                callback.invoke(index);
                break;
            case 2:
                TextLayoutResult value2 = (TextLayoutResult) argument;
                // Mode 2 stores the value itself, which is what the default mode later reads back
                // as TextLayoutResult.
                state.setValue(value2);
                callback.invoke(value2);
                break;
            default:
                // Maps the position to an offset in the stored layout result, if there is one.
                Offset packedOffset = (Offset) argument;
                TextLayoutResult listState = (TextLayoutResult) state.getValue();
                // Nothing is forwarded until a layout result has been stored, so positions that
                // arrive before the first layout are dropped.
                if (listState != null) {
                    long packedValue = packedOffset.getPackedValue();
                    Integer item = JavaInterop.offsetForPosition(listState.getMultiParagraph(), packedValue);
                    callback.invoke(item);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
