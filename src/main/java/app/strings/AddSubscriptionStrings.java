/*
 * Value object carrying the three annotated texts of an add-number form that need styling. The
 * other labels, including the phone-number error, are fixed literals in toString. equals compares
 * all three fields, and hashCode mixes their hashes with constant terms. Two instances built from
 * equal AnnotatedStrings therefore act as the same key in hash-based collections.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class AddSubscriptionStrings {

    @NotNull
    public final AnnotatedString iDontHaveANumber;

    @NotNull
    public final AnnotatedString mismatchText;

    @NotNull
    public final AnnotatedString payGText;

    /**
     * All three parameters are AnnotatedString, so passing them in the wrong order compiles and
     * silently swaps the texts shown for the no-number link, the mismatch case and the
     * Pay-as-you-go case.
     */
    public AddSubscriptionStrings(@NotNull AnnotatedString iDontHaveANumber, @NotNull AnnotatedString mismatchText, @NotNull AnnotatedString payGText) {
        this.iDontHaveANumber = iDontHaveANumber;
        this.mismatchText = mismatchText;
        this.payGText = payGText;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddSubscriptionStrings) {
                AddSubscriptionStrings that = (AddSubscriptionStrings)other;
                if (this.iDontHaveANumber.equals(that.iDontHaveANumber) && this.mismatchText.equals(that.mismatchText) && this.payGText.equals(that.payGText)) {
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
     * Each field hash is followed by a constant term in the result * 31 + term pattern, with
     * wrapping int arithmetic. Because every field sits at a different power of 31, swapping two
     * field values usually changes the hash.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.iDontHaveANumber.hashCode() - 27338831;
        result = result * 31 + 1056712515;
        result = result * 31 + this.mismatchText.hashCode();
        result = result * 31 - 39101084;
        result = result * 31 + this.payGText.hashCode();
        result = result * 31 + 820088395;
        return result;
    }

    /**
     * The 11-digit, starts-with-07 rule appears here only as display copy; nothing in this class
     * checks a phone number.
     */
    public final String toString() {
        return "AddSubscriptionStrings(title=Add your iD Mobile number., titleRepeat=Add another iD Mobile number., subtitle=We just need a few details from you to add your number., subtitleRepeat=You'll be able to access each mobile plan whenever you need them., phoneNumberLabel=Phone number., lastNameLabel=Last name., dateOfBirthLabel=Date of birth., iDontHaveANumber=" + this.iDontHaveANumber + ", mismatchTitle=Sorry, your details do not match our records., mismatchText=" + this.mismatchText + ", payGTitle=Oops, your plan is Pay as you go., payGText=" + this.payGText + ", phoneNumberError=Your phone number should be 11 digits starting with 07.)";
    }
}
