/*
 * Immutable value pairing a PeriodUnit with an integer amount, with equality, hashing and text
 * built from both fields.
 */
package app.billing5;

public final class Duration {
    public final int amount;
    public final PeriodUnit type;

    public Duration(PeriodUnit type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duration)) {
            return false;
        }
        Duration p = (Duration) obj;
        // type is compared with !=, so two Durations match only when they hold the same PeriodUnit
        // object.
        if (type != p.type) {
            return false;
        }
        if (amount != p.amount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: amount 3 and a type hash of 10 give 3 + 310 = 313. A null type makes this throw
        // NullPointerException.
        return Integer.hashCode(this.amount) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Duration(type=" + type + ", amount=" + amount + ")";
    }
}
