// Stand-in for the consent SDK's (lansano) obfuscated "no data" dialog button listener: closes the
// dialog and tells the SDK's caller.
package com.lansano.otpublishers.headless.cmp;

import android.content.DialogInterface;
import callbacks.NoDataCallback;

public final class b_2 implements DialogInterface.OnClickListener {
    private final NoDataCallback listener;

    public b_2(NoDataCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.onDismissed();
    }
}
