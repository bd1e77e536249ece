package simcard

import tasks.SessionRepository

/** The SIM card view model that ResumableTask 3 (started by no project code) reads: only its repository. */
interface SimCardViewModel {
    val repository: SessionRepository
}

/** The callback ResumableTask 3 hands its collector; nothing of it is called there. */
interface SimCardCallback
