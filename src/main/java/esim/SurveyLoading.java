/*
 * Stateless loading survey singleton; isSurveyEnabled stays false, as inherited from SurveyState.
 */
package esim;

public final class SurveyLoading extends SurveyState {
    public static final SurveyLoading INSTANCE = new SurveyLoading();
}
