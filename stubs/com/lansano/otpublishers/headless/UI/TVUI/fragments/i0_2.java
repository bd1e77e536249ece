// Stand-in for the consent SDK's R8-merged accessibility delegate (R8-renamed i0_2): variant 2 is the one
// the app sets on its payment-day NumberPicker (LambdaDispatch 26); it keeps the platform's default handling.
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;

public class i0_2 extends View.AccessibilityDelegate {
    public final int variant;

    public i0_2(int variant) {
        this.variant = variant;
    }
}
