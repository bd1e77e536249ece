// Stand-in for the consent SDK's UI event (lansano): a type code and value, with the details the UI fills in.
package com.lansano.otpublishers.headless.Internal.Event;

public final class UiEvent {
    public final int type;
    public final int value;
    public String vendorId;
    public String group;
    public String eventData;
    public int state;
    /** Why the banner or preference centre is (or could not be) shown. */
    public com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason uiDisplayReason;

    public UiEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
