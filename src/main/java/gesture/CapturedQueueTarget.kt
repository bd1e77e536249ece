/*
 * Target over a start and length that carries a ConsentTaskHolder; it creates no Binding.
 */
package gesture

import app.consent6.ConsentTaskHolder
import app.coroutines.DayLabel
import binding.BindingContext
import events.TargetListener
import state.TargetState

/**
 * Passes mode 0 to Target, so toString falls back to the default object form instead of the class
 * name.
 */
public class CapturedQueueTarget(
    start: Int,
    length: Int,
    @JvmField public val capturedTargets: ConsentTaskHolder,
) : Target(start, length, 0) {
    // No binding work for this target.
    public override fun bind(
        dayLabel: DayLabel,
        state: TargetState,
        binding: BindingContext,
        uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.b_2,
        listener: TargetListener,
    ) {
    }
}
