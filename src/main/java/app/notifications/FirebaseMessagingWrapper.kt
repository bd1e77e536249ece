package app.notifications

import com.google.firebase.messaging.FirebaseMessaging

/** Holds the app's FirebaseMessaging instance for the push-notification repository. */
class FirebaseMessagingWrapper(val firebaseMessaging: FirebaseMessaging)
