/*
 * Survey state that carries one flag. isSurveyEnabled returns it, and equals, hashCode and
 * toString depend on that flag alone. Two SurveyLoaded(true) values are equal and hash the same;
 * toString gives "Loaded(surveyEnabled=true)".
 */
package esim;

public final class SurveyLoaded extends SurveyState {
    public final boolean surveyEnabled;

    public SurveyLoaded(boolean surveyEnabled) {
        this.surveyEnabled = surveyEnabled;
    }

    @Override
    public final boolean isSurveyEnabled() {
        return surveyEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveyLoaded)) {
            return false;
        }
        return this.surveyEnabled == ((SurveyLoaded) o).surveyEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.surveyEnabled);
    }

    @Override
    public final String toString() {
        return "Loaded(surveyEnabled=" + this.surveyEnabled + ")";
    }
}
