/*
 * Holds the labels for the account options (help, usage, purchase history and wallet) in toString.
 * The class is stateless, so all instances are equal and share a constant hash.
 */
package app.strings;

public final class OptionsSection {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OptionsSection);
    }

    @Override
    public int hashCode() {
        return -959637966;
    }

    @Override
    public String toString() {
        return "OptionsSection(help=Need help with your account?, usage=Your usage, purchaseHistory=Purchase history, myWallet=My wallet)";
    }
}
