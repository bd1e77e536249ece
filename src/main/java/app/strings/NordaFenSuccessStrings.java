package app.strings;

import accessibility.BillingScreenLambdas;
import addons.AddonContentBuilder;

/**
 * Holds the NordaFenSuccessStrings copy: a fixed title literal plus three builders supplied by the
 * caller, namely two BillingScreenLambdas descriptions and one AddonContentBuilder. equals
 * compares all three in declaration order and hashCode chains their hashes, so the builder objects
 * alone decide equality. toString prints each builder object rather than any text it would
 * produce.
 */
public final class NordaFenSuccessStrings {
    public final BillingScreenLambdas renewalDescription;
    public final BillingScreenLambdas oneOffPurchaseDescription;
    public final AddonContentBuilder oneOffPurchaseDescriptionNoDate;

    public NordaFenSuccessStrings(BillingScreenLambdas renewalDescription, BillingScreenLambdas oneOffPurchaseDescription, AddonContentBuilder oneOffPurchaseDescriptionNoDate) {
        this.renewalDescription = renewalDescription;
        this.oneOffPurchaseDescription = oneOffPurchaseDescription;
        this.oneOffPurchaseDescriptionNoDate = oneOffPurchaseDescriptionNoDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NordaFenSuccessStrings)) {
            return false;
        }
        NordaFenSuccessStrings nordaFenSuccessStrings = (NordaFenSuccessStrings) obj;
        // The comparison stops at the first unequal builder. A null field on this object throws
        // NullPointerException, while a null on the other object is passed as the argument to this
        // field's equals.
        return this.renewalDescription.equals(nordaFenSuccessStrings.renewalDescription) && this.oneOffPurchaseDescription.equals(nordaFenSuccessStrings.oneOffPurchaseDescription) && this.oneOffPurchaseDescriptionNoDate.equals(nordaFenSuccessStrings.oneOffPurchaseDescriptionNoDate);
    }

    @Override
    public int hashCode() {
        // With field hashes r, o and n, the result is ((r + 419116238) * 31 + o) * 31 + n in
        // wrapping int arithmetic, so r is weighted by 961 and n by 1.
        int result = (this.renewalDescription.hashCode() + 419116238) * 31;
        result = (this.oneOffPurchaseDescription.hashCode() + result) * 31;
        return this.oneOffPurchaseDescriptionNoDate.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NordaFenSuccessStrings(title=");
        sb.append("You're good to go!");
        sb.append(", renewalDescription=");
        sb.append(this.renewalDescription);
        sb.append(", oneOffPurchaseDescription=");
        sb.append(this.oneOffPurchaseDescription);
        sb.append(", oneOffPurchaseDescriptionNoDate=");
        sb.append(this.oneOffPurchaseDescriptionNoDate);
        sb.append(')');
        return sb.toString();
    }
}
