/*
 * Holds the copy for getting a replacement eSIM. A fixed title and billing-email confirmation
 * texts sit alongside a caller-supplied AddonContentBuilder for the device-compatibility button.
 * That builder is the only member that equality and hashing look at.
 */
package app.strings;

import addons.AddonContentBuilder;
import org.jetbrains.annotations.NotNull;

public final class RequestReplacementESimStrings {
    public final String title = "Get a replacement eSIM.";
    public final String confirmYouBillingEmailTitle = "Confirm your billing email address";
    public final String confirmYouBillingEmailDescription = "Your eSIM can only be sent to your billing email address. If you wish to use a different email address you can update your billing email address now.";


    public final @NotNull  AddonContentBuilder isMyDeviceESimCompatibleButton;

    /**
     * The builder is kept as given and is the only field that can differ between instances. equals
     * and hashCode call methods on it, so it must not be null.
     */
    public RequestReplacementESimStrings(@NotNull AddonContentBuilder isMyDeviceESimCompatibleButton) {
        this.isMyDeviceESimCompatibleButton = isMyDeviceESimCompatibleButton;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestReplacementESimStrings)) {
            return false;
        }
        RequestReplacementESimStrings other = (RequestReplacementESimStrings) o;
        return isMyDeviceESimCompatibleButton.equals(other.isMyDeviceESimCompatibleButton);
    }

    /**
     * The builder is declared last, so its hash is only offset by one constant, with no multiply
     * by 31; a builder hash of 3 gives 712234800.
     */
    @Override
    public final int hashCode() {
        // the constant term stands for the fixed texts
        return isMyDeviceESimCompatibleButton.hashCode() + 712234797;
    }

    @Override
    public final String toString() {
        return "RequestReplacementESimStrings(title=" + title + ", confirmYouBillingEmailTitle="
                + confirmYouBillingEmailTitle + ", confirmYouBillingEmailDescription="
                + confirmYouBillingEmailDescription + ", isMyDeviceESimCompatibleButton="
                + isMyDeviceESimCompatibleButton + ")";
    }
}
