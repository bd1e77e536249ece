// Stand-in for com.google.firebase.appcheck.AppCheckToken (firebase-appcheck, not served here):
// the token string and its expiry.
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract fun getToken(): String
    abstract fun getExpireTimeMillis(): Long
}
