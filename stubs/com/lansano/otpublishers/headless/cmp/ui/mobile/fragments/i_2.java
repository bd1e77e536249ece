// Stand-in for the consent SDK's (lansano) mobile preference centre of its CMP build (R8-renamed
// i_2): a dialog holding the UI-event listener i1 and the configuration j1. Its purpose list comes
// from the consent server's data, which the stand-in SDK does not fetch, so it shows none.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.fragment.app.DialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public class i_2 extends DialogFragment {
    public UiEventListener i1;
    public OTConfiguration j1;
}
