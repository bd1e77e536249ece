/*
 * Pairs two one-argument functions that produce text, one for the can't-edit case and one for the
 * can't-set-up case of a Direct Debit warning. The titles and the make-payment label are fixed in
 * toString. The class never invokes the functions; it only stores and compares them.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class EditDirectDebitWarning {

    @NotNull
    public final Function1 editText;

    @NotNull
    public final Function1 setupText;

    public EditDirectDebitWarning(@NotNull Function1 editText, @NotNull Function1 setupText) {
        this.editText = editText;
        this.setupText = setupText;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditDirectDebitWarning) {
                EditDirectDebitWarning that = (EditDirectDebitWarning)other;
                if (this.editText.equals(that.editText) && this.setupText.equals(that.setupText)) {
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
     * Both function hashes are mixed in, so the hash depends on the function objects' own
     * hashCode, not on any text they would produce.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.editText.hashCode() + 696494507;
        result = result * 31 + this.setupText.hashCode();
        result = result * 31 - 919354955;
        return result;
    }

    /**
     * Concatenation prints the function objects' toString, not the text they would return when
     * applied.
     */
    public final String toString() {
        return "EditDirectDebitWarning(editTitle=You can't edit your Direct Debit., setupTitle=You can't setup your Direct Debit., editText=" + this.editText + ", setupText=" + this.setupText + ", makePayment=Make a payment)";
    }
}
