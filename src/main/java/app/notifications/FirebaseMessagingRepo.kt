package app.notifications

/**
 * Holds the messaging wrapper it was given, with no behavior added.
 */
class FirebaseMessagingRepo(val firebaseMessagingWrapper: FirebaseMessagingWrapper)
