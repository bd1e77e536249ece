/*
 * test deciding whether a view, seen together with its parent, matches
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

public interface ViewFilter {
    boolean matches(View view, ViewGroup parent);
}
