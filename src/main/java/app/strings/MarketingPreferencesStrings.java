/*
 * Holds the texts for updating communication preferences: a fixed title and privacy heading,
 * labels for the SMS, email, phone and direct-mail channels, an access heading and a Save label.
 * The upper explanation is a styled field. The lower and access explanations are functions that
 * build their text from one argument. All three fields take part in equality and hashing.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public final class MarketingPreferencesStrings {
    public final AnnotatedString explanationTextTop;
    /**
     * Compared through the function object's own equals, so the instance passed in decides whether
     * two holders match.
     */
    public final Function1 explanationTextBottom;
    public final Function1 explanationTextAccess;

    public MarketingPreferencesStrings(AnnotatedString explanationTextTop, Function1 explanationTextBottom,
                                       Function1 explanationTextAccess) {
        this.explanationTextTop = explanationTextTop;
        this.explanationTextBottom = explanationTextBottom;
        this.explanationTextAccess = explanationTextAccess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MarketingPreferencesStrings))
            return false;
        MarketingPreferencesStrings that = (MarketingPreferencesStrings) other;
        return explanationTextTop.equals(that.explanationTextTop)
                && explanationTextBottom.equals(that.explanationTextBottom)
                && explanationTextAccess.equals(that.explanationTextAccess);
    }

    /**
     * Folds the fields in toString order, with one multiply-by-31 and one constant per literal
     * entry between them. Four channel labels follow the top text, one heading comes before the
     * access text, and the Save label closes the chain.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        int result = (((((explanationTextTop.hashCode() - 1509992931) * 31 + 82233) * 31 + 67066748) * 31 + 77090126) * 31 - 31454354) * 31;
        result = ((explanationTextBottom.hashCode() + result) * 31 + 327158782) * 31;
        // A top hash of 1509992931 removes the leading offset, but the later constants still
        // apply, so no field can be ignored when predicting the result.
        return (explanationTextAccess.hashCode() + result) * 31 + 2569629;
    }

    @Override
    public String toString() {
        return "MarketingPreferencesStrings(title=" + "Update communication preferences." + ", addingSubscriptionTitle=" + "Your privacy is important to us." + ", explanationTextTop=" + explanationTextTop + ", sms=" + "SMS" + ", email=" + "Email" + ", phone=" + "Phone" + ", mail=" + "Direct mail" + ", explanationTextBottom=" + explanationTextBottom + ", explanationTextAccessTitle=" + "Access for everyone" + ", explanationTextAccess=" + explanationTextAccess + ", save=" + "Save" + ")";
    }
}
