/*
 * Holds a timer context and an Android Handler. It also has a running flag and a pending callback,
 * which start as false and null and can be changed later.
 */
package app.scheduling;

import android.os.Handler;
import app.events3.EventCallback;
import context.EvalContext;

public final class ScheduledTask {

    public final EvalContext timer;

    public final Handler handler;
    public boolean isRunning;

    public EventCallback pendingCallback;

    public ScheduledTask(EvalContext timer, Handler handler) {
        this.timer = timer;
        this.handler = handler;
    }
}
