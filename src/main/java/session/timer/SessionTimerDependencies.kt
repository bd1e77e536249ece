package session.timer

import account.api.SubscriptionsRepository

/** Holds the timed session request and the subscriptions repository as one constructor argument. */
class SessionTimerDependencies(
    val timedSession: TimedSession,
    val subscriptionsRepo: SubscriptionsRepository
)
