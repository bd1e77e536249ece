package app.strings;

/**
 * The texts of step one of switching with a code (the PAC variant).
 */
public interface SwitchToIdStep1Strings {
    SwitchToIdStep1Shared getShared();

    String getTitle();

    String getRequestACodeTitle();

    String getRequestACodeText();

    String getIHaveACode();

    String getWhatIsACode();

    String getWhatIsCodeTitle();

    String getWhatIsCodeText();
}
