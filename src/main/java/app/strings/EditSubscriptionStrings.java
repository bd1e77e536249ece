/*
 * Keeps all the copy for the edit plan details screen, from the billing name labels to the remove
 * plan action, in one fixed toString string. The class has no fields, so every instance equals
 * every other and hashCode is a single constant.
 */
package app.strings;

public final class EditSubscriptionStrings {

    /**
     * A no-argument constructor with nothing to initialise.
     */
    public EditSubscriptionStrings() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EditSubscriptionStrings);
    }

    @Override
    public int hashCode() {
        return 368263729;
    }

    @Override
    public String toString() {
        return "EditSubscriptionStrings(title=Edit plan details., firstNameLabel=Billing first name., lastNameLabel=Billing last name., billingAddressLabel=Billing address., addBillingAddress=Add billing address., emailAddressLabel=Billing email address., addEmailAddress=Add billing email address., pinLabel=Customer service PIN., addPinLabel=Add customer service PIN., elneTra=Communication preferences., idMobileElneTra=Acme Telecom, currysElneTra=Brightway Stores, editLoginDetails=Edit login details, removePlan=Remove plan, edit=edit)";
    }
}
