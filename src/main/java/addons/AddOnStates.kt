package addons

/**
 * The add-ons section's state that `AccountActionsLambda` 12 hands to `ComposeHelpers.AddOnsContent`;
 * no caller reads a field of it.
 */
class AddOnStates
