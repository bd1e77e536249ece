package app.strings;

/**
 * The type is stateless, so all instances are equal. passwordValue is a fixed run of bullet
 * characters, because the class holds no user data.
 */
public final class LoginDetailsStrings {
    // The labels and the password's mask the login details rows show (the texts toString names).
    public final String getNameLabel() {
        return "Name.";
    }

    public final String getEmailLabel() {
        return "Log in email.";
    }

    public final String getPasswordLabel() {
        return "Log in password.";
    }

    public final String getPasswordValue() {
        return "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
    }

    /** The biometric check's title and cancel button, asked when the biometrics switch is turned on. */
    public final String getBiometricsModalTitle() {
        return "Do you want to allow \u201cBluefield Connect\u201d to use Biometrics?";
    }

    public final String getBiometricsModalCancel() {
        return "Cancel";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoginDetailsStrings;
    }

    @Override
    public int hashCode() {
        return -570732090;
    }

    @Override
    public String toString() {
        return "LoginDetailsStrings(title=Login details., nameLabel=Name., emailLabel=Log in email., passwordLabel=Log in password., passwordValue=••••••••, biometricsLabel=Use biometrics for login., editContentDescription=Edit, biometricsModalTitle=Do you want to allow “Bluefield Connect” to use Biometrics?, biometricsModalSubtitle=Biometrics will be used to log into the Bluefield Connect app, biometricsModalCancel=Cancel)";
    }
}
