/*
 * Turns arrow, Home/End and Page Up/Down key events into new values within a float range, and
 * passes each new value to `onStep`. The handler returns true when it consumes an event. For key
 * type 2 it computes and reports a value. For key type 1 it only consumes the same keys without
 * reporting anything. A disabled handler, a null callback, or any other key leaves the event
 * unhandled.
 */
package app.ui;

import android.view.KeyEvent;
import app.util2.CommonUtils;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compose.JavaInterop;
import kotlin.ranges.ClosedFloatingPointRange;

public final class KeyStepHandler implements Function1 {

    public final boolean enabled;
    public final Function1 onStep;
    /**
     * The new value is computed from the bounds of this range and checked against it.
     */
    public final ClosedFloatingPointRange<Float> range;
    public final boolean reversed;
    /**
     * The current value that each step starts from.
     */
    public final float offset;

    public KeyStepHandler(boolean enabled,
                                  Function1 onStep,
                                  ClosedFloatingPointRange<Float> rangeState,
                                  boolean reverseFillState, float valueState) {

        this.enabled = enabled;
        this.onStep = onStep;
        this.range = rangeState;
        this.reversed = reverseFillState;
        this.offset = valueState;
    }

    @Override
    public Object invoke(Object o) {

        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();

        ClosedFloatingPointRange<Float> rangeState = this.range;

        float min = rangeState.getStart();
        float max = rangeState.getEndInclusive();

        // Disabled or missing callbacks return false before any key is inspected.
        if (!this.enabled)
            return Boolean.FALSE;
        else if (this.onStep == null)
            return Boolean.FALSE;
        else {

            int type = JavaInterop.keyType(keyEvent);

            if (type == 2) {

                // one step is 1% of the range
                float adjustedStep =
                        Math.abs(Float.valueOf(max)
                                - Float.valueOf(min)) / 100;

                // Only the arrow keys use this sign. Page Up and Page Down always move in the same
                // direction.
                int multiplier = reversed
                        ? -1
                        : 1;

                long key = Key_androidKt.Key(
                        keyEvent.getKeyCode());

                float delta = adjustedStep * multiplier;
                float currentValue = this.offset;

                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {

                    // Right and up add one step. For example, from 10 in 0 to 50 this gives 10.5,
                    // or 9.5 when reversed. The result goes through `coerceInRange` before it is
                    // reported.
                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    currentValue + delta,
                                    range));

                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {

                    // Left and down subtract one step. They share that logic with right and up.
                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    currentValue - delta,
                                    range));

                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {

                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    currentValue + delta,
                                    range));

                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {

                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    currentValue - delta,
                                    range));

                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME)) {

                    // Home and End report the exact bound without passing through `coerceInRange`.
                    this.onStep.invoke(min);
                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END)) {

                    this.onStep.invoke(max);
                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN)) {

                    // `coerceIn(10, 1, 10)` gives 10, so a page is ten steps. In 0 to 50 that
                    // moves the value by 5.
                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    currentValue - CommonUtils.coerceIn(10, 1, 10) * adjustedStep,
                                    range));

                    return Boolean.TRUE;
                }

                else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP)) {

                    this.onStep.invoke(
                            CommonUtils.coerceInRange(
                                    CommonUtils.coerceIn(10, 1, 10) * adjustedStep + currentValue,
                                    range));

                    return Boolean.TRUE;
                }

                else
                    return Boolean.FALSE;

            } else if (type == 1) {

                long key = Key_androidKt.Key(keyEvent.getKeyCode());

                // The same eight keys are claimed here, so the second event of a key press is also
                // consumed, with no call to `onStep`.
                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)

                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)

                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END)

                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP)) {

                    return Boolean.TRUE;
                }

                else
                    return Boolean.FALSE;

            } else
                return Boolean.FALSE;
        }
    }
}
