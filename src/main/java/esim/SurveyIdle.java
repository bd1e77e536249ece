/*
 * Stateless idle survey singleton; isSurveyEnabled stays false, as inherited from SurveyState.
 */
package esim;

public final class SurveyIdle extends SurveyState {
    public static final SurveyIdle INSTANCE = new SurveyIdle();
}
