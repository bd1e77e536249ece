/*
 * Holds the copy for a warning about changing the payment date. Fixed text fields are the same on
 * every instance. A styled bullet and two one-argument functions are supplied by the caller.
 * Equality, hashing and the string form are written out by hand and treat the object as a value
 * made of those three supplied members.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ChangePaymentDateWarning {
    public final String title = "Change payment date.";
    /**
     * A raw Kotlin Function1 names neither its argument type nor its result type, so both are set
     * by the code that builds this object.
     */
    public final @NotNull
    Function1 text;
    /**
     * The fixed-price bullet is a supplied function while the CPI bullet beside it is a literal,
     * so only the fixed-price bullet can vary between instances and take part in equals.
     */
    public final @NotNull
    Function1 fixedPriceIncreaseBullet;
    public final String cpiPriceIncreaseBullet = "Monthly price will increase by the CPI rate of inflation +3.9% each April.\n";
    public final String bullet1 = "Due to the Direct Debit process, payment may come out of your bank account up to 3 working days after your nominated date.\n";
    public final String bullet2 = "Your Direct Debit payment date will change from your next billing period. So if you’ve got a Direct Debit payment pending, it’ll come out on the original due date.\n";
    public final String bullet3 = "Your billing period will change to align with your new payment date.\n";
    public final String bullet4 = "Your allowances will refresh on your new billing date.\n";
    /**
     * This is the only styled bullet; bullets 1 to 4 are plain literals, each ending in a newline.
     */
    public final @NotNull
    AnnotatedString bullet5;
    public final String confirmation = "I confirm that I have read and understood the above.";

    public ChangePaymentDateWarning(
    @NotNull AnnotatedString bullet5,
    @NotNull Function1 text,
    @NotNull Function1 fixedPriceIncreaseBullet) {
        this.text = text;
        this.fixedPriceIncreaseBullet = fixedPriceIncreaseBullet;
        this.bullet5 = bullet5;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePaymentDateWarning)) {
            return false;
        }
        ChangePaymentDateWarning other = (ChangePaymentDateWarning) o;
        // Only the supplied fields are compared, because the literal fields are initialised
        // identically on every instance and could never make two instances differ.
        return text.equals(other.text) && fixedPriceIncreaseBullet.equals(other.fixedPriceIncreaseBullet)
                && bullet5.equals(other.bullet5);
    }

    /**
     * Folds each supplied field into the running value with a multiply by 31, in declaration
     * order, and int overflow simply wraps. A field added to equals must be added here too, or
     * equal objects could get different hashes.
     */
    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        int result = (text.hashCode() + 650081130) * 31;
        result = ((((((fixedPriceIncreaseBullet.hashCode() + result) * 31 - 807025646) * 31 - 77158243) * 31
                - 640277646) * 31 + 553257736) * 31 - 1614321674) * 31;
        return (bullet5.hashCode() + result) * 31 + 394609153;
    }

    @Override
    public final String toString() {
        return "ChangePaymentDateWarning(title=" + title + ", text=" + text + ", fixedPriceIncreaseBullet="
                + fixedPriceIncreaseBullet + ", cpiPriceIncreaseBullet=" + cpiPriceIncreaseBullet + ", bullet1="
                + bullet1 + ", bullet2=" + bullet2 + ", bullet3=" + bullet3 + ", bullet4=" + bullet4 + ", bullet5="
                + bullet5 + ", confirmation=" + confirmation + ")";
    }
}
