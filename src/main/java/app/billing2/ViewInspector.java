/*
 * Turns an Android View into an InspectableElement and reports whether it is attached.
 */
package app.billing2;

import android.view.View;

public interface ViewInspector {
   public InspectableElement inspect(View view);

   boolean isAttached();
}
