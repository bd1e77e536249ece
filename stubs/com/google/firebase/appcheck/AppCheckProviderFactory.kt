// Stand-in for com.google.firebase.appcheck.AppCheckProviderFactory (firebase-appcheck, not served
// here): the attestation provider a FirebaseAppCheck is given.
package com.google.firebase.appcheck

interface AppCheckProviderFactory
