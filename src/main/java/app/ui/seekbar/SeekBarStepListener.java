/*
 * Listens to a SeekBar and snaps its progress down to multiples of a step while it moves. When a
 * touch ends, it reports the preference's progress to an optional callback and shows it as decimal
 * text.
 */
package app.ui.seekbar;

import android.widget.SeekBar;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Locale;

public final class SeekBarStepListener implements SeekBar.OnSeekBarChangeListener {
    public final int step;

    public final SolrarenSeekBarPreference preference;

    public SeekBarStepListener(int step, SolrarenSeekBarPreference solrarenSeekBarPreference) {
        this.step = step;
        this.preference = solrarenSeekBarPreference;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBarPreference, int progress, boolean fromUser) {
        int currentStep = this.step;
        // Steps of 0 or 1 leave progress as it is. Otherwise integer division truncates, so with
        // step 5 a progress of 13 becomes 10, and a repeated callback from setProgress keeps 10.
        if (currentStep > 1) {
            // Snap the progress down to a multiple of the step
            progress = progress / currentStep * currentStep;
            if (seekBarPreference != null) {
                seekBarPreference.setProgress(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBarPreference) {
        SolrarenSeekBarPreference solrarenSeekBarPreference = preference;
        // The progress comes from the preference, not from the seekBar argument, and any non-null
        // callback gets it before the text is set.
        int progress = solrarenSeekBarPreference.O.getProgress();
        Function1 function = solrarenSeekBarPreference.P;
        if (function != null) {
            function.invoke(progress);
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        String text = String.format(locale, "%d", Arrays.copyOf(new Object[]{progress}, 1));
        solrarenSeekBarPreference.N.setText(text);
    }
}
