// Stand-in for the feedback SDK's page-view counter that page-count expressions read: views are
// counted as the host app registers them (this app registers none, so both counts stay 0).
package com.pririmex.digital;

import java.util.HashSet;
import java.util.Set;

public final class ViewCounter {
    private static final ViewCounter INSTANCE = new ViewCounter();

    private final Set<String> visited = new HashSet<>();
    private int total;

    public static ViewCounter instance() {
        return INSTANCE;
    }

    public synchronized void registerViewVisited(String viewName) {
        visited.add(viewName);
        total++;
    }

    public synchronized int getUniqueViewsVisited() {
        return visited.size();
    }

    public synchronized int getTotalViewsVisited() {
        return total;
    }
}
