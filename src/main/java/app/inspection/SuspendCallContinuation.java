/*
 * Coroutine continuation for the owner's processInBackground suspend call, keeping its state and
 * label between suspensions.
 */
package app.inspection;

import app.analytics.Callable2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.evdenia.Recycler;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Callable2 flowState;
   public Object result;
   public int label;
   public final Recycler owner;

   public SuspendCallContinuation(Recycler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells the Kotlin state machine that this call is a resume,
      // not a fresh start.
      this.label |= Integer.MIN_VALUE;
      return owner.processInBackground(null, null, this);
   }
}
