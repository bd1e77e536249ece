/*
 * Base survey state; isSurveyEnabled is false unless a subclass overrides it, as SurveyLoaded
 * does.
 */
package esim;

public abstract class SurveyState {

    public boolean isSurveyEnabled() {
        return false;
    }
}
