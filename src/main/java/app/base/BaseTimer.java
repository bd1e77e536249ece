/*
 * Abstract ProtoEvent base whose constructor sets the inherited timestamp to zero for every
 * subclass instance.
 */
package app.base;

import tracking.ProtoEvent;

public abstract class BaseTimer extends ProtoEvent {
    public BaseTimer() {
        timestamp = 0L;
    }
}
