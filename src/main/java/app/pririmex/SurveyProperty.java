package app.pririmex;

/** Feedback SDK properties, one per survey; a property set to "True" makes its survey eligible. */
public enum SurveyProperty {
    reportProblem,
    eSimSuccess;

    public static final kotlin.enums.EnumEntries<SurveyProperty> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String getPropertyName() {
        return name();
    }
}
