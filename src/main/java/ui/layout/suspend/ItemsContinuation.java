/*
 * Holds collectItems's state across suspensions, including two Lists and an Iterator so iteration
 * can pick up mid-list. It also keeps a ScrollState, the engine, a Rect and two ints, and resumes
 * through owner.collectItems.
 */
package ui.layout.suspend;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;

import app.billing2.ScrollState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
   public SuspendBoxLayoutNode L$0;
   public ScrollState L$1;
   public List L$2;
   public SuspendingLayoutEngine L$3;
   public Rect L$4;
   public List L$5;
   public Iterator L$6;
   public int I$0;
   public int I$1;
   public int label;
   public Object result;
   public final SuspendBoxLayoutNode owner;

   public ItemsContinuation(SuspendBoxLayoutNode var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Every argument except this is a placeholder; the resumed call takes its real values from
      // the saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectItems(null, null, null, 0, null, null, this);
   }
}
