/*
 * Holds scrollNode's state across suspensions (an untyped Object, an ElementPainter and a
 * JsonView, plus the label and result) and resumes through owner.scrollNode.
 */
package ui.layout.suspend;

import app.billing2.ElementPainter;
import app.screencapture.JsonView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
   public Object L$0;
   public ElementPainter L$1;
   public JsonView L$2;
   public int label;
   public Object result;
   public final SuspendBoxLayoutNode owner;

   public ScrollContinuation(SuspendBoxLayoutNode var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit tells scrollNode that this is a resumed call, not a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.scrollNode(this);
   }
}
