/*
 * Holds measureNode's state across suspensions, including a Collection and its Iterator so a loop
 * over that collection can continue where it stopped. It also keeps two JsonViews, a Rect, a
 * boolean, the label and the result.
 */
package ui.layout.suspend;

import android.graphics.Rect;

import java.util.Collection;
import java.util.Iterator;

import app.screencapture.JsonView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrawContinuation extends ContinuationImpl {
   public SuspendingLayoutEngine L$0;
   public Rect L$1;
   public JsonView L$2;
   public Collection L$3;
   public JsonView L$4;
   public Iterator L$5;
   public boolean Z$0;
   public int label;
   public Object result;
   public final SuspendingLayoutEngine this$0;

   public DrawContinuation(SuspendingLayoutEngine var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The nulls and false are placeholders; on resume, the real values come from the saved
      // fields.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.measureNode(null, null, false, this);
   }
}
