/*
 * Holds an AddonContentBuilder for the roaming add-ons title and an annotated note about one
 * destination. The sub-title, description and empty-state texts are fixed in toString. equals
 * compares both fields. hashCode starts from title, adds four constant terms, and ends with
 * chinaDestinationInfo.
 */
package app.strings;

import addons.AddonContentBuilder;
import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class ViewRoamingAddonsStrings {

    @NotNull
    public final AddonContentBuilder title;

    @NotNull
    public final AnnotatedString chinaDestinationInfo;

    /**
     * Parameters come in the reverse of field order. Their types differ, so a swapped call fails
     * to compile rather than mixing the values up.
     */
    public ViewRoamingAddonsStrings(@NotNull AnnotatedString chinaDestinationInfo, @NotNull AddonContentBuilder title) {
        this.title = title;
        this.chinaDestinationInfo = chinaDestinationInfo;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewRoamingAddonsStrings) {
                ViewRoamingAddonsStrings that = (ViewRoamingAddonsStrings)other;
                if (this.title.equals(that.title) && this.chinaDestinationInfo.equals(that.chinaDestinationInfo)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // title enters first and is multiplied by 31 five times, while chinaDestinationInfo enters
        // last with no multiplier; int overflow wraps along the way.
        int result = this.title.hashCode();
        // Constant terms are the precomputed hashes of members with fixed values.
        result = result * 31 + 564817629;
        result = result * 31 + 634868121;
        result = result * 31 - 675534798;
        result = result * 31 - 615033795;
        result = result * 31 + this.chinaDestinationInfo.hashCode();
        return result;
    }

    public final String toString() {
        return "ViewRoamingAddonsStrings(title=" + this.title + ", subTitle=Roaming data., description=Get extra data with add-ons that last from 1 day to 10 days., emptyStateTitle=Looks like we don\u2019t have any add-ons available., emptyStateDescription=Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later., chinaDestinationInfo=" + this.chinaDestinationInfo + ")";
    }
}
