/*
 * Immutable value object that bundles the string groups and annotated text of a SIM-activation
 * flow. The constructor stores each part as given, and equals, hashCode and toString are built
 * from those fields. Equality compares all ten fields. hashCode folds in only a subset, so
 * instances that differ only in the skipped fields collide, but equal instances still hash alike.
 * Some labels, such as the title, sub-title and already-activated title, have no field and appear
 * only as literals inside toString.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class ActivateSimStrings {

    @NotNull
    public final ActivateSimActionsStrings activateSimActionsStrings;

    @NotNull
    public final ActivateYourSimDialog activateYourSimDialog;

    @NotNull
    public final ActivateYourSimSuccess activateYourSimSuccess;

    /**
     * Kept as an AnnotatedString so the text can carry styling; equals and hashCode here go
     * through AnnotatedString's own equals and hashCode.
     */
    @NotNull
    public final AnnotatedString alreadyActivatedText;

    @NotNull
    public final ActivationInProgressStrings activationInProgressStrings;

    @NotNull
    public final RequestReplacementSimStrings requestReplacementSimStrings;

    @NotNull
    public final RequestReplacementESimStrings requestReplacementESimStrings;

    @NotNull
    public final ConfirmSimRequestDialogStrings confirmSimRequestDialogStrings;

    @NotNull
    public final ConfirmESimRequestDialogStrings confirmESimRequestDialogStrings;

    @NotNull
    public final RequestESimSuccessStrings requestESimSuccessStrings;

    public ActivateSimStrings(@NotNull ActivateSimActionsStrings activateSimActionsStrings, @NotNull ActivateYourSimDialog activateYourSimDialog, @NotNull ActivateYourSimSuccess activateYourSimSuccess, @NotNull AnnotatedString alreadyActivatedText, @NotNull ActivationInProgressStrings activationInProgressStrings, @NotNull RequestReplacementSimStrings requestReplacementSimStrings, @NotNull RequestReplacementESimStrings requestReplacementESimStrings, @NotNull ConfirmSimRequestDialogStrings confirmSimRequestDialogStrings, @NotNull ConfirmESimRequestDialogStrings confirmESimRequestDialogStrings, @NotNull RequestESimSuccessStrings requestESimSuccessStrings) {
        this.activateSimActionsStrings = activateSimActionsStrings;
        this.activateYourSimDialog = activateYourSimDialog;
        this.activateYourSimSuccess = activateYourSimSuccess;
        this.alreadyActivatedText = alreadyActivatedText;
        this.activationInProgressStrings = activationInProgressStrings;
        this.requestReplacementSimStrings = requestReplacementSimStrings;
        this.requestReplacementESimStrings = requestReplacementESimStrings;
        this.confirmSimRequestDialogStrings = confirmSimRequestDialogStrings;
        this.confirmESimRequestDialogStrings = confirmESimRequestDialogStrings;
        this.requestESimSuccessStrings = requestESimSuccessStrings;
    }

    public final boolean equals(Object other) {
        // The identity case returns true at once. Null or an object of another class fails the
        // instanceof test and returns false.
        if (this != other) {
            if (other instanceof ActivateSimStrings) {
                ActivateSimStrings that = (ActivateSimStrings)other;
                // The && chain stops at the first field that differs, so the equals methods of
                // later fields are not called once a mismatch is found.
                if (this.activateSimActionsStrings.equals(that.activateSimActionsStrings) && this.activateYourSimDialog.equals(that.activateYourSimDialog) && this.activateYourSimSuccess.equals(that.activateYourSimSuccess) && this.alreadyActivatedText.equals(that.alreadyActivatedText) && this.activationInProgressStrings.equals(that.activationInProgressStrings) && this.requestReplacementSimStrings.equals(that.requestReplacementSimStrings) && this.requestReplacementESimStrings.equals(that.requestReplacementESimStrings) && this.confirmSimRequestDialogStrings.equals(that.confirmSimRequestDialogStrings) && this.confirmESimRequestDialogStrings.equals(that.confirmESimRequestDialogStrings) && this.requestESimSuccessStrings.equals(that.requestESimSuccessStrings)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each step computes result * 31 + term, and int overflow wraps silently.
     * activateSimActionsStrings, activateYourSimDialog, activateYourSimSuccess and
     * confirmSimRequestDialogStrings are never read here. That still matches equals, because equal
     * instances always produce the same value.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.alreadyActivatedText.hashCode() - 1968573397;
        result = result * 31 + this.activationInProgressStrings.hashCode();
        result = result * 31 + this.requestReplacementSimStrings.hashCode();
        result = result * 31 + this.requestReplacementESimStrings.hashCode();
        result = result * 31 + 1163752956;
        result = result * 31 + this.confirmESimRequestDialogStrings.hashCode();
        result = result * 31 + this.requestESimSuccessStrings.hashCode();
        return result;
    }

    /**
     * Nested groups print through their own toString. The fixed labels are baked into the literal,
     * so changing one of those texts means editing this string.
     */
    public final String toString() {
        return "ActivateSimStrings(title=Activate your physical SIM., subTitle=Enter your SIM card number below., activateSimActionsStrings=" + this.activateSimActionsStrings + ", activateYourSimDialog=" + this.activateYourSimDialog + ", activateYourSimSuccess=" + this.activateYourSimSuccess + ", alreadyActivatedTitle=This SIM has already been activated., alreadyActivatedText=" + this.alreadyActivatedText + ", activationInProgressStrings=" + this.activationInProgressStrings + ", requestReplacementSimStrings=" + this.requestReplacementSimStrings + ", requestReplacementESimStrings=" + this.requestReplacementESimStrings + ", confirmSimRequestDialogStrings=" + this.confirmSimRequestDialogStrings + ", confirmESimRequestDialogStrings=" + this.confirmESimRequestDialogStrings + ", requestESimSuccessStrings=" + this.requestESimSuccessStrings + ")";
    }
}
