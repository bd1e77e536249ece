/*
 * Builds a table sized to Handle's constant count that maps slots 0, 1 and 2 to the case numbers
 * 1, 2 and 3, for switches over handle kinds.
 */
package app.coroutines;

import androidx.compose.foundation.text.Handle;

public abstract class AnchorSwitchMap {
    public static final int[] $SwitchMap$handles$HandleType;

    static {
        int[] values = new int[Handle.values().length];
        // A NoSuchFieldError inside any try leaves that slot at 0, and the later slots are still
        // filled.
        try {
            Handle handleType = Handle.Cursor;
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Handle handleType = Handle.Cursor;
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Handle handleType = Handle.Cursor;
            values[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$handles$HandleType = values;
    }
}
