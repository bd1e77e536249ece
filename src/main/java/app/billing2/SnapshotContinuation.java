/*
 * Holds captureSnapshot's state between suspensions (the saved SnapshotRoot, the label and the
 * last result) and re-enters SnapshotRoot.captureSnapshot with itself on resume.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotContinuation extends ContinuationImpl {
   public SnapshotRoot L$0;
   public int label;
   public Object result;
   public final SnapshotRoot this$0;

   public SnapshotContinuation(SnapshotRoot var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit marks this as a resumed call for captureSnapshot.
      this.label |= Integer.MIN_VALUE;
      return SnapshotRoot.captureSnapshot(this.this$0, this);
   }
}
