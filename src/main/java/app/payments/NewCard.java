/*
 * An immutable value holding whether a newly entered card should be saved; equality, hash and text
 * all come from that single flag.
 */
package app.payments;

public final class NewCard {
    public final boolean saveNewCard;

    public NewCard(boolean saveNewCard) {
        this.saveNewCard = saveNewCard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCard)) {
            return false;
        }
        NewCard newCard = (NewCard) obj;
        // Two instances with the same flag are equal, so there are at most two distinct values.
        return this.saveNewCard == newCard.saveNewCard;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.saveNewCard);
    }

    @Override
    public final String toString() {
        return "NewCard(saveNewCard=" + this.saveNewCard + ")";
    }
}
