/*
 * Holds the keep-your-number choice copy and stores nothing. It covers button titles and subtitles
 * for a PAC or STAC request, one shared confirmation dialog title, and a dialog message and
 * confirm label for each request.
 */
package app.strings;

public final class SwitchNetworkStrings {
    @Override
    public boolean equals(Object other) {
        // All instances compare equal and hash alike, since the class stores nothing.
        return this == other || other instanceof SwitchNetworkStrings;
    }

    @Override
    public int hashCode() {
        return 2056873572;
    }

    @Override
    public String toString() {
        return "SwitchNetworkStrings(title=Would you like to keep your number?, requestPacButtonTitle=Yes, I want to keep it, requestPacButtonSubtitle=If you’re switching to a new network and want to keep your number, you’ll need a PAC., requestStacButtonTitle=No, I don’t need it, requestStacButtonSubtitle=If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC., requestSwitchConfirmDialogTitle=Are you sure?, requestPacConfirmDialogMessage=Requesting a PAC will cancel any active STAC or disconnection request., requestPacConfirmDialogConfirmButtonTitle=Yes, I want a PAC, requestStacConfirmDialogMessage=Requesting a STAC will cancel any active PAC or disconnection request., requestStacConfirmDialogConfirmButtonTitle=Yes, I want a STAC)";
    }
}
