/*
 * Holds buildReport's state between suspensions (the saved ReportRoot, one int, the label and the
 * last result) and re-enters ReportRoot.buildReport with itself on resume.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
   public ReportRoot L$0;
   public int I$0;
   public int label;
   public Object result;
   public final ReportRoot this$0;

   public ReportContinuation(ReportRoot var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit marks this as a resumed call for buildReport.
      this.label |= Integer.MIN_VALUE;
      return ReportRoot.buildReport(this.this$0, this);
   }
}
