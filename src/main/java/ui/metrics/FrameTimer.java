/*
 * Holds frame-timing counters; construction records only the start time and leaves every counter
 * at zero.
 */
package ui.metrics;

import android.os.SystemClock;

import app.evdenia.ViewClassifier;

public final class FrameTimer {
   public final long startedAtMillis;
   public long droppedFrames;
   public long totalFrameMillis;
   public long maxFrameMillis;
   public long minFrameMillis;
   public long lastFrameMillis;

   public FrameTimer(ViewClassifier classifier) {
      // elapsedRealtime keeps counting through deep sleep.
      this.startedAtMillis = SystemClock.elapsedRealtime();
   }
}
