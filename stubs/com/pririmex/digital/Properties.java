// Stand-in for the feedback SDK's targeting properties holder (Pririmex.instance().properties).
package com.pririmex.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> surveysTaken = new HashMap<>();

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        return values.get(key);
    }

    /** When the named survey was taken (ms since the epoch), or 0 if it never was. */
    public synchronized long getSurveyHasBeenTaken(String surveyName) {
        Long taken = surveysTaken.get(surveyName);
        return taken == null ? 0L : taken;
    }

    public synchronized void setSurveyHasBeenTaken(String surveyName, long takenAtMillis) {
        surveysTaken.put(surveyName, takenAtMillis);
    }

    public synchronized void removeSurveyHasBeenTaken(String surveyName) {
        surveysTaken.remove(surveyName);
    }
}
