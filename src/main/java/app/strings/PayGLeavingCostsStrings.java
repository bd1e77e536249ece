/*
 * Wraps one MessageFactory for the variable second paragraph of a leaving-costs notice. The title
 * and the first and third paragraphs are fixed literals in toString. equals and hashCode depend on
 * that factory alone.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class PayGLeavingCostsStrings {

    /**
     * This class never asks the factory for a message; toString prints the factory object itself.
     */
    @NotNull
    public final MessageFactory paragraph2;

    public PayGLeavingCostsStrings(@NotNull MessageFactory paragraph2) {
        this.paragraph2 = paragraph2;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PayGLeavingCostsStrings) {
                PayGLeavingCostsStrings that = (PayGLeavingCostsStrings)other;
                if (this.paragraph2.equals(that.paragraph2)) {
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
     * The hash is the factory hash shifted by one constant, multiplied by 31, then shifted by
     * another constant, all in wrapping int arithmetic. Equal factories therefore always give
     * equal results.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.paragraph2.hashCode() - 1937870813;
        result = result * 31 - 542394722;
        return result;
    }

    public final String toString() {
        return "PayGLeavingCostsStrings(title=Cost of moving on., paragraph1=You're free to leave at no cost., paragraph2=" + this.paragraph2 + ", paragraph3=Please note: unused credit cannot be transferred to another account.)";
    }
}
