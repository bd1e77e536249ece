/*
 * Callbacks for a SliderModel, chosen by kind. Kind 0 stores a measured packed size into the width
 * and height states. Kind 1 clamps a new value to the model's range and forwards it only if it
 * differs from the current value. Any other kind dispatches a zero delta and then calls
 * onChangeFinished.
 */
package app.ui;

import app.util2.CommonUtils;
import density.PackedSize;
import functions.OneArgFunction;
import gestures.PackedOffset;
import lang.Unit;
import runtime.AnimatableFloat;

public final class StateHandler implements OneArgFunction {
    public final int kind;
    public final SliderModel owner;

    public StateHandler(SliderModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit;
        switch (kind) {
            case 0:
                PackedSize size = (PackedSize) p0;
                // The packed size holds the width in the high 32 bits and the height in the low
                // 32.
                int width = (int) (size.packed >> 32);
                owner.widthState.setIntValue(width);
                int height = (int) (size.packed & 0xffffffffL);
                owner.heightState.setIntValue(height);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                // With a range of 0 to 10, an input of 12 becomes 10; if the value is already 10,
                // nothing is sent and false is returned.
                float newValue = CommonUtils.coerceInFloat(((Float) p0).floatValue(),
                        Float.valueOf(owner.valueRange.start).floatValue(),
                        Float.valueOf(owner.valueRange.end).floatValue());
                AnimatableFloat valueState = owner.valueState;
                if (newValue == valueState.floatValue()) {
                    return false;
                }
                boolean notEqual = newValue != valueState.floatValue();
                if (notEqual) {
                    // When onValueChange is set, it receives the value and updateValue is not
                    // called, so the model changes itself only when no callback exists.
                    OneArgFunction callback = owner.onValueChange;
                    if (callback != null) {
                        callback.invoke(Float.valueOf(newValue));
                    } else {
                        owner.updateValue(newValue);
                    }
                }

                return true;
            default:
                PackedOffset packedOffset = (PackedOffset) p0;
                // The zero delta is dispatched before onChangeFinished runs.
                owner.dispatchDelta(0.0f);
                owner.onChangeFinished.invoke();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
