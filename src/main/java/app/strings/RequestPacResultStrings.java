/*
 * Carries the result copy for a PAC request (a title, two success lines and an expiry message) as
 * one fixed toString string. With no state, every instance equals every other and all share one
 * hash.
 */
package app.strings;

public final class RequestPacResultStrings {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RequestPacResultStrings);
    }

    @Override
    public int hashCode() {
        return 2024090903;
    }

    @Override
    public String toString() {
        return "RequestPacResultStrings(title=We're sad to see you go., successMessage1=You will receive your PAC by email within 30 minutes., successMessage2=The code lasts 30 days, please give it to your new network before it expires., expiredMessage=Unfortunately a PAC could not be generated as its been over 60 days since your account was disconnected.)";
    }
}
