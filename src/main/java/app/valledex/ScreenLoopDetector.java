/*
 * Decides whether a screen counts as looping by looking it up in a per-screen count map. The map
 * is reset whenever the stored screen number differs from the session's last recorded one, and the
 * session value is then brought in line.
 */
package app.valledex;

import app.dashboard.ArrayUtils;

import java.util.LinkedHashMap;
import java.util.List;

import pref.keys.CallAction;
import pref.keys.PreferencesStore;

import session.SessionState;

public final class ScreenLoopDetector {
    public static final List SCREEN_NUMBERS = ArrayUtils.asList(new Integer[]{25, 26, 21, 20, 19, 13});

    public final SessionState context;
    public final LinkedHashMap counts;

    public ScreenLoopDetector(final SessionState context) {
        this.context = context;
        this.counts = new LinkedHashMap();
    }

    public final boolean isLoopingScreen(final int screenNumber) {
        final PreferencesStore prefs = (PreferencesStore) this.context.preferences;
        // Screens outside the six listed numbers return false without reading or resetting the
        // counts.
        if (!SCREEN_NUMBERS.contains(screenNumber)) {
            return false;
        } else if (prefs.getInt(CallAction.SCREEN_NUMBER, 0) != this.context.lastScreenNumber) {
            this.counts.clear();
            this.context.lastScreenNumber = prefs.getInt(CallAction.SCREEN_NUMBER, 0);
        }

        final Integer count = (Integer) this.counts.get(Integer.valueOf(screenNumber));
        final int _count = count != null ? count.intValue() : 0;
        // A missing key counts as 0. The threshold is inclusive, so a count of 19 gives false and
        // a count of 20 gives true.
        return _count >= 20;
    }
}
