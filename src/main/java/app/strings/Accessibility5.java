/*
 * Carries a single fixed customer-services footer label, visible only through toString. All
 * instances are equal and share one constant hash.
 */
package app.strings;

public final class Accessibility5 {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Accessibility5))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 311454304;
    }

    @Override
    public String toString() {
        return "Accessibility(footerCustomerServices=" + "customer services" + ")";
    }

}
