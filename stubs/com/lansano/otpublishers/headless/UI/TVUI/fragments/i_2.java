// Stand-in for the consent SDK's (lansano) TV preference-centre container (R8-renamed i_2, non-CMP
// build): a dialog holding the UI-event listener L0, the mode M0 it is opened in and the
// configuration Q0. The screens it holds come from the consent server's data, which the stand-in SDK
// does not fetch, so it shows none.
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import androidx.fragment.app.DialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public class i_2 extends DialogFragment {
    public UiEventListener L0;
    public int M0;
    public OTConfiguration Q0;
}
