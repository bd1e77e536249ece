/*
 * Gathers memory-related facts from a Context: the activity manager, a screen sizer built from
 * display metrics, and a memory factor that starts at 1 and drops to 0 on low-RAM devices.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import app.bitmap.BitmapBuffer;

public final class MemoryInfo {
   public final Context context;
   public final ActivityManager activityManager;
   public final BitmapBuffer screenSizer;
   public float memoryFactor;

   public MemoryInfo(Context context) {
      super();
      this.memoryFactor = 1;
      this.context = context;
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.screenSizer = new BitmapBuffer(7, context.getResources().getDisplayMetrics());
      if (this.activityManager.isLowRamDevice()) {
         this.memoryFactor = 0.0F;
      }
   }
}
