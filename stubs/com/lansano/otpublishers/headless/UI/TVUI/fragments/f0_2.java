// Stand-in for the consent SDK's TV preference-centre fragment (R8-renamed f0_2): only the three
// focusable views that lose focus each time the screen resumes.
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class f0_2 extends Fragment {
    public View S0;
    public View T0;
    public View U0;
}
