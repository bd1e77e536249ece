// Stand-in for the feedback SDK's time-in-app timer that duration expressions read: the seconds
// since the app's process started.
package com.pririmex.digital;

import android.os.Process;
import android.os.SystemClock;

public final class DurationTimer {
    private static final DurationTimer INSTANCE = new DurationTimer();

    public static DurationTimer instance() {
        return INSTANCE;
    }

    public long getElapsedSeconds() {
        return (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) / 1000L;
    }
}
