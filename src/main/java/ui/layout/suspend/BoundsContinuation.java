/*
 * Holds resolveBounds's state across suspensions (the node, a ScrollState and a Rect, plus the
 * label and result) and resumes by calling owner.resolveBounds with itself.
 */
package ui.layout.suspend;

import android.graphics.Rect;

import app.billing2.ScrollState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundsContinuation extends ContinuationImpl {
   public SuspendBoxLayoutNode L$0;
   public ScrollState L$1;
   public Rect L$2;
   public int label;
   public Object result;
   public final SuspendBoxLayoutNode owner;

   public BoundsContinuation(SuspendBoxLayoutNode var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The null arguments are placeholders; on resume, the method reads its saved values from
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveBounds(null, null, this);
   }
}
