/*
 * one class serving two view filters chosen by kind. Kind 0 matches a view whose parent is a
 * Compose host view, but only if a Compose module was given. Kind 1 wraps a swipe-refresh image
 * filter, a kind-0 filter and a class filter, and matches when any of them does
 */
package app.compat;

import androidx.compose.ui.platform.AndroidComposeView;

import app.dispatch2.NavDestination;

import com.solraren.android.ComposeModule;

import app.dashboard.m;

import java.util.List;

import android.view.View;
import android.view.ViewGroup;

public final class CompositeViewFilter implements ViewFilter {
    // 0: matches Compose host views, 1: matches when any of the wrapped filters does
    public final int kind;
    public final Object payload;

    public CompositeViewFilter(ComposeModule payload) {
        kind = 0;
        this.payload = payload;
    }

    public CompositeViewFilter() {
        kind = 1;
        // the module may be null, in which case the nested kind-0 filter never matches
        ComposeModule composeModule = (ComposeModule) NavDestination.composeModuleLazy.getValue();
        payload = m.e0(
                new ViewFilter[]{new SwipeRefreshImageFilter(), new CompositeViewFilter(composeModule), new ClassViewFilter()});
    }

    @Override
    public boolean matches(View view, ViewGroup parent) {
        switch (kind) {
            case 0: {
                ComposeModule composeModule = (ComposeModule) payload;
                return (composeModule != null) && (parent instanceof AndroidComposeView);
            }
            default: {
                List<ViewFilter> composite = (List<ViewFilter>) payload;
                // filters are tried in list order and the first match stops the search; an empty
                // list matches nothing
                return !composite.isEmpty()
                        && composite.stream().anyMatch(matcher -> matcher.matches(view, parent));
            }
        }
    }
}
