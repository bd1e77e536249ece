// Stand-in for the feedback SDK's main singleton (com.pririmex.digital.Pririmex). The feedback server is not
// rebuilt: the project's survey targeting is held here as data (each survey shows while its trigger property is
// "True" and it has not been taken, a PririmexSurveyExpression), and an evaluation answers each targeted survey's
// page, served at surveyBaseUrl.
package com.pririmex.digital;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Pririmex {
    private static final Pririmex INSTANCE = new Pririmex();

    /** Where the surveys' pages are served; a test run points it at its local stand-in. */
    public static String surveyBaseUrl = "https://surveys.example/";

    /** The project's surveys: survey id, the property that triggers it, its page under [surveyBaseUrl]. */
    private static final String[][] SURVEYS = {
        {"SV_reportProblem", "reportProblem", "surveys/report-a-problem"},
        {"SV_eSimSuccess", "eSimSuccess", "surveys/esim-success"},
    };

    public final Properties properties = new Properties();

    public static Pririmex instance() {
        return INSTANCE;
    }

    /** With no feedback server the project initializes with no results, at once. */
    public void initializeProject(String brandId, String projectId, android.content.Context context,
                                  IPririmexInitializationCallback callback) {
        callback.run(Collections.emptyMap());
    }

    /** Evaluates the properties against the surveys' targeting: the callback gets each targeted survey's page by its id. */
    public void evaluateProject(IPririmexProjectEvaluationCallback callback) {
        Map<String, String> targeted = new LinkedHashMap<>();
        for (String[] survey : SURVEYS) {
            PririmexSurveyExpression notTaken = new PririmexSurveyExpression(survey[0], "hasnotbeentaken", -1);
            notTaken.associatedObject = properties;
            if ("True".equals(properties.getString(survey[1])) && notTaken.evaluate()) {
                targeted.put(survey[0], surveyBaseUrl + survey[2]);
            }
        }
        callback.run(targeted);
    }
}
