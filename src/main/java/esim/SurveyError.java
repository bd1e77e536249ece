/*
 * Stateless survey-error singleton; isSurveyEnabled stays false, as inherited from SurveyState.
 */
package esim;

public final class SurveyError extends SurveyState {
    public static final SurveyError INSTANCE = new SurveyError();
}
