/*
 * Holds copy for a dialog confirming an eSIM request. The fixed title and button labels sit
 * alongside an AddonContentBuilder for the body text, which alone drives equals and hashCode.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class ConfirmESimRequestDialogStrings {
    public final String title = "Are you sure?";
    /**
     * The only caller-supplied field. A null value makes equals and hashCode throw
     * NullPointerException.
     */
    public final AddonContentBuilder text;
    public final String confirm = "Yes, I want a new eSIM";
    public final String cancel = "No, take me back";

    public ConfirmESimRequestDialogStrings(AddonContentBuilder text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmESimRequestDialogStrings)) {
            return false;
        }
        ConfirmESimRequestDialogStrings other = (ConfirmESimRequestDialogStrings) o;
        return text.equals(other.text);
    }

    @Override
    public int hashCode() {
        // Three fixed terms follow the text hash, one for each constant field's slot, so only text
        // changes the result.
        return ((text.hashCode() - 682847485) * 31 + 1059074735) * 31 + 73671531;
    }

    @Override
    public String toString() {
        return "ConfirmESimRequestDialogStrings(title=" + title + ", text=" + text + ", confirm=" + confirm
                + ", cancel=" + cancel + ")";
    }
}
