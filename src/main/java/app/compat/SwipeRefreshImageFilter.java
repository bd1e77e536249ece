/*
 * matches image views only when the parent passes a name check for SwipeRefreshLayout or
 * SwipeToRefreshLayout; every other view type never matches
 */
package app.compat;

import app.viewutils.ViewClassUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class SwipeRefreshImageFilter implements ViewFilter {
    @Override
    public boolean matches(View view, ViewGroup parent) {
        return (view instanceof ImageView)
                && (ViewClassUtils.hasSuperclassNamed("SwipeRefreshLayout", parent)
                || ViewClassUtils.hasSuperclassNamed("SwipeToRefreshLayout", parent));
    }
}
