/*
 * Supplies the title, body and two button labels for a dialog confirming that unsaved changes will
 * be discarded.
 */
package app.strings;

public final class DiscardDialog {
    public final String title = "Are you sure?";
    public final String text = "By going back, any changes you’ve made will not take effect. Make sure you tap save to make any changes.";
    public final String confirm = "Discard changes";
    public final String cancel = "Cancel";

    /**
     * All instances hold the same literals, so equals accepts any DiscardDialog and hashCode
     * returns a single constant.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DiscardDialog;
    }

    @Override
    public final int hashCode() {
        return -1748216828;
    }

    @Override
    public final String toString() {
        return "DiscardDialog(title=" + title + ", text=" + text + ", confirm=" + confirm + ", cancel=" + cancel + ")";
    }
}
