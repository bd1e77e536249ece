/*
 * Defines two shared LoadState instances, Loading and Idle, each created once when the class is
 * initialized.
 */
package app.ui.state;

import addons.PortingUtils;

public final class LoadState
        extends PortingUtils {
    public static final LoadState Idle;
    public static final LoadState Loading;

    static {
        Loading = new LoadState();
        Idle = new LoadState();
    }
}
