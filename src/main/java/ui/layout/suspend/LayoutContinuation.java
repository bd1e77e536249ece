/*
 * Holds composeAndLayout's state across suspensions, including a Collection and its Iterator for
 * resuming a loop. It also keeps an untyped Object, a Rect, a JsonView, the label and the result.
 */
package ui.layout.suspend;

import android.graphics.Rect;

import java.util.Collection;
import java.util.Iterator;

import app.screencapture.JsonView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
   public SuspendingLayoutEngine L$0;
   public Object L$1;
   public Rect L$2;
   public JsonView L$3;
   public Collection L$4;
   public Iterator L$5;
   public int label;
   public Object result;
   public final SuspendingLayoutEngine this$0;

   public LayoutContinuation(SuspendingLayoutEngine var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // composeAndLayout takes only the continuation, so resuming needs no placeholder arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.composeAndLayout(this);
   }
}
