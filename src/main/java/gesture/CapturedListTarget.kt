/*
 * Target over a start and length that carries a list of other targets.
 */
package gesture

import app.coroutines.DayLabel
import binding.BindingContext
import events.TargetListener
import state.TargetState

/**
 * Passes mode 0, so toString gives the default object form; out makes the list read-only for
 * adding.
 */
public class CapturedListTarget(
    public val capturedTargetsList: ArrayList<out Target>,
    start: Int,
    length: Int,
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
