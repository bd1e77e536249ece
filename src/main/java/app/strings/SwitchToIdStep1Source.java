/*
 * Exposes shared strings, a styled description and five plain texts: action label, body, heading,
 * help and title.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public interface SwitchToIdStep1Source {
    SwitchToIdStep2Shared getSharedStrings();

    AnnotatedString getDescription();

    String getActionLabel();

    String getBodyText();

    String getHeading();

    String getHelpText();

    String getTitle();
}
