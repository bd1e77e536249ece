// Stand-in for the consent SDK's logger (lansano): c/log = at a level, h = error; all go to logcat.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {}

    public static void c(int level, String tag, String message) {
        Log.println(level, tag, String.valueOf(message));
    }

    public static void log(int level, String tag, String message) {
        c(level, tag, message);
    }

    public static void h(String tag, String message) {
        c(Log.ERROR, tag, message);
    }
}
