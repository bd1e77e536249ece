package app.subscription2;

/**
 * State of the subscription screen that SubscriptionViewModel holds: SpacerItem.SECOND while
 * loading, SpacerItem.FIRST after a failed load, or Loaded.
 */
public abstract class Handler2 {
}
