/*
 * Static helpers: apart from the empty doNothing, each makes a single platform call with its
 * arguments and returns that call's result, if it has one.
 */
package app.ui2;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Wrappers for newer platform APIs.
 */
public abstract class CompatHelpers {
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions activityOptions) {
        // Returns the setter's result, so calls can chain; the mode is the literal 1.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // An unchecked cast: an argument that is not a SegmentFinder throws ClassCastException.
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null permission argument sets no permission that receivers must hold.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        // The arguments pass through in left, top, right, bottom order.
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void disableTransitionAnimation(AppCompatActivity appCompatActivity) {
        // The literal arguments 1, 0 and 0 pass straight to overrideActivityTransition.
        appCompatActivity.overrideActivityTransition(1, 0, 0);
    }
}
