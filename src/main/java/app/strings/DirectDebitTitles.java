package app.strings;

/**
 * Keeps the direct debit setup and edit titles in toString only. The class is stateless, so all
 * instances are equal and share one hash.
 */
public final class DirectDebitTitles {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DirectDebitTitles);
    }

    @Override
    public int hashCode() {
        return 109708234;
    }

    @Override
    public String toString() {
        // The output begins with "Title(" rather than the class name.
        return "Title(setupInProgress=Set-up Direct Debit., setupDone=Direct Debit set up!, editTitle=Edit Direct Debit., editDone=Direct Debit details updated!)";
    }
}
