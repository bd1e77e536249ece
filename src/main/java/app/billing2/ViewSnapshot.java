/*
 * Base record for one captured view, keyed by viewId; subclasses convert it into a
 * CrashReporterTask through buildBlock.
 */
package app.billing2;

import android.os.SystemClock;

import org.json.JSONObject;

public abstract class ViewSnapshot {
   public int visibility;
   public int widthPx;
   public long createdAtMillis;
   public int depth;
   public final long uptimeAtCreate;
   public String label;
   public JSONObject attributes;
   public String tag;
   public int alpha;
   public final int viewId;

   public ViewSnapshot(int viewId) {
      this.viewId = viewId;
      this.label = "";
      this.alpha = 2;
      this.tag = "";
      this.depth = 1;
      this.attributes = new JSONObject();
      // Both clocks are stamped: the user can change wall time, while uptimeMillis is monotonic
      // but stops during deep sleep.
      this.createdAtMillis = System.currentTimeMillis();
      this.uptimeAtCreate = SystemClock.uptimeMillis();
   }

   public abstract CrashReporterTask buildBlock();
}
