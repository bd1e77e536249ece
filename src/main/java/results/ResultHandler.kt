package results

/**
 * What the subscription status screen is handed to report its result to (`ComposeScreens.SubscriptionStatusScreen`);
 * the first commit calls no member of it.
 */
interface ResultHandler
