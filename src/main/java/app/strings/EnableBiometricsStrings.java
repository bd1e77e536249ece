/*
 * Holds the biometrics opt-in copy. The maybeLater FlowCopyFunction is the only field; the title,
 * subtitle, permission and login dialog texts, and the failure and retry labels are literals that
 * toString prints. Only maybeLater takes part in equals and hashCode.
 */
package app.strings;

public final class EnableBiometricsStrings {
    public final FlowCopyFunction maybeLater;

    public EnableBiometricsStrings(FlowCopyFunction maybeLater) {
        this.maybeLater = maybeLater;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnableBiometricsStrings) && this.maybeLater.equals(((EnableBiometricsStrings) obj).maybeLater);
    }

    @Override
    public int hashCode() {
        // Starts from maybeLater's hash and folds in eight constants, multiplying by 31 at each
        // step with silent int overflow. Two instances whose maybeLater objects hash alike always
        // get the same result.
        return ((((((((this.maybeLater.hashCode() + 170543602) * 31 - 1163302474) * 31 + 46345323) * 31 - 1391457145) * 31 + 764179553) * 31 + 46345323) * 31 + 2011110042) * 31 + 1155674821) * 31 + 632205467;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnableBiometricsStrings(title=");
        sb.append("Would you like to use biometrics?");
        sb.append(", subtitle=");
        sb.append("Sign in to your account quickly by using biometric login.");
        sb.append(", enable=");
        sb.append("Enable biometric login");
        sb.append(", maybeLater=");
        // Appends the FlowCopyFunction object through its own toString, not the link text it
        // builds when invoked.
        sb.append(this.maybeLater);
        sb.append(", permissionTitle=");
        sb.append("Do you want to allow \u201cAcme Telecom\u201d to use Biometrics?");
        sb.append(", permissionSubtitle=");
        sb.append("Biometrics will be used to log into the Acme Telecom app");
        sb.append(", permissionCancel=");
        sb.append("Don\u2019t allow");
        sb.append(", loginTitle=");
        sb.append("Login with Biometrics?");
        sb.append(", loginSubtitle=");
        // permissionSubtitle and loginSubtitle print the same sentence from two separate literals,
        // so editing one leaves the other unchanged.
        sb.append("Biometrics will be used to log into the Acme Telecom app");
        sb.append(", loginCancel=");
        sb.append("Cancel");
        sb.append(", failureText=");
        sb.append("Authentication failed");
        sb.append(", retryText=");
        sb.append("Try again");
        sb.append(')');
        return sb.toString();
    }
}
