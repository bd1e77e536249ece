/*
 * Holds constrainMain's state across suspensions in two untyped slots, plus the label and result,
 * and re-enters constrainMain on resume.
 */
package ui.layout.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final SuspendingLayoutEngine this$0;

   public MeasureContinuation(SuspendingLayoutEngine var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // 0x80000000 is the same sign bit as Integer.MIN_VALUE, used here to mark a resumed call.
      this.label |= 0x80000000;
      return this.this$0.constrainMain(null, null, false, this);
   }
}
