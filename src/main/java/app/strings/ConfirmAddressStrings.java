/*
 * Holds the two annotated message bodies of a billing-address edit form: one shown when the
 * one-time code is rejected and one when the postcode is rejected. Every other label and
 * validation message is a fixed literal in toString. Equality and hashing depend only on these two
 * bodies.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class ConfirmAddressStrings {

    @NotNull
    public final AnnotatedString otpInvalidBody;

    @NotNull
    public final AnnotatedString postcodeInvalidBody;

    /**
     * Both parameters are AnnotatedString, so swapping the arguments compiles and silently
     * exchanges the code-error and postcode-error bodies.
     */
    public ConfirmAddressStrings(@NotNull AnnotatedString otpInvalidBody, @NotNull AnnotatedString postcodeInvalidBody) {
        this.otpInvalidBody = otpInvalidBody;
        this.postcodeInvalidBody = postcodeInvalidBody;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfirmAddressStrings) {
                ConfirmAddressStrings that = (ConfirmAddressStrings)other;
                if (this.otpInvalidBody.equals(that.otpInvalidBody) && this.postcodeInvalidBody.equals(that.postcodeInvalidBody)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The two bodies enter the hash at different powers of 31. Two instances holding the same pair
     * of bodies in swapped order usually hash differently and always compare unequal.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.otpInvalidBody.hashCode() - 28602726;
        result = result * 31 + this.postcodeInvalidBody.hashCode();
        result = result * 31 - 2023795561;
        return result;
    }

    /**
     * Country shows as a fixed override value in the literal. No field backs it, so it cannot vary
     * between instances.
     */
    public final String toString() {
        return "ConfirmAddressStrings(title=Edit your billing address., houseNumber=House name/number., houseNumberInvalid=Please enter a house name or number., streetName=Street name., streetNameInvalid=Please enter a valid street name., townCity=Town/City., townCityInvalid=Please enter a town or city., county=County. (Optional), postCode=Postcode., postCodeInvalid=Please enter a valid postcode., country=Country., countryValueOverride=United Kingdom, otpInvalidTitle=The code you entered is incorrect., otpInvalidBody=" + this.otpInvalidBody + ", postcodeInvalidBody=" + this.postcodeInvalidBody + ", successTitle=Billing address updated!)";
    }
}
