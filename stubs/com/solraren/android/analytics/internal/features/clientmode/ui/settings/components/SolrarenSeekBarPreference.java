// Stand-in for the analytics SDK's seek-bar preference row (not served by any registry): its bar, the
// callback run with the chosen value, and the label that shows it.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings.components;

import android.widget.SeekBar;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public class SolrarenSeekBarPreference {
    public SeekBar O;
    public Function1 P;
    public TextView N;
}
