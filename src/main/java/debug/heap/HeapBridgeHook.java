/*
 * Singleton Hook whose class initializer creates a logger tagged HeapBridge.
 */
package debug.heap;

import app.hooks.Hook;
import app.logging.Logger2;

public final class HeapBridgeHook implements Hook {
   public static final HeapBridgeHook INSTANCE = new HeapBridgeHook();

   static {
      new Logger2("HeapBridge");
   }
}
