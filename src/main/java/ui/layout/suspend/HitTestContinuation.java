/*
 * Holds hitTest's state across suspensions: the node, an ElementPainter, a JsonView, a List, a
 * Rect, a ScrollState, a long and an int, plus the label and result. It resumes through
 * owner.hitTest.
 */
package ui.layout.suspend;

import android.graphics.Rect;

import java.util.List;

import app.billing2.ElementPainter;
import app.billing2.ScrollState;
import app.screencapture.JsonView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HitTestContinuation extends ContinuationImpl {
   public SuspendBoxLayoutNode L$0;
   public ElementPainter L$1;
   public JsonView L$2;
   public List L$3;
   public Rect L$4;
   public ScrollState L$5;
   public long J$0;
   public int I$0;
   public int label;
   public Object result;
   public final SuspendBoxLayoutNode owner;

   public HitTestContinuation(SuspendBoxLayoutNode var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit marks a resumed call, and hitTest then reads its values from these fields
      // instead of the null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.hitTest(null, null, this);
   }
}
