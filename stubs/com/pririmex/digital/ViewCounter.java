// Stand-in for the feedback SDK's page-view counter that page-count expressions read: the host
// app registers no views with it, so both counts are 0.
package com.pririmex.digital;

public final class ViewCounter {
    private static final ViewCounter INSTANCE = new ViewCounter();

    public static ViewCounter instance() {
        return INSTANCE;
    }

    public int getUniqueViewsVisited() {
        return 0;
    }

    public int getTotalViewsVisited() {
        return 0;
    }
}
