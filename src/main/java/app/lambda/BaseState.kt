package app.lambda

/**
 * The state of EditPlanDetailsViewModel's address form: [EnabledState] until the form is loaded,
 * then [Loaded]. Only a loaded form can be submitted.
 */
abstract class BaseState {
    open fun isEnabled(): Boolean = false
}

/** The form before it is loaded (the view model's starting state; its `loaded` is null). */
object EnabledState : BaseState()
