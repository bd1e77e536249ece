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

    private final Map<String, Long> taken = new HashMap<>();

    /** When the named survey was taken (ms since the epoch); 0: never. */
    public synchronized long getSurveyHasBeenTaken(String surveyName) {
        Long at = taken.get(surveyName);
        return at == null ? 0L : at;
    }

    /** Records the named survey as taken now (its page posted its end). */
    public synchronized void setSurveyHasBeenTaken(String surveyName) {
        taken.put(surveyName, System.currentTimeMillis());
    }

    /** Forgets when the named survey was taken. */
    public synchronized void removeSurveyHasBeenTaken(String surveyName) {
        taken.remove(surveyName);
    }
}
