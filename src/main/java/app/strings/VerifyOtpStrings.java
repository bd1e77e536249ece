/*
 * Holds the variable parts of a one-time-code verification screen: two OtpText values and an
 * annotated error body. The title, live-chat lines and error title are fixed in toString. equals
 * compares the three fields, and hashCode mixes them with constant terms.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class VerifyOtpStrings {

    public final OtpText subtitle;

    public final OtpText resendLabel;

    public final AnnotatedString errorText;

    /**
     * subtitle and resendLabel share a type, so swapping those two arguments compiles and
     * exchanges the texts.
     */
    public VerifyOtpStrings(OtpText subtitle, OtpText resendLabel, AnnotatedString errorText) {
        this.subtitle = subtitle;
        this.resendLabel = resendLabel;
        this.errorText = errorText;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifyOtpStrings) {
                VerifyOtpStrings that = (VerifyOtpStrings)other;
                if (this.subtitle.equals(that.subtitle) && this.resendLabel.equals(that.resendLabel) && this.errorText.equals(that.errorText)) {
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
     * errorText enters last, after the constant terms, so it carries the lowest power of 31.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.subtitle.hashCode() + 1130424001;
        result = result * 31 + this.resendLabel.hashCode();
        result = result * 31 - 37814043;
        result = result * 31 - 374670868;
        result = result * 31 + 1159880433;
        result = result * 31 + this.errorText.hashCode();
        return result;
    }

    public final String toString() {
        return "VerifyOtpStrings(title=We\u2019ve sent you a text., subtitle=" + this.subtitle + ", resendLabel=" + this.resendLabel + ", liveChatInfo=Don't have access to your phone/SIM?, liveChat=Contact Live Chat, errorTitle=The code you entered is incorrect., errorText=" + this.errorText + ")";
    }
}
