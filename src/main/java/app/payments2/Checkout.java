/*
 * Value object holding a checkout url, compared and hashed by that url alone.
 */
package app.payments2;

import text.StringBuilderHelper;

public final class Checkout {
    public final String url;

    public Checkout(String url) {
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // url must be non-null, since equals and hashCode call methods on it; two Checkouts
            // with equal urls are equal.
            if (!(obj instanceof Checkout) || !this.url.equals(((Checkout) obj).url)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Subtracting a fixed constant keeps the hash a function of url only, so it stays
        // consistent with equals.
        return this.url.hashCode() * 31 - 2013921578;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderHelper.concat("Checkout(url=", this.url, ", returnUrl=https://checkout-return.example)");
    }
}
