/*
 * Aggregates the eleven string groups of a switch-network flow: an unavailable notice, an options
 * screen, three steps and a success screen in PAC and STAC variants, and a PAC confirmation
 * dialog. The constructor stores each group as given, equals compares all eleven, and toString
 * prints them in the same order. hashCode calls hashCode on ten of them and writes a constant for
 * switchToIdOptionsStrings, whose class has no state.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class SwitchToIdFlowStrings {

    @NotNull
    public final SwitchUnavailableStrings switchUnavailableStrings;

    @NotNull
    public final SwitchToIdOptionsStrings switchToIdOptionsStrings;

    @NotNull
    public final SwitchToIdStep1Pac switchToIdStep1Pac;

    @NotNull
    public final SwitchToIdStep1Stac switchToIdStep1Stac;

    @NotNull
    public final SwitchToIdStep2Pac switchToIdStep2Pac;

    @NotNull
    public final SwitchToIdStep2Stac switchToIdStep2Stac;

    @NotNull
    public final SwitchToIdStep3Pac switchToIdStep3Pac;

    @NotNull
    public final SwitchToIdStep3Stac switchToIdStep3Stac;

    @NotNull
    public final SwitchToIdSuccessPac switchToIdSuccessPac;

    @NotNull
    public final SwitchToIdSuccessPac switchToIdSuccessStac;

    @NotNull
    public final SwitchPacConfirmDialogStrings switchPacConfirmDialog;

    /**
     * The step parameters have distinct types, so misordering them fails to compile. Both success
     * parameters are SwitchToIdSuccessPac, so swapping those two compiles and exchanges the PAC
     * and STAC success texts.
     */
    public SwitchToIdFlowStrings(@NotNull SwitchUnavailableStrings switchUnavailableStrings, @NotNull SwitchToIdOptionsStrings switchToIdOptionsStrings, @NotNull SwitchToIdStep1Pac switchToIdStep1Pac, @NotNull SwitchToIdStep1Stac switchToIdStep1Stac, @NotNull SwitchToIdStep2Pac switchToIdStep2Pac, @NotNull SwitchToIdStep2Stac switchToIdStep2Stac, @NotNull SwitchToIdStep3Pac switchToIdStep3Pac, @NotNull SwitchToIdStep3Stac switchToIdStep3Stac, @NotNull SwitchToIdSuccessPac switchToIdSuccessPac, @NotNull SwitchToIdSuccessPac switchToIdSuccessStac, @NotNull SwitchPacConfirmDialogStrings switchPacConfirmDialog) {
        this.switchUnavailableStrings = switchUnavailableStrings;
        this.switchToIdOptionsStrings = switchToIdOptionsStrings;
        this.switchToIdStep1Pac = switchToIdStep1Pac;
        this.switchToIdStep1Stac = switchToIdStep1Stac;
        this.switchToIdStep2Pac = switchToIdStep2Pac;
        this.switchToIdStep2Stac = switchToIdStep2Stac;
        this.switchToIdStep3Pac = switchToIdStep3Pac;
        this.switchToIdStep3Stac = switchToIdStep3Stac;
        this.switchToIdSuccessPac = switchToIdSuccessPac;
        this.switchToIdSuccessStac = switchToIdSuccessStac;
        this.switchPacConfirmDialog = switchPacConfirmDialog;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SwitchToIdFlowStrings) {
                SwitchToIdFlowStrings that = (SwitchToIdFlowStrings)other;
                // The switchToIdStep1Pac comparison calls SwitchToIdStep1Pac.equals, which
                // compares only its shared part.
                if (this.switchUnavailableStrings.equals(that.switchUnavailableStrings) && this.switchToIdOptionsStrings.equals(that.switchToIdOptionsStrings) && this.switchToIdStep1Pac.equals(that.switchToIdStep1Pac) && this.switchToIdStep1Stac.equals(that.switchToIdStep1Stac) && this.switchToIdStep2Pac.equals(that.switchToIdStep2Pac) && this.switchToIdStep2Stac.equals(that.switchToIdStep2Stac) && this.switchToIdStep3Pac.equals(that.switchToIdStep3Pac) && this.switchToIdStep3Stac.equals(that.switchToIdStep3Stac) && this.switchToIdSuccessPac.equals(that.switchToIdSuccessPac) && this.switchToIdSuccessStac.equals(that.switchToIdSuccessStac) && this.switchPacConfirmDialog.equals(that.switchPacConfirmDialog)) {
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
        int result = this.switchUnavailableStrings.hashCode();
        // Constant terms are the precomputed hashes of members with fixed values.
        result = result * 31 - 35675214;
        result = result * 31 + this.switchToIdStep1Pac.hashCode();
        result = result * 31 + this.switchToIdStep1Stac.hashCode();
        result = result * 31 + this.switchToIdStep2Pac.hashCode();
        result = result * 31 + this.switchToIdStep2Stac.hashCode();
        result = result * 31 + this.switchToIdStep3Pac.hashCode();
        result = result * 31 + this.switchToIdStep3Stac.hashCode();
        // The two success fields sit at different powers of 31, so swapping their values usually
        // changes the hash even though they share a type.
        result = result * 31 + this.switchToIdSuccessPac.hashCode();
        result = result * 31 + this.switchToIdSuccessStac.hashCode();
        result = result * 31 + this.switchPacConfirmDialog.hashCode();
        return result;
    }

    public final String toString() {
        return "SwitchToIdFlowStrings(switchUnavailableStrings=" + this.switchUnavailableStrings + ", switchToIdOptionsStrings=" + this.switchToIdOptionsStrings + ", switchToIdStep1Pac=" + this.switchToIdStep1Pac + ", switchToIdStep1Stac=" + this.switchToIdStep1Stac + ", switchToIdStep2Pac=" + this.switchToIdStep2Pac + ", switchToIdStep2Stac=" + this.switchToIdStep2Stac + ", switchToIdStep3Pac=" + this.switchToIdStep3Pac + ", switchToIdStep3Stac=" + this.switchToIdStep3Stac + ", switchToIdSuccessPac=" + this.switchToIdSuccessPac + ", switchToIdSuccessStac=" + this.switchToIdSuccessStac + ", switchPacConfirmDialog=" + this.switchPacConfirmDialog + ")";
    }
}
