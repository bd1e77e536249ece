package app.injection

/**
 * Hilt-style generated injector interface (members merged away by R8): `ViewModelComponent` implements it, and
 * `app/ui2/ActivityCallback.java` casts the activity's generated component to it before injecting `MainActivity`.
 */
interface ComponentInterface
