/*
 * Holds card-payment labels plus a caller-supplied AnnotatedString describing card saving. Only
 * that description decides equality and hashing. GenericStrings embeds this object, so its
 * equality carries through there.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class HowDoYouWantToPayStrings {
    public final String ending = "Ending";
    public final String expire = "Expiry";
    public final String differentCard = "Use a different card";
    public final String debitCard = "Debit/Credit card";

    /**
     * The only varying field. A null value makes equals and hashCode throw NullPointerException.
     */
    public final AnnotatedString saveCardDescription;

    public HowDoYouWantToPayStrings(AnnotatedString saveCardDescription) {
        this.saveCardDescription = saveCardDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HowDoYouWantToPayStrings)) {
            return false;
        }
        HowDoYouWantToPayStrings other = (HowDoYouWantToPayStrings) o;
        return saveCardDescription.equals(other.saveCardDescription);
    }

    @Override
    public int hashCode() {
        // A fixed offset subtracted from the description's hash. A hash of 1369171665 gives
        // exactly 0.
        return saveCardDescription.hashCode() - 1369171665;
    }

    @Override
    public String toString() {
        return "HowDoYouWantToPayStrings(ending=" + ending + ", expire=" + expire + ", differentCard=" + differentCard
                + ", debitCard=" + debitCard + ", saveCardDescription=" + saveCardDescription + ")";
    }
}
