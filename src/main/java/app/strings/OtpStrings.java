/*
 * Holds the copy for a wrong one-time code. The title is a literal printed only by toString, while
 * the AnnotatedString body is the field that alone decides equality and hashing.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class OtpStrings {
    public final AnnotatedString otpInvalidBody;

    public OtpStrings(AnnotatedString otpInvalidBody) {
        this.otpInvalidBody = otpInvalidBody;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpStrings) && this.otpInvalidBody.equals(((OtpStrings) obj).otpInvalidBody);
    }

    @Override
    public int hashCode() {
        // Example: a body that hashes to 1 gives 1596555056. The sum wraps past Integer.MAX_VALUE
        // for body hashes above 550928592.
        return this.otpInvalidBody.hashCode() + 1596555055;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OtpStrings(otpInvalidTitle=");
        sb.append("The code you entered is incorrect.");
        sb.append(", otpInvalidBody=");
        sb.append(this.otpInvalidBody);
        sb.append(')');
        return sb.toString();
    }
}
