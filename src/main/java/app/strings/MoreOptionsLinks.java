/*
 * Holds one fixed web address for bill help, reachable only through toString; its question mark is
 * percent-encoded as %3F inside a query value. All instances are equal and share one constant
 * hash.
 */
package app.strings;

public final class MoreOptionsLinks {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MoreOptionsLinks))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1780849026;
    }

    @Override
    public String toString() {
        return "MoreOptionsLinks(needHelpWithYourBill=" + "https://community.brightwave.example/bills-payments-charges-60?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Need+help+with+your+bill%3F&utm_content=Bills_Bills+screen&affiliate=App" + ")";
    }
}
