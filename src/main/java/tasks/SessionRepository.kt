package tasks

import account.api.SubscriptionsRepository

/** A repository as ResumableTask's cases that no project code starts read it: the line source under [session]. */
interface SessionRepository {
    val session: SubscriptionsRepository
}
