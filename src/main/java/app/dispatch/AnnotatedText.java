/*
 * Declares accessors for the text, its length and its annotations, both for the whole text and by
 * index, plus subSequence, which returns another AnnotatedText.
 */
package app.dispatch;

import app.helpers.ComposeUtils;

import java.util.List;

public interface AnnotatedText {
    List getAnnotations();

    boolean isInline();

    ComposeUtils getDensity();

    String getText();

    boolean viewAlpha();

    int viewAnchor(String tag);

    int getLength();

    String getTextAt(int index);

    List getAnnotationsAt(int index);

    AnnotatedText subSequence(int index);

    boolean isEmptyAt(int index);
}
