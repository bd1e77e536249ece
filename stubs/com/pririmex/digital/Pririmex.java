// Stand-in for the feedback SDK's main singleton (com.pririmex.digital.Pririmex); the feedback
// server is not rebuilt, so evaluation targets no survey.
package com.pririmex.digital;

import java.util.Collections;

public final class Pririmex {
    private static final Pririmex INSTANCE = new Pririmex();

    public final Properties properties = new Properties();

    /** The targeting properties as each evaluation saw them, in order (what the feedback server would be sent). */
    public final java.util.List<java.util.Map<String, String>> evaluated = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static Pririmex instance() {
        return INSTANCE;
    }

    /** With no feedback server the project initializes with no results, at once. */
    public void initializeProject(String brandId, String projectId, android.content.Context context,
                                  IPririmexInitializationCallback callback) {
        callback.run(Collections.emptyMap());
    }

    public void evaluateProject(IPririmexProjectEvaluationCallback callback) {
        evaluated.add(properties.snapshot());
        callback.run(Collections.emptyMap());
    }
}
