// Stand-in for the consent SDK's TV SDK-list fragment (R8-renamed p_2): only the three focusable
// views that lose focus each time the screen resumes.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class p_2 extends Fragment {
    public View Q0;
    public View R0;
    public View S0;
}
