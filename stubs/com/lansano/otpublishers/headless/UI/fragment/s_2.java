// Stand-in for the consent SDK's (lansano) mobile preference centre (R8-renamed s_2, non-CMP build): a
// dialog holding the UI-event listener i1, the configuration j1 and the SDK e1 it acts for. Its
// purpose list comes from the consent server's data, which the stand-in SDK does not fetch, so it
// shows none.
package com.lansano.otpublishers.headless.UI.fragment;

import androidx.fragment.app.DialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class s_2 extends DialogFragment {
    public UiEventListener i1;
    public OTConfiguration j1;
    public OTPublishersHeadlessSDK e1;
}
