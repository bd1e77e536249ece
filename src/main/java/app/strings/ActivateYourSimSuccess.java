/*
 * Keeps the activation success title and subtitle in a fixed toString string. Any two instances
 * are equal, and hashCode returns one constant to match.
 */
package app.strings;

public final class ActivateYourSimSuccess {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ActivateYourSimSuccess);
    }

    @Override
    public int hashCode() {
        return -1533237775;
    }

    @Override
    public String toString() {
        return "ActivateYourSimSuccess(title=Your SIM has been activated!, subTitle=It may take up to 30 mins for your Acme Telecom SIM to become active. We\u2019ll text you once it\u2019s complete.)";
    }
}
