package app.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the messaging wrapper it was given.
 */
class FirebaseMessagingRepo(val firebaseMessagingWrapper: FirebaseMessagingWrapper) {

    /** Stops every push message to this device on sign-out: its messaging token is deleted in scope. */
    fun unsubscribeAll(scope: CoroutineScope) {
        scope.launch { firebaseMessagingWrapper.firebaseMessaging.deleteToken() }
    }
}
