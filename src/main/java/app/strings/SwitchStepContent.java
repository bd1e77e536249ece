package app.strings;

/**
 * The texts of step one of switching with a code (the STAC variant).
 */
public interface SwitchStepContent {
    SwitchToIdStep1Shared getShared();

    String getTitle();

    String getRequestACodeTitle();

    String getRequestACodeText();

    String getIHaveACodeLabel();

    String getWhatIsCodeLabel();

    String getWhatIsCodeTitle();

    String getWhatIsCodeText();
}
