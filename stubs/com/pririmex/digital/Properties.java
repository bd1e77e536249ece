// Stand-in for the feedback SDK's targeting properties holder (Pririmex.instance().properties).
package com.pririmex.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, String> values = new HashMap<>();

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        return values.get(key);
    }

    /** A copy of every property as it stands now. */
    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(values);
    }

    /** When the named survey was taken (ms since the epoch): 0, as this stand-in shows no survey. */
    public long getSurveyHasBeenTaken(String surveyName) {
        return 0L;
    }

    /** Forgets when the named survey was taken: nothing is recorded here, so nothing to forget. */
    public void removeSurveyHasBeenTaken(String surveyName) {
    }
}
