/*
 * holds a named size clamped into 0 to 4294967295, the largest unsigned 32-bit value, logging a
 * warning whenever the given size had to be changed
 */
package app.check;

import logging.Logger2;

public final class DynamicVariable extends Variable {
    public final long size;

    public DynamicVariable(long sizeParam, String nameParam) {
        super(nameParam);
        Logger2 logger = Variable.logger;
        // for example, -5 becomes 0 and 5000000000 becomes 4294967295; the object is still built
        // in both cases
        if (sizeParam < 0L) {
            logger.warn(
                    "Dynamic Variable value is negative. Dynamic Variable is sent but the value is set to 0");
            size = 0L;
        } else if (sizeParam > 4294967295L) {
            logger.warn(
                    "Dynamic Variable value is too big: the current input has a size of "
                            + sizeParam
                            + " while the limit is 4294967295. Dynamic Variable is sent but the value truncated");
            size = 4294967295L;
        } else {
            size = sizeParam;
        }
    }
}
