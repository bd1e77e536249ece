/*
 * Holds buildSnapshotMap's state between suspensions (the saved SnapshotRoot, a LinkedHashMap, the
 * label and the last result) and re-enters SnapshotRoot.buildSnapshotMap with itself on resume.
 */
package app.billing2;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotMapContinuation extends ContinuationImpl {
   public SnapshotRoot L$0;
   public LinkedHashMap L$1;
   public int label;
   public Object result;
   public final SnapshotRoot this$0;

   public SnapshotMapContinuation(SnapshotRoot var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit marks this as a resumed call for buildSnapshotMap.
      this.label |= Integer.MIN_VALUE;
      return SnapshotRoot.buildSnapshotMap(this.this$0, this);
   }
}
