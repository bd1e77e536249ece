package app.strings;

import app.network.mappers.LocalizedText;

/**
 * Content contract for a step-one screen. getSharedStrings supplies the SwitchToIdStep2Shared
 * copy.
 */
public interface SwitchToIdStep1Source {
    SwitchToIdStep2Shared getSharedStrings();

    LocalizedText getDescription();

    String getActionLabel();

    String getBodyText();

    String getHeading();

    String getHelpText();

    String getTitle();
}
