/*
 * NumberPicker listener that copies each new picker value into a Compose MutableState, so readers
 * of that state see the latest choice.
 */
package app.payments3;

import android.widget.NumberPicker;
import androidx.compose.runtime.MutableState;

public final class PickerListener implements NumberPicker.OnValueChangeListener {
    public final MutableState holder;

    public PickerListener(MutableState mutableState) {
        this.holder = mutableState;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Only the new value i2 is stored, boxed as an Integer; moving from 3 to 4 writes 4, and
        // the old value is dropped.
        this.holder.setValue(Integer.valueOf(i2));
    }
}
