// Stand-in for the consent SDK's obfuscated static helper b_2 (lansano), into which R8 also merged
// small outlined helpers of the app's own code.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

public final class b_2 {
    private b_2() {}

    /** Builds a string of the given text in a builder sized to capacity (generated adapters' toString). */
    public static String l(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** A flag stored as text ("true"/"false") in the preferences; an absent key gives defaultValue. */
    public static boolean y(boolean defaultValue, SharedPreferences preferences, String key) {
        if (preferences == null) return defaultValue;
        return Boolean.parseBoolean(preferences.getString(key, String.valueOf(defaultValue)));
    }

    /** Stores a boolean flag at once. */
    public static void u(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Error line of the SDK log: the message followed by the failure's detail. */
    public static void v(String message, String detail, String tag) {
        CommonHelper.logError(message, detail, tag);
    }

    /** Error line of the SDK log: the message followed by the caught exception. */
    public static void w(String message, Throwable error, String tag) {
        CommonHelper.logError(message, String.valueOf(error), tag);
    }

    /** Logs message + value at level under tag, then starts the name of a profile's preference file. */
    public static StringBuilder q(int level, String message, String value, String tag, String filePrefix) {
        OTLogger.c(level, tag, message + value);
        return new StringBuilder(filePrefix);
    }

    /** The preference file of a profile: the started name plus the profile's file id. */
    public static SharedPreferences x(StringBuilder fileName, String fileId, Context context, int mode, SharedPreferences fallback) {
        return context.getSharedPreferences(fileName.append(fileId).toString(), mode);
    }

    /**
     * One step of a styled text's build (PlanScreenText): the span range at index, ended at the
     * text's length at most, goes to ranges; returns the index of the next range.
     */
    public static int h(StringBuilder text, AnnotatedString.Range range, List<Object> ranges, int index, int step) {
        ranges.add(new AnnotatedString.Range<>(range.getItem(), range.getStart(), Math.min(range.getEnd(), text.length()), range.getTag()));
        return index + step;
    }
}
