/*
 * Holds the fixed texts for a customer service PIN view: a title, a Copy button label and a copied
 * confirmation. Every instance equals every other and hashes to one constant.
 */
package app.strings;

public final class CustomerServicePinStrings {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CustomerServicePinStrings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -950105968;
    }

    @Override
    public String toString() {
        return "CustomerServicePinStrings(title=" + "Customer service PIN." + ", copyButtonTitle=" + "Copy" + ", copySuccessMessage=" + "PIN copied." + ")";
    }

}
