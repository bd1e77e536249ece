/*
 * Base for targets that span a start offset and a length and bind with a day label, state, binding
 * context, UI property and listener. createBinding yields null unless a subclass overrides it.
 */
package gesture

import app.coroutines.DayLabel
import binding.Binding
import binding.BindingContext
import events.TargetListener
import position.Position
import state.TargetState

public abstract class Target(start: Int, length: Int, mode: Int) {
    // Mode 1 prints the simple class name; any other mode uses the default toString.
    public var mode: Int = mode
    public val start: Int = start
    public val length: Int = length

    /**
     * With no arguments this gives start 0, length 0 and mode 1.
     */
    public constructor(start: Int = 0, length: Int = 0) : this(start, length, 1)

    public abstract fun bind(
        dayLabel: DayLabel,
        state: TargetState,
        binding: BindingContext,
        uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.b_2,
        listener: TargetListener,
    )

    public open fun createBinding(dayLabel: DayLabel): Binding? = null

    public companion object {
        /**
         * For example, start 3 and length 4 give Position(7, 1); the Int sum wraps on overflow.
         */
        public fun computeEnd(target: Target): Position = Position(target.start + target.length, 1)

        public fun createStart(): Position = Position(0, 1)
    }

    public override fun toString(): String =
        if (this.mode == 1) this::class.simpleName ?: "" else super.toString()
}
