/*
 * Holds copy for a contact-preferences screen: titles, four channel labels, active/inactive
 * labels, and two caller-supplied FlowCopyFunction texts. Only those two functions vary between
 * instances. equals and hashCode both use exactly that pair, and the literal fields contribute
 * fixed terms to the hash only.
 */
package app.strings;

public final class ElneTraStrings {
    public final String title = "Your privacy.";
    public final String editTitle = "Acme preferences.";
    public final String successTitle = "Your preferences have been updated!";
    public final String explanationTextTop = "Choose how you’d like to hear from us about our products, services, offers and more. You can update your preferences any time.";
    public final String sms = "SMS";
    public final String email = "Email";
    public final String phone = "Phone";
    public final String mail = "Direct mail";
    /**
     * Caller-supplied, as is explanationTextAccessText. These two fields are the whole identity of
     * an instance.
     */
    public final FlowCopyFunction explanationTextPrivcyPolicy;
    public final String explanationTextAccessTitle = "Access for everyone.";
    public final FlowCopyFunction explanationTextAccessText;
    public final String active = "Active";
    public final String inactive = "Inactive";

    /**
     * The parameter order matches the field order. Passing the two functions the other way round
     * still compiles, because both have the same type, but it swaps the texts on screen.
     */
    public ElneTraStrings(FlowCopyFunction explanationTextPrivcyPolicy, FlowCopyFunction explanationTextAccessText) {
        this.explanationTextPrivcyPolicy = explanationTextPrivcyPolicy;
        this.explanationTextAccessText = explanationTextAccessText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElneTraStrings)) {
            return false;
        }
        ElneTraStrings other = (ElneTraStrings) o;
        // Compares only the two functions. The eleven literals are identical in every instance.
        return explanationTextPrivcyPolicy.equals(other.explanationTextPrivcyPolicy)
                && explanationTextAccessText.equals(other.explanationTextAccessText);
    }

    @Override
    public int hashCode() {
        // Interleaves fixed terms, one per constant field position, between the two function
        // hashes with multiplier 31. Only the two functions vary the result, and their order
        // affects it.
        int result = ((explanationTextPrivcyPolicy.hashCode() - 1620027101) * 31 + 1551987696) * 31;
        return ((explanationTextAccessText.hashCode() + result) * 31 + 1955883814) * 31 + 89309323;
    }

    @Override
    public String toString() {
        return "ElneTraStrings(title=" + title + ", editTitle=" + editTitle + ", successTitle="
                + successTitle + ", explanationTextTop=" + explanationTextTop + ", sms=" + sms + ", email=" + email
                + ", phone=" + phone + ", mail=" + mail + ", explanationTextPrivcyPolicy="
                + explanationTextPrivcyPolicy + ", explanationTextAccessTitle=" + explanationTextAccessTitle
                + ", explanationTextAccessText=" + explanationTextAccessText + ", active=" + active
                + ", inactive=" + inactive + ")";
    }
}
